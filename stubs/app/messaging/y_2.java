// Stand-in for Firebase Messaging's ServiceStarter (d = getInstance, f = hasWakeLockPermission).
package app.messaging;

import android.content.Context;

public class y_2 {
    public static y_2 d() {
        return new y_2();
    }

    public boolean f(Context context) {
        return false;
    }
}
