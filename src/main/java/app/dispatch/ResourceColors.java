package app.dispatch;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/** Shortcut around Resources.getColorStateList with an explicit theme. */
public abstract class ResourceColors {

    /**
     * Resolves the color state list against the given theme, so theme attributes inside the list
     * take that theme's values.
     */
    public static ColorStateList getColorStateList(int id, Resources.Theme theme, Resources resources) {
        return resources.getColorStateList(id, theme);
    }
}
