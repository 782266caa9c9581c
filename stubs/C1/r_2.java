// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: a() dismissed, c() failed to
// show, e() shown.
package C1;

public class r_2 {
    public void a() {
    }

    public void c(b2.n_2 adError) {
    }

    public void e() {
    }
}
