// Stand-in for PhotoEditor's OnSaveBitmap result receiver (deliver).
package result;

public class ActivityResult {
    public void deliver(Object bitmap) {
    }
}
