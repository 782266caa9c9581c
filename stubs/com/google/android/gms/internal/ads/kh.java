// Stand-in for the Mobile Ads SDK's obfuscated provider of a Gq.
package com.google.android.gms.internal.ads;

public class kh extends FD {
    public kh b;
    public Object v;

    public Gq a() {
        return (Gq) this.a;
    }
}
