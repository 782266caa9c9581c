package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's flag preferences: the remote config flags that switch each banner and interstitial,
 * stored under the package name.
 */
public final class SharedPrefs {
    public final SharedPreferences preferences;

    public SharedPrefs(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    // A flag never stored reads as false.
    public final boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public final void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
