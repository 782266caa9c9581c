/*
 * Holds the icon view of one sticker row and wires the row's click to a ClickAction built from the
 * adapter, its host fragment and this holder.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import app.clicks.StickerAdapter;

import app.listeners.ClickAction;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

import com.bralazo.birthday.photo.frame.wishes.R;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {

  public final ImageView icon;

  public ImageItemViewHolder(StickerAdapter adapter, View view) {
    super(view);

    View iconView = view.findViewById(R.id.icon_view);
    Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
    this.icon = (ImageView) iconView;

    // The adapter's activity field must actually be a StickerSheetFragment, or this cast throws.
    final StickerSheetFragment host = (StickerSheetFragment) adapter.activity;
    view.setOnClickListener(new ClickAction(host,adapter,this, 1));
  }

}
