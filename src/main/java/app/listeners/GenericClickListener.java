package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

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
import app.callbacks.ImageEditorCallback;
import databinding.ActivityPhotoEditorBinding;

/**
 * The meaning of first and second depends on mode. For 0 they are a Dialog and a MainActivity, for
 * 1 an ItemAdapter and an ItemHolder, for 2 an ItemAdapter and a Bitmap, and for any other mode an
 * EmojiSheetFragment and a StickerHolder.
 */
public final class GenericClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * This constructor always uses mode 2. The int argument is ignored.
     */
    public GenericClickListener(ItemAdapter first, Bitmap second, int i) {
        this.mode = 2;
        this.first = first;
        this.second = second;
    }

    public GenericClickListener(Object obj, int mode, Object obj2) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivity.dismissAndExit((Dialog) this.first, (MainActivity) this.second);
                return;
            case 1:
                ItemAdapter this$0 = (ItemAdapter) this.first;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RecyclerView.ViewHolder this$1 = (ItemHolder) this.second;
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                ItemSelectionCallback itemSelectionCallback = (ItemSelectionCallback) this$0.host;
                if (itemSelectionCallback != null) {
                    int position = this$1.getAbsoluteAdapterPosition();
                    // If the holder is not attached to a RecyclerView, index -1 is looked up, and
                    // items.get then throws for a list.
                    itemSelectionCallback.onItemSelected(((Number) this$0.items.get(position)).intValue());
                    return;
                }
                return;
            case 2:
                ItemAdapter this$02 = (ItemAdapter) this.first;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Bitmap bitmap = (Bitmap) this.second;
                // The adapter's data must be a PhotoEditorActivity, because it is cast
                // directly.
                PhotoEditorActivity editorActivity = (PhotoEditorActivity) ((ImageEditorCallback) this$02.data);
                RequestBuilder<Drawable> request = Glide.with(editorActivity).load(bitmap);
                ActivityPhotoEditorBinding binding = editorActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                request.into((ImageView) binding.frameImage);
                return;
            default:
                EmojiSheetFragment this$03 = (EmojiSheetFragment) this.first;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                RecyclerView.ViewHolder stickerHolder = (StickerHolder) this.second;
                Intrinsics.checkNotNullParameter(stickerHolder, "this$1");
                EditFrameActivity editFrameActivity = this$03.activity;
                if (editFrameActivity != null) {
                    // The holder's position indexes the static emoji list directly. The emoji is
                    // added as a text item at 56 sp.
                    String text = (String) EmojiSheetFragment.emojis.get(stickerHolder.getLayoutPosition());
                    PhotoEditor photoEditor = editFrameActivity.getPhotoEditor();
                    // Drawing is switched off and the emoji is added with the editor's emoji
                    // typeface.
                    photoEditor.addEmoji(text);
                }
                // The sheet is dismissed even when the activity is null and no emoji was added.
                this$03.dismiss();
                return;
        }
    }
}
