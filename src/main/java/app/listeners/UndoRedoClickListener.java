package app.listeners;

import android.view.View;

import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Actions: 0 confirms exit, 1 saves, 2 undoes, and any other value redoes.
 */
public final class UndoRedoClickListener implements View.OnClickListener {
    public final int action;
    public final EditFrameActivity activity;

    public UndoRedoClickListener(EditFrameActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.confirmExit();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.saveImage();
                return;
            case 2:
                // Undo: removes the last added view, or the last stroke of a drawing view
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When nothing has been added, undo does nothing. An undone view or stroke is kept
                // so redo can restore it.
                activity.getPhotoEditor().undo();
                return;
            default:
                // Redo: restores the last undone view, or the last undone stroke of a drawing view
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getPhotoEditor().redo();
                return;

        }
    }
}
