package com.google.android.gms.internal.ads;

/**
 * Own four-view holder (the name is the one its callers use). The posts screen keeps root, banner,
 * header and list in v, w, x, y; a message row keeps root, copy icon, share icon and text.
 */
public final class ld {
    public final Object v;
    public final Object w;
    public final Object x;
    public final Object y;
    public final int kind;

    public ld(Object v, Object w, Object x, Object y, int kind) {
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }
}
