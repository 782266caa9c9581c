/*
 * Finishes the photo editor when a dialog using this listener sees the back key released, and
 * reports the key as unhandled in every case.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.bralazo.birthday.photo.frame.wishes.activities.PhotoEditorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final PhotoEditorActivity activity;

    public BackKeyListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Runs before the key is filtered, so a null activity throws on any key.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // back key released
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        activity.finish();
        // False lets the dialog still apply its own back handling.
        return false;
    }
}
