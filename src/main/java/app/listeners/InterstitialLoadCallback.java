/*
 * Keeps the result of an interstitial ad load in the static SplashActivity.interstitialAd. A
 * successful load stores the ad there, and a failed load resets the field to null.
 */
package app.listeners;

import android.util.Log;

import com.bralazo.birthday.photo.frame.wishes.activities.SplashActivity;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoadCallback extends AdLoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("TAG", loadAdError.toString());
        SplashActivity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // The callback passes the ad as Object, so it is cast to InterstitialAd here.
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        Log.d("TAG", "Ad was loaded.");
        SplashActivity.interstitialAd = interstitialAd;
    }
}
