// Stand-in for the Mobile Ads SDK's obfuscated component built by ll.java (constructor only).
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.concurrent.Executor;

public class wn {
    public wn(Hf p0, Context p1, Executor p2, Xk p3, Rq p4, hu p5, pl p6) {
    }
}
