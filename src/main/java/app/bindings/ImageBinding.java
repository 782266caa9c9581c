package app.bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Views of item_frame: the row root and its image. The kind and flag are only the values the
 * caller passes.
 */
public final class ImageBinding {
    public final LinearLayout root;
    public final ImageView first;
    public final int kind;

    /**
     * The boolean argument is not stored; only the root, the image and kind are kept.
     */
    public ImageBinding(LinearLayout root, ImageView first, int kind, boolean unused) {
        this.root = root;
        this.first = first;
        this.kind = kind;
    }
}
