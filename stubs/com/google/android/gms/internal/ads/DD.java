// Stand-in for the Mobile Ads SDK's obfuscated provider sub-interface.
package com.google.android.gms.internal.ads;

public interface DD extends JD {
}
