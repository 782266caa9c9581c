// Stand-in for a Remote Config pair holder (v = analytics provider, w = logged choice map).
package p2;

public class g_2 {
    public Object v;
    public Object w;
}
