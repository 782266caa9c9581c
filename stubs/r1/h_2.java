// Stand-in for datatransport's EventInternal.
package r1;

public class h_2 {
}
