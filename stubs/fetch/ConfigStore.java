// Stand-in for Firebase's ConfigCacheClient: keeps one ConfigData in memory.
package fetch;

import tasks.PendingTask;
import taskutil.TaskUtils;

public final class ConfigStore {
    private ConfigData data;

    public synchronized PendingTask put(ConfigData data) {
        // Not written to disk, unlike Firebase.
        this.data = data;
        return TaskUtils.forResult(data);
    }

    public synchronized PendingTask get() {
        return TaskUtils.forResult(data);
    }
}
