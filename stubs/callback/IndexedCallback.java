// Stand-in for Firebase Remote Config's success continuations that drop the value of a finished
// step (put defaults, fetch) and hand on an empty result.
package callback;

import tasks.Continuation;
import tasks.PendingTask;
import taskutil.TaskUtils;

public final class IndexedCallback implements Continuation {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public PendingTask then(Object unused) {
        return TaskUtils.forResult(null);
    }
}
