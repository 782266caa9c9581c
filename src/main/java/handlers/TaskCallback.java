package handlers;

import kotlin.jvm.functions.Function0;

import tasks.OnCompleteListener;
import tasks.PendingTask;

/**
 * Runs the completion when the task failed, so the app goes on without fresh flags. The success
 * path belongs to ConfigListener; together they run the completion exactly once.
 */
public final class TaskCallback implements OnCompleteListener {
    public final int kind;
    public final Function0 completion;

    public TaskCallback(int kind, Function0 completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public final void onComplete(PendingTask task) {
        if (!task.isSuccessful()) {
            completion.invoke();
        }
    }
}
