/*
 * RecyclerView adapter that shows each string of the static EmojiSheetFragment.emojis list as one
 * text row. Both the count and the content read that shared list at call time. A position
 * therefore maps straight to a list index, and every adapter instance shows the same data.
 */
package app.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.birthday.photo.frame.wishes.R;

public final class TextItemAdapter extends RecyclerView.Adapter {

  public final EmojiSheetFragment host;

  public TextItemAdapter(EmojiSheetFragment host) {
    this.host = host;
  }

  @Override
  public int getItemCount() {
    return EmojiSheetFragment.emojis.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emojis, parent, false);
    Intrinsics.checkNotNull(itemView);
    return new StickerHolder(this, itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    StickerHolder stickerHolder = (StickerHolder) viewHolder;
    // position must be below getItemCount, which is this same list's size.
    CharSequence emoji = EmojiSheetFragment.emojis.get(position);
    stickerHolder.label.setText(emoji);
  }
}
