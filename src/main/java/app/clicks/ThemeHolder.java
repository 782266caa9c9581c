/*
 * Row holder for post categories; it keeps the RowBinding with the image, background layout,
 * caption and name views.
 */
package app.clicks;

import android.widget.RelativeLayout;

import app.rows.RowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ThemeHolder extends RecyclerView.ViewHolder {
    public final RowBinding binding;

    public ThemeHolder(RowBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
