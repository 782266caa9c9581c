// Stand-in for the Mobile Ads SDK's obfuscated instance factory: a provider that returns the instance it holds.
package com.google.android.gms.internal.ads;

public class FD implements ED {
    public Object a;

    public Object d() {
        return a;
    }
}
