/*
 * Glide target that loads a bitmap at 256 by 256 and hands it to the sheet's host activity.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTarget extends CustomTarget<Bitmap> {
  public final StickerSheetFragment owner;

  public BitmapTarget(StickerSheetFragment owner) {
    super(256, 256);
    this.owner = owner;
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
  }

  @Override
  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
    final Bitmap bitmap = resource;
    AppCompatActivity host = owner.hostActivity;
    // Fails if the host is gone; the host must also implement BitmapReadyListener, or the cast
    // below throws ClassCastException.
    Intrinsics.checkNotNull(host);
    ((BitmapReadyListener) host).onBitmapReady(bitmap);
  }

}
