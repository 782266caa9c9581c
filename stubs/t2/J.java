// Stand-in for Google's User Messaging Platform ConsentInformation: offline, no consent form is
// required, so ads may be requested.
package t2;

import android.content.Context;

public final class J {
    public J(Context context) {
    }

    public boolean canRequestAds() {
        return true;
    }
}
