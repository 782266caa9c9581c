// Stand-in for Firebase Messaging's EnhancedIntentService (b = handleIntent).
package app.messaging;

import android.content.Intent;

public class i_2 {
    public void b(Intent intent) {
    }
}
