/*
 * Runs one of two actions for its owner. Mode 0 reports a timeout under the owner's lock unless
 * the owner's c flag is set. Any other mode flushes queued event maps once, adding one tagged
 * init_finished, when a config flag allows it. It then calls owner.o.c() and sets owner.b to true.
 */
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import adsclient.AdsClientConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Runnable whose behaviour is chosen by mode: 0 runs the timeout path, any other value runs the
 * init-finished path.
 */
public final class Il implements Runnable {
    public final Ll owner;
    public final int mode;

    public Il(Ll owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Holds the owner's lock for the whole report, so the c check and the reports happen together.
     * elapsedRealtime minus owner.d is narrowed to int, which wraps for gaps larger than
     * Integer.MAX_VALUE.
     */
    private final void a() {
        Ll owner = this.owner;
        synchronized (owner) {
            if (!owner.c) {
                long now = SystemClock.elapsedRealtime();
                int elapsed = (int) (now - owner.d);
                String adapter = "com.google.android.gms.ads.MobileAds";
                owner.d(adapter, elapsed, "Timeout.", false);
                owner.l.a(adapter, "timeout");
                owner.o.i(adapter, "timeout");
                owner.e.c(new Exception());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                a();
                break;
            default:
                Ll owner = this.owner;
                wl events = owner.l;
                synchronized (events) {
                    // Runs only when flag Y1 is true and events.d is still false. events.d is set
                    // at the end, so the flush happens at most once per events object even if run
                    // is called again.
                    if (((Boolean) AdsClientConfig.instance.flags.get(I7.Y1)).booleanValue() && !events.d) {
                        HashMap map = events.e();
                        map.put("action", "init_finished");
                        events.b.add(map);
                        // Sends every queued map, including the one just added, with false as the
                        // second argument; the list is not cleared here.
                        Iterator it = events.b.iterator();
                        while (it.hasNext()) {
                            events.f.b((Map) it.next(), false);
                        }
                        events.d = true;
                    }
                }
                // These two steps run outside the lock, on every call in this mode, whether or not
                // the flush happened.
                owner.o.c();
                owner.b = true;
                break;
        }
    }
}
