// Stand-in for FirebaseRemoteConfig.activate(): makes the fetched values (if any) the active ones;
// the result tells whether anything was activated.
package config;

import fetch.ConfigData;
import tasks.Continuation;
import tasks.PendingTask;
import taskutil.TaskUtils;

public final class ActivationStep implements Continuation {
    public final RemoteConfig config;

    public ActivationStep(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public PendingTask then(Object input) {
        ConfigData fetched = (ConfigData) config.fetchHandler.store.get().getResult();
        if (fetched == null) {
            return TaskUtils.forResult(Boolean.FALSE);
        }
        // Firebase also skips values not newer than active.
        config.activeStore.put(fetched);
        return TaskUtils.forResult(Boolean.TRUE);
    }
}
