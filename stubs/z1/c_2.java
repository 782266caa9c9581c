// Stand-in for datatransport's SynchronizationGuard interface.
package z1;

public interface c_2 {
}
