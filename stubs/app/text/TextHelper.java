// Stand-in for Material's CollapsingTextHelper (setTypeface = the private setCollapsedTypefaceInternal).
package app.text;

import android.graphics.Typeface;

public class TextHelper {
    public boolean setTypeface(Typeface typeface) {
        return false;
    }

    public void recalculate(boolean force) {
    }
}
