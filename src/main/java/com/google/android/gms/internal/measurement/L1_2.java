package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One own class under this name, in two forms: the app's flag preferences (L1_2(Context), l, put)
 * and a small binding that holds two views (v, w) of the layout named by kind.
 */
public final class L1_2 {
    public final SharedPreferences preferences;
    public final Object v;
    public final int kind;
    public final Object w;

    public L1_2(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.v = null;
        this.kind = 0;
        this.w = null;
    }

    public L1_2(Object v, int kind, Object w) {
        this.preferences = null;
        this.v = v;
        this.kind = kind;
        this.w = w;
    }

    // A flag never stored reads as false.
    public final boolean l(String key) {
        return preferences.getBoolean(key, false);
    }

    public final void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
