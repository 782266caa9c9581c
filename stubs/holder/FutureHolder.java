// Stand-in for the holder of a Firebase DelegatingScheduledFuture (future).
package holder;

public class FutureHolder {
    public Object future;
}
