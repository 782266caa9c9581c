// Stand-in for the Mobile Ads SDK's obfuscated provider of a Context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class uf extends FD {
    public Context a() {
        return (Context) this.a;
    }
}
