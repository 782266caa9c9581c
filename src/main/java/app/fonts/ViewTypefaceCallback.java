/*
 * Applies a loaded typeface, or the fallback if loading fails, to the TextHelper held by a
 * FontAction, and recalculates only when setTypeface reports a change.
 */
package app.fonts;

import android.graphics.Typeface;

import app.actions.FontAction;
import com.google.android.material.resources.TextAppearanceFontCallback;
import app.text.TextHelper;

public final class ViewTypefaceCallback extends TextAppearanceFontCallback {
  public final Typeface fallbackTypeface;
  public final FontAction fontHolder;
  /**
   * When set, both results are dropped and the helper keeps its current typeface.
   */
  public boolean ignoreCallbacks;

  public ViewTypefaceCallback(FontAction fontHolder, Typeface fallbackTypeface) {
    super();
    this.fallbackTypeface = fallbackTypeface;
    this.fontHolder = fontHolder;
  }

  @Override
  public void onFontRetrievalFailed(int reason) {
    if (!this.ignoreCallbacks) {
      // fontHolder.target must be a TextHelper, or this cast throws.
      TextHelper holder = (TextHelper) this.fontHolder.target;
      if (holder.setTypeface(fallbackTypeface)) {
        holder.recalculate(false);
      }
    }
  }

  @Override
  public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
    if (!this.ignoreCallbacks) {
      TextHelper holder = (TextHelper) this.fontHolder.target;
      if (holder.setTypeface(typeface)) {
        holder.recalculate(false);
      }
    }
  }
}
