/*
 * Reads the text-appearance attributes of a style resource once and applies them to TextPaint
 * objects. A font resource that is already cached is used synchronously. Otherwise a fallback from
 * the family name or generic family is applied at once while the resource loads asynchronously
 * through FontLoadCallback. fontLoaded and typeface are shared with those callbacks; once
 * fontLoaded is true, the stored typeface is reused. updatePaint is the main entry point.
 */
package app.fonts;

import com.google.android.material.resources.TextAppearanceFontCallback;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.resources.TypefaceUtils;
import com.google.android.material.resources.MaterialResources;
import res.StyleableIds;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

public final class TextAppearance {

  private static final String TAG = "TextAppearance";
  /**
   * Set by getFont, loadFontAsync and FontLoadCallback; true means typeface is settled and no
   * further load is attempted.
   */
  public boolean fontLoaded;
  public float textSize;
  public Typeface typeface;
  public ColorStateList textColor;
  public final int textStyle;
  public final int fontFamilyIndex;
  public final int fontResId;
  public final String fontFamilyName;
  public final ColorStateList shadowColor;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;
  public final boolean hasLetterSpacing;
  public final float letterSpacing;

  public TextAppearance(Context context, int id) {
    fontLoaded = false;
    TypedArray a = context.obtainStyledAttributes(id, StyleableIds.TextAppearance);
    // Indices are positions in the StyleableIds.TextAppearance array; an unset size reads as 0.
    textSize = a.getDimension(0, 0.0f);

    textColor = MaterialResources.getColorStateList(context, a, 3);
    MaterialResources.getColorStateList(context, a, 4);
    MaterialResources.getColorStateList(context, a, 5);
    textStyle = a.getInt(2, 0);
    // Defaults to 1, which ensureTypeface maps to sans serif.
    fontFamilyIndex = a.getInt(1, 1);
    // Index 12 takes precedence over 10 when it has a value, and the chosen index supplies both
    // the resource ID and the family name.
    int familyIndex = a.hasValue(12) ? 12 : 10;
    fontResId = a.getResourceId(familyIndex, 0);
    fontFamilyName = a.getString(familyIndex);
    a.getBoolean(14, false);
    shadowColor = MaterialResources.getColorStateList(context, a, 6);
    shadowDx = a.getFloat(7, 0.0F);
    shadowDy = a.getFloat(8, 0.0F);
    shadowRadius = a.getFloat(9, 0.0F);
    a.recycle();
    TypedArray tsa = context.obtainStyledAttributes(id, new int[] {android.R.attr.letterSpacing});
    // hasValue separates an unset spacing from an explicit 0, so applyToPaint overrides the
    // paint's spacing only when the style sets one.
    hasLetterSpacing = tsa.hasValue(0);
    letterSpacing = tsa.getFloat(0, 0.0F);
    tsa.recycle();
  }

  public void ensureTypeface() {
    // Runs only while no typeface is set, so a loaded or previously chosen typeface is never
    // replaced.
    if (this.typeface == null) {
      if (fontFamilyName != null) {
        this.typeface = Typeface.create(fontFamilyName, this.textStyle);
      }
      if (this.typeface == null) {
        switch (fontFamilyIndex) {
          case 1:
            this.typeface = Typeface.SANS_SERIF;
            break;
          case 2:
            this.typeface = Typeface.SERIF;
            break;
          case 3:
            this.typeface = Typeface.MONOSPACE;
            break;
          case 0:
          default:
            this.typeface = Typeface.DEFAULT;
            break;
        }
        // Example: with no family name, fontFamilyIndex 3 and textStyle BOLD, the result is
        // Typeface.create(MONOSPACE, BOLD).
        this.typeface = Typeface.create(this.typeface, this.textStyle);
      }
    }
  }

  public Typeface getFont(Context context) {
    if (fontLoaded) {
      return this.typeface;
    }

    // A restricted context skips the resource and goes straight to the fallback.
    if (!context.isRestricted()) {
      try {
        this.typeface = ResourcesCompat.getFont(context, this.fontResId);
        if (this.typeface != null) {
          this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
      } catch (UnsupportedOperationException
          | Resources.NotFoundException ignored) {
        // Expected.
      } catch (Exception e) {
        Log.d(TAG, "Error loading font " + fontFamilyName, e);
      }
    }
    ensureTypeface();
    fontLoaded = true;
    return this.typeface;
  }

  public void loadFontAsync(Context context, TextAppearanceFontCallback callback) {
    // A cached resource is taken synchronously; otherwise a fallback is set now so callers have
    // something to show while the font loads.
    if (isFontResourceAvailable(context)) {
      getFont(context);
    } else {
      ensureTypeface();
    }

    // An ID of 0 means there is no resource to load, so the fallback is final.
    if (this.fontResId == 0) {
      fontLoaded = true;
    }
    if (fontLoaded) {
      callback.onFontRetrieved(typeface, true);
      return;
    }

    try {
      ResourcesCompat.FontCallback loaderCallback = new FontLoadCallback(this, callback);
      if (context.isRestricted()) {
        // A restricted context fails through the callback instead of loading.
        loaderCallback.callbackFailAsync(FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
      } else {
        // The result arrives through FontLoadCallback, which stores the styled typeface and sets
        // fontLoaded.
        ResourcesCompat.getFont(context, fontResId, loaderCallback, null);
      }
    } catch (Resources.NotFoundException e) {
      // Every failure path sets fontLoaded before notifying, for a missing resource and any
      // other error.
      fontLoaded = true;
      callback.onFontRetrievalFailed(FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
    } catch (Exception e) {
      Log.d(TAG, "Error loading font " + fontFamilyName, e);
      fontLoaded = true;
      callback.onFontRetrievalFailed(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
    }
  }

  /**
   * True only when ResourcesCompat returns a typeface for fontResId without a callback. An ID of 0
   * or a restricted context gives false.
   */
  public boolean isFontResourceAvailable(Context context) {
    int resId = fontResId;
    Typeface typeface = null;

    if (resId != 0 && !context.isRestricted()) {
      // getCachedFont does not start a load, so a font not yet loaded gives false and sends
      // callers down the asynchronous path.
      typeface = ResourcesCompat.getCachedFont(context, resId);
    }
    return typeface != null;
  }

  public void updatePaint(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
    // The font is set first, then color and shadow; each color is picked for the paint's current
    // drawableState, falling back to that list's default color.
    resolveAndApplyFont(context, paint, callback);
    ColorStateList textColor = this.textColor;
    // Opaque black is used when no text color is set.
    paint.setColor(textColor != null ? textColor.getColorForState(paint.drawableState, textColor.getDefaultColor()) : Color.BLACK);
    ColorStateList shadowColor = this.shadowColor;
    // A transparent color means no shadow shows when none is set.
    int shadowColorInt = shadowColor != null ? shadowColor.getColorForState(paint.drawableState, shadowColor.getDefaultColor()) : Color.TRANSPARENT;
    paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorInt);
  }

  public void resolveAndApplyFont(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
    if (isFontResourceAvailable(context)) {
      applyToPaint(context, paint, getFont(context));
    } else {
      ensureTypeface();
      // The fallback is applied immediately so the text can render; PaintTypefaceCallback later
      // reapplies the loaded font to the same paint.
      applyToPaint(context, paint, typeface);
      loadFontAsync(context, new PaintTypefaceCallback(this, context, paint, callback));
    }
  }

  public void applyToPaint(Context context, TextPaint paint, Typeface typeface) {
    // A null result keeps the given typeface.
    Typeface effectiveTypeface = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
    if (effectiveTypeface != null) {
      typeface = effectiveTypeface;
    }
    paint.setTypeface(typeface);
    // Styles the typeface itself lacks are simulated on the paint.
    int fake = this.textStyle & (~typeface.getStyle());
    paint.setFakeBoldText((fake & Typeface.BOLD) != 0);
    paint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25F : 0.0F);
    paint.setTextSize(this.textSize);
    if (this.hasLetterSpacing) {
      paint.setLetterSpacing(this.letterSpacing);
    }
  }
}
