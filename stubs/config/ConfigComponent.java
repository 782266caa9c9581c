// Stand-in for Firebase's RemoteConfigComponent: holds the default RemoteConfig instance.
package config;

import android.content.Context;

public final class ConfigComponent {
    private final Context context;
    private RemoteConfig defaultConfig;

    public ConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfig getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfig(context);
        }
        return defaultConfig;
    }
}
