// Stand-in for FirebaseRemoteConfig (no server here): stores of defaults and of active values, a
// fetch handler that fetches nothing new, and getBoolean over the active, then the default values.
package config;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import executors.DirectExecutor;
import fetch.ConfigData;
import fetch.ConfigStore;
import fetch.FetchHandler;

public final class RemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    public final Context context;
    /**
     * Work runs on the calling thread, unlike Firebase's background executor.
     */
    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigStore defaultsStore = new ConfigStore();
    public final ConfigStore activeStore = new ConfigStore();
    public final FetchHandler fetchHandler;

    public RemoteConfig(Context context) {
        this.context = context;
        this.fetchHandler = new FetchHandler(context);
    }

    // A value that reads as neither true nor false falls through to the next store; none gives false.
    public boolean getBoolean(String key) {
        for (ConfigStore store : new ConfigStore[]{activeStore, defaultsStore}) {
            ConfigData data = (ConfigData) store.get().getResult();
            if (data != null && data.configs.has(key)) {
                String value = data.configs.optString(key);
                if (TRUE.matcher(value).matches()) {
                    return true;
                }
                if (FALSE.matcher(value).matches()) {
                    return false;
                }
            }
        }
        return false;
    }
}
