// Stand-in for the Mobile Ads SDK's obfuscated component type (only named by ll.java).
package com.google.android.gms.internal.ads;

public class zo {
}
