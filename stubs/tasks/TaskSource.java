// Stand-in for gms Tasks' TaskCompletionSource (task, setResult).
package tasks;

public class TaskSource {
    public PendingTask task = new PendingTask();

    public void setResult(Object result) {
        // A second call overwrites; Tasks throws.
        task.setResult(result);
    }
}
