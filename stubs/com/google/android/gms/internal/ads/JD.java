// Stand-in for the Mobile Ads SDK's obfuscated provider interface (d() = get).
package com.google.android.gms.internal.ads;

public interface JD {
    Object d();
}
