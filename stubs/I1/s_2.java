// Stand-in for the Google Mobile Ads SDK's wrapper around a FullScreenContentCallback.
package I1;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class s_2 {
    public final FullScreenContentCallback a;

    public s_2(FullScreenContentCallback a) {
        this.a = a;
    }
}
