/*
 * Serves four unrelated click actions from one class, chosen by mode: passing a dialog and the
 * main activity to MainActivity.dismissAndExit, reporting a picked list item to an adapter's host,
 * showing a frame bitmap in the photo editor, and adding an emoji from a sheet to the frame
 * editor. The two untyped fields carry the objects that each mode casts back. First and second
 * must therefore match the types their mode expects, or onClick throws ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.MainActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.PhotoEditorActivity;

import kotlin.jvm.internal.Intrinsics;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import app.clicks.ItemAdapter;
import app.clicks.ItemHolder;
import app.clicks.ItemSelectionCallback;
import app.editor.EmojiSheetFragment;
import app.editor.StickerHolder;
import databinding.ActivityPhotoEditorBinding;

public final class GenericClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 pick their own branches; any other value runs the emoji branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Fixes mode 2; the position argument is not stored, so new GenericClickListener(adapter, bmp,
     * 7) behaves the same for any position.
     */
    public GenericClickListener(ItemAdapter first, Bitmap second, int position) {
        this.mode = 2;
        this.first = first;
        this.second = second;
    }

    public GenericClickListener(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivity.dismissAndExit((Dialog) this.first, (MainActivity) this.second);
                return;
            case 1:
                ItemAdapter adapter = (ItemAdapter) this.first;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                RecyclerView.ViewHolder holder = (ItemHolder) this.second;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // A null host makes the click do nothing; otherwise the item at the holder's
                // position is cast to Number and unboxed to int, so items must hold numbers.
                ItemSelectionCallback itemSelectionCallback = (ItemSelectionCallback) adapter.host;
                if (itemSelectionCallback != null) {
                    int position = holder.getAbsoluteAdapterPosition();
                    // If the holder is not attached to a RecyclerView, index -1 is looked up, and
                    // items.get then throws for a list.
                    itemSelectionCallback.onItemSelected(((Number) adapter.items.get(position)).intValue());
                    return;
                }
                return;
            case 2:
                ItemAdapter frameAdapter = (ItemAdapter) this.first;
                Intrinsics.checkNotNullParameter(frameAdapter, "this$0");
                Bitmap bitmap = (Bitmap) this.second;
                // The adapter's data must be a PhotoEditorActivity, because it is cast
                // directly.
                PhotoEditorActivity editorActivity = (PhotoEditorActivity) frameAdapter.data;
                // Glide ties the load to the editor activity and fills frameImage asynchronously;
                // a null binding throws before into is reached.
                RequestBuilder<Drawable> request = Glide.with(editorActivity).load(bitmap);
                ActivityPhotoEditorBinding binding = editorActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                request.into(binding.frameImage);
                return;
            default:
                EmojiSheetFragment sheet = (EmojiSheetFragment) this.first;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                RecyclerView.ViewHolder stickerHolder = (StickerHolder) this.second;
                Intrinsics.checkNotNullParameter(stickerHolder, "this$1");
                EditFrameActivity editFrameActivity = sheet.activity;
                if (editFrameActivity != null) {
                    // Uses the layout position, not the absolute adapter position used in mode 1,
                    // to index the static emojis list.
                    String text = EmojiSheetFragment.emojis.get(stickerHolder.getLayoutPosition());
                    PhotoEditor photoEditor = editFrameActivity.getPhotoEditor();
                    // Drawing is switched off and the emoji is added with the editor's emoji
                    // typeface.
                    photoEditor.addEmoji(text);
                }
                // Dismissed even when the sheet has no activity, so a tap always closes it.
                sheet.dismiss();
                return;
        }
    }
}
