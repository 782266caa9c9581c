package app.clicks;

import android.view.View;

import l0.V_2;

/**
 * Holder for color swatches. colorView stays null until ItemAdapter assigns it after construction.
 */
public final class ItemHolder extends V_2 {
    public View colorView;

    public ItemHolder(View view) {
        super(view);
    }
}
