// Stand-in for the Google Mobile Ads SDK's InterstitialAd: no network; load hands a loaded ad to
// the callback at once.
package N1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.ea;

public abstract class a_2 {
    public static void load(Context context, String adUnitId, AdRequest request, E1.a_2 loadCallback) {
        loadCallback.d(new ea());
    }

    public abstract void show(Activity activity);
}
