/*
 * Applies a newly loaded typeface to one TextPaint, then passes the result on to the caller's
 * callback. Failures are passed on untouched, so the paint keeps the typeface it already had.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class PaintTypefaceCallback extends TextAppearanceFontCallback {
  public final TextAppearance textAppearance;
  public final Context context;
  public final TextPaint paint;
  public final TextAppearanceFontCallback callback;

  public PaintTypefaceCallback(TextAppearance textAppearance, Context context, TextPaint paint, TextAppearanceFontCallback callback) {
    super();
    this.textAppearance = textAppearance;
    this.context = context;
    this.paint = paint;
    this.callback = callback;
  }

  @Override
  public void onFontRetrievalFailed(int reason) {
    this.callback.onFontRetrievalFailed(reason);
  }

  @Override
  public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
    // The paint is updated before forwarding, so the outer callback sees a paint that already uses
    // the new font.
    textAppearance.applyToPaint(context, paint, typeface);
    this.callback.onFontRetrieved(typeface, fontResolvedSynchronously);
  }
}
