// Stand-in for gms PlatformVersion (h = isAtLeastO).
package j2;

import android.os.Build;

public class b_2 {
    public static boolean h() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
