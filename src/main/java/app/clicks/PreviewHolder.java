/*
 * Row holder for text posts; it keeps the FourViewBinding so binding can set the post text and the
 * two action icons.
 */
package app.clicks;

import android.widget.RelativeLayout;

import app.bindings.FourViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PreviewHolder extends RecyclerView.ViewHolder {
    public final FourViewBinding binding;

    public PreviewHolder(FourViewBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
