// Stand-in for Glide's DefaultThreadFactory runnable wrapper: runs the wrapped task.
package app.tasks;

public class WrappedTask implements Runnable {
    private final Runnable runnable;

    public WrappedTask(Object owner, Runnable runnable, int kind, boolean strict) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
