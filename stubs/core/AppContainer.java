// Stand-in for FirebaseApp: the process-wide container that hands out the remote config component.
package core;

import android.content.Context;

import config.ConfigComponent;

public final class AppContainer {
    private static volatile AppContainer instance;
    private final ConfigComponent configComponent;

    private AppContainer(Context context) {
        this.configComponent = new ConfigComponent(context);
    }

    public static void init(Context context) {
        // Each call replaces the container, unlike FirebaseApp.initializeApp(Context), which
        // returns an existing default app.
        instance = new AppContainer(context.getApplicationContext());
    }

    public static AppContainer getInstance() {
        AppContainer container = instance;
        if (container == null) {
            throw new IllegalStateException("AppContainer is not initialized in this process; call AppInitializer.initialize(Context) first.");
        }
        return container;
    }

    public Object get(Class<?> type) {
        return type == ConfigComponent.class ? configComponent : null;
    }
}
