// Stand-in for the Mobile Ads SDK's obfuscated component built by ll.java (constructor only).
package com.google.android.gms.internal.ads;

import android.content.Context;
import core.AdsInfo;

public class pl {
    public pl(Context p0, ul p1, Id p2, Rq p3, String p4, String p5, AdsInfo p6) {
    }
}
