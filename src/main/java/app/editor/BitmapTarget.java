package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.base.BaseActivity;
import app.checks.Preconditions;

import app.targets.SizedTarget;

/**
 * Requests a 256x256 bitmap for the owner's host activity. That activity must implement
 * BitmapReadyListener, or the cast fails.
 */
public final class BitmapTarget extends SizedTarget {
  public final StickerSheetFragment owner;

  public BitmapTarget(StickerSheetFragment owner) {
    super(256, 256);
    this.owner = owner;
  }

  @Override
  public void onLoadCleared(Drawable drawable) {
  }

  @Override
  public void onResourceReady(Object resource) {
    final Bitmap bitmap = (Bitmap) resource;
    BaseActivity base = owner.hostActivity;
    Preconditions.checkNotNull(base);
    ((BitmapReadyListener) base).onBitmapReady(bitmap);
  }

}
