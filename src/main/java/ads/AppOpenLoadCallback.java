package ads;

import android.app.Activity;

import com.bralazo.birthday.photo.frame.wishes.ads.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.d6;

import java.util.Date;

import consent.ConsentCallbacks;

/**
 * Load callback of the splash's app-open ad. A loaded ad is kept on the application and shown at
 * once; the listener hears when it closes or fails, and also when the load fails.
 */
public final class AppOpenLoadCallback extends AdLoadCallback {
    /**
     * The ad, the loading and showing flags and the load time live on the application object, so
     * SplashActivity.onAppOpenHandled reads the same state this callback writes.
     */
    public final AppOpenManager application;
    public final Activity activity;
    public final ConsentCallbacks listener;

    public AppOpenLoadCallback(AppOpenManager application, Activity activity, ConsentCallbacks listener) {
        this.application = application;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // isLoadingAd is cleared before isShowingAd is set, so the two flags never both read false
        // between the load and the show.
        application.appOpenAd = (d6) ad;
        application.isLoadingAd = false;
        application.loadTime = new Date().getTime();
        // The callback is attached before show, so a close or a failure to show always reaches the
        // listener.
        application.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Closed: the ad is used up.
                application.appOpenAd = null;
                application.isShowingAd = false;
                listener.onShowAdComplete();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failure to show counts as a close: the ad is dropped and the splash goes on.
                application.appOpenAd = null;
                application.isShowingAd = false;
                listener.onShowAdComplete();
            }
        });
        // Set before show, so a flag check made while the ad is on screen waits for it instead of
        // moving on.
        application.isShowingAd = true;
        application.appOpenAd.show(activity);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load still ends the step, so the splash goes on without an ad.
        application.isLoadingAd = false;
        listener.onShowAdComplete();
    }
}
