package app.listeners;

import com.bralazo.birthday.photo.frame.wishes.activities.SplashActivity;

import k3.ActivityViewUtils;

public final class FullScreenCallback extends C1.r_2 {
    public final e.j_2 callback;
    public final q4.f listener;

    public FullScreenCallback(e.j_2 callback, p4.a_2 listener) {
        this.callback = callback;
        this.listener = (q4.f) listener;
    }

    @Override
    public final void a() {
        // Ad closed: drop the cached ad and continue
        SplashActivity.interstitialAd = null;
        // The cached ad is cleared before dismissLoading runs, and the listener is called last.
        ActivityViewUtils.dismissLoading(callback);
        ((p4.a_2) listener).a();
    }

    @Override
    public final void c(b2.n_2 adError) {
        // On this path only the ad is cleared. The listener is not called.
        SplashActivity.interstitialAd = null;
    }

    @Override
    public final void e() {
    }
}
