/*
 * Handles a click in the photo editor using the PhotoEditorActivity given to the constructor. The
 * second path reads the boolean Int_Save from that activity's sharePrefs and passes it to
 * ActivityViewUtils.showAd, together with an ActivityTask bound to the same activity.
 */
package app.listeners;

import android.view.View;

import utils.SharedPrefs;
import com.bralazo.birthday.photo.frame.wishes.activities.PhotoEditorActivity;

import kotlin.jvm.internal.Intrinsics;
import utils.ActivityViewUtils;

/**
 * Mode 0 closes the editor. Any other mode shows the save interstitial, then runs ActivityTask
 * kind 1.
 */
public final class EditorClickListener implements View.OnClickListener {
    /**
     * Read on every click; 0 takes the finish path, and every other value, including negatives,
     * takes the showAd path.
     */
    public final int mode;
    public final PhotoEditorActivity activity;

    public EditorClickListener(PhotoEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPrefs prefs = activity.sharePrefs;
                if (prefs != null) {
                    ActivityViewUtils.showAd(activity, prefs.getBoolean("Int_Save"), new ActivityTask(activity, 1));
                    return;
                } else {
                    // Throws when sharePrefs was never set, so the throw null below is never
                    // reached and no flag is read.
                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                    throw null;
                }
        }
    }
}
