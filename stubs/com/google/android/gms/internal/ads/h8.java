// Stand-in for the Google Mobile Ads SDK's flag values: both init-thread switches are off, so the
// SDK starts on the calling thread.
package com.google.android.gms.internal.ads;

public final class h8 {
    public static final h8 a = new h8(false);
    public static final h8 b = new h8(false);
    private final Object value;

    public h8(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
