// Stand-in for FirebaseApp.initializeApp: sets up the app container with its remote config.
package startup;

import android.content.Context;

import core.AppContainer;

public final class AppInitializer {
    public static void initialize(Context context) {
        AppContainer.init(context);
    }
}
