// Stand-in for gms Tasks' TaskCompletionSource (a = setResult).
package C2;

public class i_2 {
    public void a(Object result) {
    }
}
