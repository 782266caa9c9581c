// Stand-in for the fetch continuation of Firebase's ConfigFetchHandler: no server is reached, so a
// fetch succeeds with nothing new (the fetched-values store stays as it is).
package fetch;

import java.util.Map;

import tasks.Continuation;
import tasks.PendingTask;
import taskutil.TaskUtils;

public final class FetchStep implements Continuation {
    public final FetchHandler handler;
    public final long minimumFetchInterval;
    public final Map headers;

    public FetchStep(FetchHandler handler, long minimumFetchInterval, Map headers) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public PendingTask then(Object storedTask) {
        // minimumFetchInterval and headers are ignored here.
        return TaskUtils.forResult(null);
    }
}
