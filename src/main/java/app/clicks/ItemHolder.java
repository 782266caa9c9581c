/*
 * Colour swatch row holder; ItemAdapter fills in colorView right after construction.
 */
package app.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public View colorView;

    public ItemHolder(View view) {
        super(view);
    }
}
