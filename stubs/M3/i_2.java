// Stand-in for Remote Config's Personalization (a = the analytics connector and logged choices).
package M3;

public class i_2 {
    public p2.g_2 a;
}
