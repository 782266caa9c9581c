// Stand-in for the Mobile Ads SDK's obfuscated provider of an Id.
package com.google.android.gms.internal.ads;

public class zf {
    public Id d() {
        return null;
    }
}
