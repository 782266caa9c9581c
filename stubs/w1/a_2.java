// Stand-in for datatransport's DefaultScheduler (f = logger, c = backend registry, e = guard).
package w1;

import java.util.logging.Logger;

public class a_2 {
    public static Logger f = Logger.getLogger("DefaultScheduler");
    public s1.f c;
    public z1.c_2 e;
}
