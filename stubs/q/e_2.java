// Stand-in for a gms executor lambda group (constructor only).
package q;

public class e_2 {
    public e_2(int kind) {
    }
}
