package app.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.checks.Preconditions;
import app.lists.BaseListAdapter;
import app.lists.BaseViewHolder;

import com.bralazo.birthday.photo.frame.wishes.R;

/**
 * Count and binding both read the static EmojiSheetFragment.emojis list. Changing that list
 * requires notifying this adapter, or positions go stale.
 */
public final class TextItemAdapter extends BaseListAdapter {

  public final EmojiSheetFragment host;

  public TextItemAdapter(EmojiSheetFragment host) {
    this.host = host;
  }

  @Override
  public int getItemCount() {
    return EmojiSheetFragment.emojis.size();
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
    Preconditions.checkNotNullParameter(viewGroup, "parent");
    // Passing the parent applies its layout params. attachToRoot is false because RecyclerView
    // attaches rows itself.
    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_emojis, viewGroup, false);
    Preconditions.checkNotNull(inflate);
    return new StickerHolder(this, inflate);
  }

  @Override
  public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
    StickerHolder stickerHolder = (StickerHolder) viewHolder;
    CharSequence item = (CharSequence) EmojiSheetFragment.emojis.get(position);
    stickerHolder.label.setText(item);
  }
}
