// Stand-in for the Tasks API's listener entry: a listener with the executor it runs on.
package tasks;

import java.util.concurrent.Executor;

public final class CompletionListener {
    public final Executor executor;
    public final OnCompleteListener listener;

    public CompletionListener(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void dispatch(final PendingTask task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
