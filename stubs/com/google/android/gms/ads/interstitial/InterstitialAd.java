// Stand-in for the Google Mobile Ads SDK's InterstitialAd: no network; load hands a loaded ad to
// the callback at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.ea;

public abstract class InterstitialAd {
    /**
     * This ignores the unit ID and the request, which the SDK uses.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new ea());
    }

    public abstract void show(Activity activity);
}
