/*
 * Row holder for editor frame thumbnails; the binding's first view is the row root, and its second
 * view receives the frame image.
 */
package app.clicks;

import android.widget.RelativeLayout;

import app.bindings.TwoViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameHolder extends RecyclerView.ViewHolder {
    public final TwoViewBinding binding;

    public FrameHolder(TwoViewBinding binding) {
        super((RelativeLayout) binding.first);
        this.binding = binding;
    }
}
