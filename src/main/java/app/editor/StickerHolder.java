/*
 * View holder for one emoji text row; its click goes to a GenericClickListener bound to the
 * adapter's host fragment and this holder.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import app.listeners.GenericClickListener;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.bralazo.birthday.photo.frame.wishes.R;

public final class StickerHolder extends RecyclerView.ViewHolder {

  public final TextView label;

  public StickerHolder(TextItemAdapter adapter, View itemView) {
    super(itemView);

    // Fails fast if the inflated layout lacks the emoji_txt view.
    View labelView = itemView.findViewById(R.id.emoji_txt);
    Intrinsics.checkNotNullExpressionValue(labelView, "findViewById(...)");
    this.label = (TextView) labelView;
    itemView.setOnClickListener(new GenericClickListener(adapter.host, 3, this));
  }
}
