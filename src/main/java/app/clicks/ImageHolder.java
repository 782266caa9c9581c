/*
 * Row holder for saved creations; it keeps the RowBinding whose root RelativeLayout serves as the
 * item view.
 */
package app.clicks;

import android.widget.RelativeLayout;

import app.rows.RowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public final RowBinding binding;

    public ImageHolder(RowBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
