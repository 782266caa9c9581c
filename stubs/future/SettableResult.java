// Stand-in for Firebase's DelegatingScheduledFuture completer (set, setException).
package future;

public interface SettableResult {
    void set(Object value);

    void setException(Exception e);
}
