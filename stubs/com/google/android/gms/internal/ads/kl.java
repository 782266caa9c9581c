// Stand-in for the Mobile Ads SDK's obfuscated component built by ll.java (constructor only).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class kl {
    public kl(Context p0, Wq p1, rl p2, Nq p3, Gq p4, Vm p5, String p6) {
    }
}
