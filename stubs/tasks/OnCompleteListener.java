// Stand-in for the Tasks API's OnCompleteListener.
package tasks;

public interface OnCompleteListener {
    void onComplete(PendingTask task);
}
