// Stand-in for the Mobile Ads SDK's obfuscated null check helper; returns its argument.
package com.google.android.gms.internal.ads;

public class Ys {
    public static Object G(Object o) {
        return o;
    }
}
