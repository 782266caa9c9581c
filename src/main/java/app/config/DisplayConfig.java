package app.config;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.color.MaterialColors;

public final class DisplayConfig {
    /**
     * Math.round(5.1) rounds to 5, so the default column count is 5.
     */
    public static final int defaultColumns =
            (int) Math.round(5.1);

    public final boolean isEnabled;
    public final int itemWidth;
    public final int itemHeight;
    public final int itemSpacing;
    public final float density;

    public DisplayConfig(Context context) {
        // Each value falls back to its default (false or 0) when the theme does not supply the
        // attribute.
        isEnabled = MaterialAttributes.resolveBoolean(context, 2130968997, false);
        itemWidth = MaterialColors.getColor(context, 2130968996, 0);
        itemHeight = MaterialColors.getColor(context, 2130968995, 0);
        itemSpacing = MaterialColors.getColor(context, 2130968870, 0);
        // Density scales dp values to pixels, for example 2.0 turns 8dp into 16px.
        density = context.getResources().getDisplayMetrics().density;
    }
}
