// Stand-in for the Tasks API's Continuation / SuccessContinuation: gets the task
// (continueWithTask) or its result (onSuccessTask) and returns the next task.
package tasks;

public interface Continuation {
    PendingTask then(Object input) throws Exception;
}
