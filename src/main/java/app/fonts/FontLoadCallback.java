/*
 * Receives the result of an asynchronous font-resource load for a TextAppearance, stores it there,
 * and forwards it to a Material font callback.
 */
package app.fonts;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;
import androidx.core.content.res.ResourcesCompat;

public final class FontLoadCallback extends ResourcesCompat.FontCallback {
  public final TextAppearance textAppearance;
  public final TextAppearanceFontCallback callback;

  public FontLoadCallback(TextAppearance textAppearance, TextAppearanceFontCallback callback) {
    this.textAppearance = textAppearance;
    this.callback = callback;
  }

  @Override
  public void onFontRetrievalFailed(int reason) {
    // Marking the font loaded on failure too stops further load attempts; the appearance keeps its
    // fallback typeface.
    this.textAppearance.fontLoaded = true;
    this.callback.onFontRetrievalFailed(reason);
  }

  @Override
  public void onFontRetrieved(Typeface typeface) {
    // The raw font is restyled with textStyle before it is stored; false marks the result as
    // asynchronous.
    this.textAppearance.typeface = Typeface.create(typeface, this.textAppearance.textStyle);
    this.textAppearance.fontLoaded = true;
    this.callback.onFontRetrieved(this.textAppearance.typeface, false);
  }
}
