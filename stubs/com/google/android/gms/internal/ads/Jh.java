// Stand-in for the Mobile Ads SDK's obfuscated provider of a Rq.
package com.google.android.gms.internal.ads;

public class Jh extends FD {
    public Rq a() {
        return (Rq) this.a;
    }
}
