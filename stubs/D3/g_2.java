// Stand-in for a Firebase continuation lambda group (constructor only).
package D3;

public class g_2 {
    public g_2(int kind) {
    }
}
