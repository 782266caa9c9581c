// Stand-in for Firebase Messaging's WithinAppServiceConnection (b = sendIntent).
package app.messaging;

import android.content.Context;
import android.content.Intent;

public class K_2 {
    public K_2(Context context) {
    }

    public C2.q_2 b(Intent intent) {
        return new C2.q_2();
    }
}
