// Stand-in for the Google Mobile Ads SDK's AdLoadCallback (interstitial and app-open): b() failed,
// d() loaded.
package E1;

public abstract class a_2 {
    public void b(C1.j_2 loadAdError) {
    }

    public void d(Object ad) {
    }
}
