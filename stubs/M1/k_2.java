// Stand-in for the Google Mobile Ads SDK's logger.
package M1;

import android.util.Log;

public final class k_2 {
    public static void k(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
