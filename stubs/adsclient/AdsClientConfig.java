// Stand-in for the Google Mobile Ads SDK's flag store: every flag the code reads is off.
package adsclient;

import com.google.android.gms.internal.ads.I7;

import java.util.HashMap;
import java.util.Map;

public final class AdsClientConfig {
    public static final AdsClientConfig instance = new AdsClientConfig();
    public final Map<Object, Object> flags = new HashMap<>();

    private AdsClientConfig() {
        flags.put(I7.Ka, Boolean.FALSE);
        flags.put(I7.Y1, Boolean.FALSE);
    }
}
