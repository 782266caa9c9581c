// Stand-in for the Mobile Ads SDK's obfuscated event pinger: queues event maps (b) and sends them through f.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class wl {
    public boolean d;
    public List b = new ArrayList();
    public wl f;

    public HashMap e() {
        return new HashMap();
    }

    public void a(String name, String event) {
    }

    public void i(String name, String event) {
    }

    public void c() {
    }

    public void c(Exception e) {
    }

    public void b(Map event, boolean flush) {
    }
}
