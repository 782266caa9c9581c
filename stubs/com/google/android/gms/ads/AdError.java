// Stand-in for the Google Mobile Ads SDK's AdError.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError { code: " + code + ", message: " + message + " }";
    }
}
