// Stand-in for the Google Mobile Ads SDK's AdLoadCallback (interstitial and app-open).
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
