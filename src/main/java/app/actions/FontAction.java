package app.actions;

import app.clicks.ItemSelectionCallback;
import app.editor.FrameOptionsFragment;
import app.editor.TextInputFragment;
import app.editor.TextInputListener;

import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.PhotoEditorActivity;

import ja.burhanrashid52.photoeditor.TextStyleBuilder;

/**
 * One action class for several owners; kind fixes the runtime type of target. 13 and 15: the frame
 * editor adds typed text; 17: the brush sheet sets the brush colour; 18: the text input sets the
 * text colour.
 */
public final class FontAction implements TextInputListener, ItemSelectionCallback {
    /**
     * Each kind expects its own target type, and a mismatch throws ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;

    public FontAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTextInput(String text, int colorCode) {
        // Kinds other than 13 and 15 drop the typed text without error.
        switch (this.kind) {
            case 13:
            case 15:
                PhotoEditorActivity activity = (PhotoEditorActivity) this.target;
                TextStyleBuilder styleBuilder = new TextStyleBuilder();
                styleBuilder.withTextColor(colorCode);
                // The picked colour reaches the editor only through the style builder; the text
                // itself is passed unchanged.
                activity.mPhotoEditor.addText(text, styleBuilder);
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemSelected(int color) {
        // Only kinds 17 and 18 use the picked colour; any other kind ignores it.
        switch (this.kind) {
            case 17:
                // Sets the colour on the editor's current shape, the brush settings.
                EditFrameActivity editActivity = ((FrameOptionsFragment) this.target).activity;
                // When the fragment holds no activity, the pick is dropped.
                if (editActivity != null) {
                    editActivity.getPhotoEditor().setBrushColor(color);
                }
                return;
            case 18:
                TextInputFragment fragment = (TextInputFragment) this.target;
                // The colour is stored on the fragment and also applied to the field, so the typed
                // text shows it at once.
                fragment.colorCode = color;
                fragment.inputEditText.setTextColor(color);
                return;
            default:
                return;
        }
    }
}
