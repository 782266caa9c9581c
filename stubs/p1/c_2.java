// Stand-in for datatransport's TransportBackend (a = decorate).
package p1;

public class c_2 {
    public r1.h_2 a(r1.h_2 event) {
        return event;
    }
}
