// Stand-in for the callable of FirebaseRemoteConfig.setConfigSettingsAsync: stores the settings in
// the fetch metadata.
package handlers;

import java.util.concurrent.Callable;

import config.ConfigSettings;
import config.RemoteConfig;

public final class ConfigCall implements Callable<Object> {
    public final RemoteConfig config;
    public final int kind;
    public final ConfigSettings settings;

    public ConfigCall(RemoteConfig config, int kind, ConfigSettings settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Only the minimum fetch interval is stored; Firebase's setConfigSettings also stores the
        // fetch timeout.
        config.fetchHandler.metadata.preferences.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minFetchInterval).commit();
        return null;
    }
}
