/*
 * Returns Build.VERSION.SDK_INT through a shared instance, so callers read the API level via an
 * object.
 */
package util;

import android.os.Build;

public final class SdkVersionProvider {

    /**
     * The instance of the Singleton.
     */
    public static final SdkVersionProvider INSTANCE = new SdkVersionProvider();

    public final int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
