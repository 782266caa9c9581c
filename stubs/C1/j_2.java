// Stand-in for the Google Mobile Ads SDK's LoadAdError.
package C1;

public class j_2 extends b2.n_2 {
    public j_2(int code, String message) {
        super(code, message);
    }
}
