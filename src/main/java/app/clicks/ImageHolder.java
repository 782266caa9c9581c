package app.clicks;

import android.widget.RelativeLayout;

import app.rows.RowBinding;

import l0.V_2;

/**
 * Holder for StickerAdapter type 0 rows; its root must be a RelativeLayout.
 */
public final class ImageHolder extends V_2 {
    public final RowBinding binding;

    public ImageHolder(RowBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
