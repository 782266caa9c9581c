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
    public final int mode;
    public final PhotoEditorActivity activity;

    public EditorClickListener(PhotoEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoEditorActivity this$0 = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // sharePrefs must already be set. If it is null, saving throws instead of showing
                // the ad.
                SharedPrefs l1_2 = this$0.helper;
                if (l1_2 != null) {
                    ActivityViewUtils.showAd(this$0, l1_2.getBoolean("Int_Save"), new ActivityTask(this$0, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                    throw null;
                }
        }
    }
}
