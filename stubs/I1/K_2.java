// Stand-in for the Google Mobile Ads SDK's interstitial ad manager: keeps the full-screen callback;
// show reports shown, then dismissed, or, when a test has set showError, that it failed to show.
package I1;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;

public final class K_2 {
    private s_2 callback;
    public AdError showError;

    public void C0(s_2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void show() {
        s_2 wrapper = callback;
        if (wrapper == null) {
            return;
        }
        if (showError != null) {
            wrapper.a.onAdFailedToShowFullScreenContent(showError);
        } else {
            wrapper.a.onAdShowedFullScreenContent();
            wrapper.a.onAdDismissedFullScreenContent();
        }
    }
}
