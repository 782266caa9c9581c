// Stand-in for a gms executor/continuation lambda group (constructor only).
package h0;

public class c_2 {
    public c_2(int kind) {
    }
}
