/*
 * A RecyclerView adapter with two modes chosen by the constructor: type 0 lists saved creations
 * (MediaItem entries) for a CreationActivity, and type 1 lists sticker bitmaps for a
 * StickerSheetFragment. The activity field holds whichever owner was passed, and each branch casts
 * it back, so mode and owner match when built through these constructors. Type 0 rows route their
 * taps through CreationItemClickListener, and DeleteClickListener reads items and activity back to
 * remove an entry.
 */
package app.clicks;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.ImageItemViewHolder;
import app.editor.StickerSheetFragment;
import app.models.MediaItem;
import app.rows.RowBinding;

import com.bralazo.birthday.photo.frame.wishes.R;
import com.bralazo.birthday.photo.frame.wishes.activities.CreationActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import utils.ActivityViewUtils;

public final class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 for creations and 1 for stickers; it picks the branch in every overridden method.
     */
    public final int type;
    public final Object activity;
    public final ArrayList items;

    /**
     * Builds the sticker mode; the list holds Bitmap entries, and the passed Context is not
     * stored.
     */
    public StickerAdapter(StickerSheetFragment stickerSheetFragment, Context baseActivity, ArrayList arrayList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "stickerlist");
        this.type = 1;
        this.activity = stickerSheetFragment;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        // Both modes return the list size, so the branch has no effect on the count.
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.type) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflates with the owning activity, then checks each required child in turn. The
                // id variable holds the last id looked up, so the exception names the first
                // missing view: if iv_delete and card_creation exist but tv_creation_name does
                // not, the message names tv_creation_name. The card is only checked, not kept.
                View view = LayoutInflater.from((CreationActivity) this.activity).inflate(R.layout.item_creation, viewGroup, false);
                int id = R.id.iv_delete;
                ImageView deleteImage = (ImageView) ActivityViewUtils.findChildViewById(view, id);
                if (deleteImage != null) {
                    id = R.id.card_creation;
                    if (((CardView) ActivityViewUtils.findChildViewById(view, id)) != null) {
                        id = R.id.tv_creation_name;
                        TextView nameText = (TextView) ActivityViewUtils.findChildViewById(view, id);
                        if (nameText != null) {
                            id = R.id.iv_share;
                            ImageView shareImage = (ImageView) ActivityViewUtils.findChildViewById(view, id);
                            if (shareImage != null) {
                                id = R.id.iv_creation;
                                ImageView creationImage = (ImageView) ActivityViewUtils.findChildViewById(view, id);
                                if (creationImage != null) {
                                    return new ImageHolder(new RowBinding((RelativeLayout) view, deleteImage, nameText, shareImage, creationImage, 5));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sticker, viewGroup, false);
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return new ImageItemViewHolder(this, view);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.type) {
            case 0: {
                // Loads the creation from its path with Glide into the fourth binding view and
                // shows its name in the second. The first view, the third view and the whole row
                // each get a CreationItemClickListener with actions 0, 1 and 2, and each captures
                // the position at bind time.
                ImageHolder imageHolder = (ImageHolder) viewHolder;
                com.bumptech.glide.RequestManager manager = Glide.with((CreationActivity) this.activity);
                ArrayList list = this.items;
                String path = ((MediaItem) list.get(position)).path;
                RowBinding binding = imageHolder.binding;
                manager.load(path).into((ImageView) binding.fourth);
                ((TextView) binding.second).setText(((MediaItem) list.get(position)).name);
                ((ImageView) binding.first).setOnClickListener(new CreationItemClickListener(this, position, 0));
                ((ImageView) binding.third).setOnClickListener(new CreationItemClickListener(this, position, 1));
                imageHolder.itemView.setOnClickListener(new CreationItemClickListener(this, position, 2));
                return;
            }
            default: {
                ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) viewHolder;
                // requireContext throws if the fragment is not attached, so binding must happen
                // while the sheet is attached.
                Context context = ((StickerSheetFragment) this.activity).requireContext();
                Glide.with(context).load((Bitmap) this.items.get(position)).into(imageItemViewHolder.icon);
                return;
            }
        }
    }

    /**
     * Creations mode: the list must hold MediaItem entries, since binding casts each one.
     */
    public StickerAdapter(CreationActivity creationActivity, ArrayList arrayList) {
        this.type = 0;
        this.activity = creationActivity;
        this.items = arrayList;
    }
}
