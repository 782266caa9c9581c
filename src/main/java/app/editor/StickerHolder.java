package app.editor;

import app.checks.Preconditions;
import app.listeners.GenericClickListener;
import app.lists.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

import com.bralazo.birthday.photo.frame.wishes.R;

/**
 * Row showing one emoji. A click goes to the adapter's EmojiSheetFragment together with this
 * holder.
 */
public final class StickerHolder extends BaseViewHolder {

  public final TextView label;

  public StickerHolder(TextItemAdapter adapter, View itemView) {
    super(itemView);

    View findViewById = itemView.findViewById(R.id.emoji_txt);
    // Fails early if the layout lacks emoji_txt, rather than at the first setText.
    Preconditions.checkNotNullValue(findViewById, "findViewById(...)");
    this.label = (TextView) findViewById;
    final EmojiSheetFragment host = adapter.host;
    itemView.setOnClickListener(new GenericClickListener(host, 3, this));
  }
}
