package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;
import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.MainActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.PhotoEditorActivity;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import kotlin.jvm.internal.Intrinsics;

import l0.V_2;

import app.clicks.ItemAdapter;
import app.clicks.ItemHolder;
import app.clicks.ItemSelectionCallback;
import app.editor.EmojiSheetFragment;
import app.editor.StickerHolder;
import callbacks.ImageEditorCallback;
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
        Typeface typeface;
        switch (this.mode) {
            case 0:
                MainActivity.handleDialog((Dialog) this.first, (MainActivity) this.second);
                return;
            case 1:
                ItemAdapter this$0 = (ItemAdapter) this.first;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                V_2 this$1 = (ItemHolder) this.second;
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                ItemSelectionCallback itemSelectionCallback = (ItemSelectionCallback) this$0.selectionCallback;
                if (itemSelectionCallback != null) {
                    RecyclerView recyclerView = this$1.r;
                    // If the holder is not attached to a RecyclerView, index -1 is looked up, and
                    // positions.get then throws for a list.
                    itemSelectionCallback.onItemSelected(((Number) this$0.positions.get(recyclerView == null ? -1 : recyclerView.F(this$1))).intValue());
                    return;
                }
                return;
            case 2:
                ItemAdapter this$02 = (ItemAdapter) this.first;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Bitmap bitmap = (Bitmap) this.second;
                // The adapter's editorCallback must be a PhotoEditorActivity, because it is cast
                // directly.
                PhotoEditorActivity editorActivity = (PhotoEditorActivity) ((ImageEditorCallback) this$02.editorCallback);
                j_2 request = b_2.b(editorActivity).c(editorActivity).n(bitmap);
                ActivityPhotoEditorBinding binding = editorActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                request.x((ImageView) binding.photoView);
                return;
            default:
                EmojiSheetFragment this$03 = (EmojiSheetFragment) this.first;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                V_2 stickerHolder = (StickerHolder) this.second;
                Intrinsics.checkNotNullParameter(stickerHolder, "this$1");
                EditFrameActivity editFrameActivity = this$03.activity;
                if (editFrameActivity != null) {
                    // The holder's position indexes the static emoji list directly. The emoji is
                    // added as a text item at 56 sp.
                    String text = (String) EmojiSheetFragment.emojis.get(stickerHolder.b());
                    c4.p_2 photoEditor = editFrameActivity.getPhotoEditor();
                    c4.e_2 frameView = (c4.e_2) photoEditor.y;
                    if (frameView != null) {
                        // The frame view's flags are set before the text item is added. A null
                        // frame view is skipped.
                        frameView.x = false;
                        frameView.A = true;
                    }
                    PhotoEditorView photoEditorView = (PhotoEditorView) photoEditor.v;
                    ImageView imageView = (ImageView) photoEditor.x;
                    p2.e_2 editorCanvas = (p2.e_2) photoEditor.w;
                    c4.l_2 photoEditorBuilder = new c4.l_2(photoEditorView, imageView, true, editorCanvas);
                    c4.a_2 textStyle = (c4.a_2) photoEditor.C;
                    typeface = (Typeface) photoEditor.B;
                    c4.f builder = new c4.f(photoEditorView, photoEditorBuilder, (p2.e_2) photoEditor.w, textStyle, typeface);
                    TextView builder2 = (TextView) builder.y;
                    if (builder2 != null) {
                        builder2.setTextSize(56.0f);
                        builder2.setText(text);
                    }
                    photoEditor.b(builder);
                }
                // The sheet is dismissed even when the activity is null and no emoji was added.
                this$03.dismiss();
                return;
        }
    }
}
