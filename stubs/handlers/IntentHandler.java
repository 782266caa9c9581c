// Stand-in for a Firebase intent-handling callback (handle).
package handlers;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
