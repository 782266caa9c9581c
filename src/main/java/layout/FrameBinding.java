package layout;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.TwoViewBinding;
import com.google.android.material.tabs.TabLayout;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Views of activity_edit_frame that the photo editing screen uses; EditFrameActivity.onCreate looks
 * them up and builds this holder.
 */
public final class FrameBinding {
    public final RelativeLayout root;
    public final RelativeLayout buttonsHeaderView;
    public final ImageView undoView;
    public final ImageView redoView;
    public final ImageView ivSave;
    // The opacity slider: first is its SeekBar, second its value TextView.
    public final TwoViewBinding sliderContainer;
    public final PhotoEditorView mainImageView;
    // The filters list.
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;

    public FrameBinding(RelativeLayout root, RelativeLayout buttonsHeaderView, ImageView undoView,
            ImageView redoView, ImageView ivSave, TwoViewBinding sliderContainer, PhotoEditorView mainImageView,
            RecyclerView recyclerView, TabLayout tabLayout) {
        this.root = root;
        this.buttonsHeaderView = buttonsHeaderView;
        this.undoView = undoView;
        this.redoView = redoView;
        this.ivSave = ivSave;
        this.sliderContainer = sliderContainer;
        this.mainImageView = mainImageView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }
}
