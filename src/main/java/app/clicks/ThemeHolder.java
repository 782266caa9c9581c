package app.clicks;

import android.widget.RelativeLayout;

import app.rows.RowBinding;

import l0.V_2;

/**
 * Holder for type 1 ItemAdapter rows; its root view must be a RelativeLayout.
 */
public final class ThemeHolder extends V_2 {
    public final RowBinding binding;

    public ThemeHolder(RowBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
