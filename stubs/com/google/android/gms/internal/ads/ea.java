// Stand-in for the Google Mobile Ads SDK's interstitial ad implementation: showing it goes
// through its ad manager, which reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class ea extends N1.a_2 {
    public final I1.K_2 c = new I1.K_2();

    @Override
    public void show(Activity activity) {
        c.show();
    }
}
