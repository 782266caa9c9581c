/*
 * Reads a few theme values and the screen density once from the given context and keeps them in
 * final fields, so later code can use them without resolving the theme again.
 */
package app.config;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.color.MaterialColors;

public final class DisplayConfig {
    /**
     * Math.round(5.1) gives 5, so defaultColumns is 5.
     */
    public static final int defaultColumns =
            (int) Math.round(5.1);

    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int colorSurface;
    public final float displayDensity;

    public DisplayConfig(Context context) {
        // Each value falls back to its default (false or transparent) when the theme does not
        // supply the attribute.
        elevationOverlayEnabled = MaterialAttributes.resolveBoolean(context, 2130968997, false);
        elevationOverlayColor = MaterialColors.getColor(context, 2130968996, Color.TRANSPARENT);
        elevationOverlayAccentColor = MaterialColors.getColor(context, 2130968995, Color.TRANSPARENT);
        colorSurface = MaterialColors.getColor(context, 2130968870, Color.TRANSPARENT);
        // Density is the factor from dp to pixels, for example 2.0 on a 320 dpi screen, where 10dp
        // is 20 pixels.
        displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
