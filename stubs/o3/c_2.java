// Stand-in for Firebase AnalyticsConnector implementation (a = logEvent).
package o3;

import android.os.Bundle;

public class c_2 implements b_2 {
    public void a(String origin, String name, Bundle params) {
    }
}
