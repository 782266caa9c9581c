package app.bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one filter row: the thumbnail and the filter's name.
 */
public final class ImageLabelBinding {
    public final ConstraintLayout root;
    public final ImageView first;
    public final TextView second;

    /**
     * kind is accepted but not stored, so the holder keeps only the root, the thumbnail and the
     * name.
     */
    public ImageLabelBinding(ConstraintLayout root, ImageView first, TextView second, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
    }
}
