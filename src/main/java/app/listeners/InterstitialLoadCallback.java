package app.listeners;

import android.util.Log;

import com.bralazo.birthday.photo.frame.wishes.activities.SplashActivity;

public final class InterstitialLoadCallback extends E1.a_2 {

    @Override
    public final void b(C1.j_2 loadAdError) {
        Log.d("TAG", loadAdError.toString());
        // A failed load clears the static field, so no earlier ad stays cached.
        SplashActivity.interstitialAd = null;
    }

    @Override
    public final void d(Object ad) {
        N1.a_2 interstitialAd = (N1.a_2) ad;
        Log.d("TAG", "Ad was loaded.");
        // Stored in the static field, replacing any earlier ad.
        SplashActivity.interstitialAd = interstitialAd;
    }
}
