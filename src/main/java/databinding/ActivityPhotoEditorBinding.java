package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Views of activity_photo_editor that the frame editor uses; PhotoEditorActivity.onCreate looks
 * them up and builds this holder.
 */
public final class ActivityPhotoEditorBinding {
    public final RelativeLayout root;
    // The save button in the toolbar.
    public final RelativeLayout saveLayout;
    // The frame drawn over the photo.
    public final ImageView frameImage;
    // The back button in the toolbar.
    public final ImageView backImage;
    // The picked photo, moved by touch through its image matrix.
    public final ImageView photoImage;
    // The area captured on save: photo, frame and editor views.
    public final RelativeLayout editorLayout;
    /**
     * The editor view inside editorLayout, so its content is part of the save capture.
     */
    public final PhotoEditorView photoEditorView;
    // The frames list.
    public final RecyclerView frameRecycler;
    public final TabLayout tabLayout;

    /**
     * Only stores its arguments and does no lookup or null check. Several arguments share a type,
     * so a swapped pair compiles but binds the wrong view.
     */
    public ActivityPhotoEditorBinding(RelativeLayout root, RelativeLayout saveLayout, ImageView frameImage,
            ImageView backImage, ImageView photoImage, RelativeLayout editorLayout,
            PhotoEditorView photoEditorView, RecyclerView frameRecycler, TabLayout tabLayout) {
        this.root = root;
        this.saveLayout = saveLayout;
        this.frameImage = frameImage;
        this.backImage = backImage;
        this.photoImage = photoImage;
        this.editorLayout = editorLayout;
        this.photoEditorView = photoEditorView;
        this.frameRecycler = frameRecycler;
        this.tabLayout = tabLayout;
    }
}
