// Stand-in for datatransport's SynchronizationGuard implementation (f = runCriticalSection).
package y1;

public class i_2 {
    public void f(Object section) {
    }
}
