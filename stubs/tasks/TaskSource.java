// Stand-in for gms Tasks' TaskCompletionSource (task, setResult).
package tasks;

public class TaskSource {
    public PendingTask task;

    public void setResult(Object result) {
    }
}
