// Stand-in for Firebase Messaging's startMessagingService callable (constructor only).
package app.messaging;

import android.content.Context;
import android.content.Intent;

public class j_2 {
    public j_2(Context context, int kind, Intent intent) {
    }
}
