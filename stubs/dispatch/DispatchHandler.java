// Stand-in for a play-services-basement main-thread handler (constructor only).
package dispatch;

public class DispatchHandler {
    public DispatchHandler(int kind) {
    }
}
