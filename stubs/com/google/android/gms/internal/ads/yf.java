// Stand-in for the Mobile Ads SDK's obfuscated provider of a AdsComponent.
package com.google.android.gms.internal.ads;

import adsutil.AdsComponent;

public class yf extends FD {
    public AdsComponent a() {
        return (AdsComponent) this.a;
    }
}
