// Stand-in for the Tasks API's TaskExecutors.
package tasks;

public final class TaskExecutors {
    public static final TaskExecutor MAIN = new TaskExecutor();
}
