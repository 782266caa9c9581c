// Stand-in for Firebase Messaging's WakeLockHolder (c = sendWakefulServiceIntent).
package app.messaging;

import android.content.Context;
import android.content.Intent;

public class H_2 {
    public static void c(Context context, K_2 connection, Intent intent) {
    }
}
