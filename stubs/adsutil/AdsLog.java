// Stand-in for the Google Mobile Ads SDK's logger.
package adsutil;

import android.util.Log;

public final class AdsLog {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
