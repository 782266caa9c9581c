// Stand-in for the Tasks API's Task: completed by setResult or setException; continuations run on
// the calling thread, listeners are handed to their executors once the task is complete.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import taskutil.TaskUtils;

public class PendingTask {
    public final List<CompletionListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * A second completion overwrites the first, whereas the Tasks API throws on completing a task
     * twice.
     */
    public void setResult(Object result) {
        synchronized (this) {
            this.result = result;
            this.complete = true;
        }
        flushIfComplete();
    }

    public void setException(Exception exception) {
        synchronized (this) {
            this.exception = exception;
            this.complete = true;
        }
        flushIfComplete();
    }

    public PendingTask continueWithTask(Executor executor, Continuation continuation) {
        try {
            // Runs now on the calling thread, pending or not, ignoring the executor; the Tasks API
            // waits for completion and uses the executor.
            return continuation.then(this);
        } catch (Exception e) {
            return TaskUtils.forException(e);
        }
    }

    // A failed task is handed on as it is; the continuation runs only on success.
    public PendingTask onSuccessTask(Executor executor, Continuation continuation) {
        if (!isSuccessful()) {
            return this;
        }
        try {
            return continuation.then(getResult());
        } catch (Exception e) {
            return TaskUtils.forException(e);
        }
    }

    public PendingTask addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        synchronized (listeners) {
            listeners.add(new CompletionListener(executor, listener));
        }
        flushIfComplete();
        return this;
    }

    public void flushIfComplete() {
        if (!isComplete()) {
            return;
        }
        List<CompletionListener> ready;
        synchronized (listeners) {
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionListener entry : ready) {
            entry.dispatch(this);
        }
    }
}
