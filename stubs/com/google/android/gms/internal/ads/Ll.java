// Stand-in for the Mobile Ads SDK's obfuscated initialization-status holder (c = done, d = start time, l/o/e = event pingers).
package com.google.android.gms.internal.ads;

public class Ll {
    public boolean b;
    public boolean c;
    public long d;
    public wl l;
    public wl o;
    public wl e;

    public void d(String adapter, int latency, String description, boolean ready) {
    }
}
