// Stand-in for the Google Mobile Ads SDK's flag registry: the flag keys (values live in
// adsclient.AdsClientConfig.flags).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class I7 {
    public static final Object Ka = new Object();
    public static final Object Y1 = new Object();

    public static void a(Context context) {
    }
}
