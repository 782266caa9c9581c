/*
 * Row holder for filter previews; it keeps the ImageLabelBinding so binding can reach the preview
 * image and name label.
 */
package app.clicks;

import app.bindings.ImageLabelBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class EffectHolder extends RecyclerView.ViewHolder {
    public final ImageLabelBinding binding;

    public EffectHolder(ImageLabelBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
