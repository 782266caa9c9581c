package app.clicks;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.ImageLabelBinding;

import l0.V_2;

/**
 * Holder for ItemAdapter type 3 effect rows; its root is a ConstraintLayout.
 */
public final class EffectHolder extends V_2 {
    public final ImageLabelBinding binding;

    public EffectHolder(ImageLabelBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
