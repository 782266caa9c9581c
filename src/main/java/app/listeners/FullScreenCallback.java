package app.listeners;

import com.bralazo.birthday.photo.frame.wishes.activities.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import utils.ActivityViewUtils;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final Lambda listener;

    public FullScreenCallback(androidx.appcompat.app.AppCompatActivity activity, Function0 listener) {
        this.activity = activity;
        this.listener = (Lambda) listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Ad closed: drop the cached ad and continue
        SplashActivity.interstitialAd = null;
        // The cached ad is cleared before loadInterstitialAd runs, and the listener is called last.
        ActivityViewUtils.loadInterstitialAd(activity);
        ((Function0) listener).invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Ad failed to show: as when it closes, the next ad loads and the listener goes on.
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
