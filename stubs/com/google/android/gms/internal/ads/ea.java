// Stand-in for the Google Mobile Ads SDK's interstitial ad implementation: showing it goes
// through its ad manager, which reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ea extends InterstitialAd {
    public final I1.K_2 c = new I1.K_2();

    @Override
    public void show(Activity activity) {
        c.show();
    }
}
