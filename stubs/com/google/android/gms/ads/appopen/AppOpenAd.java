// Stand-in for the Google Mobile Ads SDK's AppOpenAd: no network; load hands a loaded ad to the
// callback at once, and a shown ad reports shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.d6;

public abstract class AppOpenAd {
    private C1.r_2 fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, E1.a_2 loadCallback) {
        loadCallback.d(new d6());
    }

    public void setFullScreenContentCallback(C1.r_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        C1.r_2 callback = fullScreenContentCallback;
        if (callback != null) {
            callback.e();
            callback.a();
        }
    }
}
