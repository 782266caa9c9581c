// Stand-in for the Mobile Ads SDK's obfuscated component built by ll.java (constructor only).
package com.google.android.gms.internal.ads;

import android.content.Context;
import adsutil.AdsComponent;

public class aq {
    public aq(Cf p0, Context p1, String p2, Xp p3, Wp p4, AdsComponent p5, rl p6) {
    }
}
