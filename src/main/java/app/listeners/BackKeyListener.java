package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.bralazo.birthday.photo.frame.wishes.activities.PhotoEditorActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the editor when Back is released inside a dialog.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final PhotoEditorActivity activity;

    public BackKeyListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        Activity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // back key released
        if (keyCode != 4 || event.getAction() != 1) {
            return false;
        }
        this$0.finish();
        // Returns false so the dialog still handles the key as well.
        return false;
    }
}
