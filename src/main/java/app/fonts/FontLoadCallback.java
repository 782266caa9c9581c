package app.fonts;

import android.graphics.Typeface;

import app.callbacks.FontCallback;
import app.dispatch.ResourceFontCallback;

/**
 * Connects the async resource-font load to a FontCallback. Both outcomes set fontLoaded, so later
 * getFont calls return the cached typeface.
 */
public final class FontLoadCallback extends ResourceFontCallback {
  public final TextAppearance textAppearance;
  public final FontCallback callback;

  public FontLoadCallback(TextAppearance textAppearance, FontCallback callback) {
    this.textAppearance = textAppearance;
    this.callback = callback;
  }

  @Override
  public void onFontRetrievalFailed(int reason) {
    this.textAppearance.fontLoaded = true;
    this.callback.onFontRetrievalFailed(reason);
  }

  @Override
  public void onFontRetrieved(Typeface typeface) {
    TextAppearance appearance = this.textAppearance;
    // The loaded font is restyled with textStyle before it is stored and forwarded, with false for
    // synchronous resolution.
    appearance.typeface = Typeface.create(typeface, appearance.textStyle);
    appearance.fontLoaded = true;
    this.callback.onFontRetrieved(this.textAppearance.typeface, false);
  }
}
