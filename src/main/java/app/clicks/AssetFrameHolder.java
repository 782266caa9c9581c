package app.clicks;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ImageBinding;

/**
 * Holder for type 0 ItemAdapter cells (item_frame); its root is a LinearLayout.
 */
public final class AssetFrameHolder extends RecyclerView.ViewHolder {
    public final ImageBinding binding;

    public AssetFrameHolder(ImageBinding binding) {
        // The binding's root becomes the recycled item view; the binding is kept so the image can
        // be reached later.
        super(binding.root);
        this.binding = binding;
    }
}
