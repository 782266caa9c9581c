// Stand-in for FirebaseRemoteConfigSettings: the minimum fetch interval in seconds.
package config;

import fetch.FetchHandler;

public final class ConfigSettings {
    public long minFetchInterval = FetchHandler.DEFAULT_INTERVAL;
}
