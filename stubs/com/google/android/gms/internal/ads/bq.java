// Stand-in for the Mobile Ads SDK's obfuscated component built by ll.java (constructor only).
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.concurrent.Executor;
import client.ClientConfig;

public class bq {
    public bq(Context p0, Executor p1, ClientConfig p2, Cf p3, zo p4, Bo p5, Qq p6, zi p7) {
    }
}
