package app.editor;

import kotlin.jvm.internal.Intrinsics;
import app.clicks.StickerAdapter;

import app.listeners.ClickAction;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

import com.bralazo.birthday.photo.frame.wishes.R;

/**
 * Cell showing one sticker icon. StickerAdapter.activity must be a StickerSheetFragment, since it
 * is cast here.
 */
public final class ImageItemViewHolder extends RecyclerView.ViewHolder {

  public final ImageView icon;

  public ImageItemViewHolder(StickerAdapter item, View view) {
    super(view);

    View findViewById = view.findViewById(R.id.icon_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
    this.icon = (ImageView) findViewById;

    final StickerSheetFragment host = (StickerSheetFragment) item.activity;
    // The click action receives the fragment, the adapter and this holder.
    view.setOnClickListener(new ClickAction(host,item,this, 1));
  }

}
