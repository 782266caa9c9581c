// Stand-in for the Google Mobile Ads SDK's wrapper around a FullScreenContentCallback.
package I1;

public final class s_2 {
    public final C1.r_2 a;

    public s_2(C1.r_2 a) {
        this.a = a;
    }
}
