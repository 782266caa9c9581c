// Stand-in for the Google Mobile Ads SDK's app-open ad implementation.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class d6 extends AppOpenAd {
}
