// Stand-in for the Tasks API's Tasks: completed tasks, and call on an executor.
package taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.PendingTask;

public final class TaskUtils {
    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    public static PendingTask forException(Exception exception) {
        PendingTask task = new PendingTask();
        task.setException(exception);
        return task;
    }

    public static PendingTask call(Executor executor, final Callable callable) {
        final PendingTask task = new PendingTask();
        // A null callable fails the task here, where the Tasks API throws at once.
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
