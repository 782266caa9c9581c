// Stand-in for datatransport's TransportContext (a = backend name).
package r1;

public class i_2 {
    public String a;
}
