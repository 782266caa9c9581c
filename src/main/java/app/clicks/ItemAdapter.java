/*
 * One RecyclerView adapter serves six list styles, picked by the constructor through type: asset
 * images from a folder (0), post categories (1), colour swatches (2), filter previews (3), editor
 * frame thumbnails (4) and coloured text posts (5). The generic data and host fields hold a
 * different object in each style. onCreateViewHolder and onBindViewHolder switch on type and cast
 * these fields back, so each style works only with the holder and field types its own constructor
 * set up. Row clicks go to separate listener classes that receive this adapter and the row
 * position.
 */
package app.clicks;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ImageBinding;
import app.bindings.ImageLabelBinding;
import app.callbacks.EffectListener;
import app.callbacks.ImageEditorCallback;
import app.listeners.GenericClickListener;
import app.models.PostItem;
import app.rows.RowBinding;

import app.bindings.FourViewBinding;
import app.bindings.TwoViewBinding;
import com.bralazo.birthday.photo.frame.wishes.R;
import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayPostDetailActivity;
import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import ja.burhanrashid52.photoeditor.PhotoFilter;

import utils.ActivityViewUtils;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed by the constructor: 0 asset folder, 1 categories, 2 colours, 3 filters, 4 editor
     * frames, 5 text posts; style 5 is handled by the default branches.
     */
    public final int type;
    /**
     * Per style, this holds the folder name (0, 1), a LayoutInflater (2), the EffectListener (3),
     * the ImageEditorCallback (4) or the per-row colour array (5).
     */
    public Object data;
    /**
     * Raw list whose element type depends on the style: file names, PostItem, Integer colours,
     * Pair of asset path and filter, or post strings.
     */
    public final ArrayList items;
    /**
     * Context or activity used for inflation and image loading; the colour style leaves it unset.
     */
    public Object host;

    /**
     * Type 3: each item is a Pair of asset path and PhotoFilter. data keeps the listener, and host
     * keeps the context used for inflation and image loading.
     */
    public ItemAdapter(ArrayList arrayList, Context context, EffectListener effectListener) {
        // Each check fails fast with the parameter's name when a null is passed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "mPairList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectListener, "mEffectListener");
        this.type = 3;
        this.data = effectListener;
        this.items = arrayList;
        this.host = context;
    }

    /**
     * Colour style: it builds its own list of twelve colours, each resolved from resources to a
     * colour int at construction, and keeps a LayoutInflater for creating rows.
     */
    public ItemAdapter(Context activity) {
        this.type = 2;
        LayoutInflater inflater = LayoutInflater.from(activity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        this.data = inflater;
        ArrayList colorList = new ArrayList();
        colorList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.blue_color_picker)));
        colorList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.brown_color_picker)));
        colorList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.green_color_picker)));
        colorList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.orange_color_picker)));
        colorList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.red_color_picker)));
        colorList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.black)));
        colorList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.red_orange_color_picker)));
        colorList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.sky_blue_color_picker)));
        colorList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.violet_color_picker)));
        colorList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.white)));
        colorList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.yellow_color_picker)));
        colorList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.yellow_green_color_picker)));
        this.items = colorList;
        LayoutInflater secondInflater = LayoutInflater.from(activity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondInflater, "from(...)");
        this.data = secondInflater;
    }

    /**
     * Asset folder style: fileNames are names inside the asset folder named by folder, except that
     * the folder name "Frames" is read from FrameImages.
     */
    public ItemAdapter(String folder, ArrayList fileNames, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.type = 0;
        this.data = folder;
        this.items = fileNames;
        this.host = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.type) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Rows are created by inflating and then checking the required children in order.
                // The id variable always holds the last id looked up, so a missing view produces
                // an exception naming that view: for example, card_frame present but iv_frame
                // absent names iv_frame. The card is only checked, not kept.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_frame, viewGroup, false);
                int id = R.id.card_frame;
                if (((CardView) ActivityViewUtils.findChildViewById(view, id)) != null) {
                    id = R.id.iv_frame;
                    ImageView imageView = (ImageView) ActivityViewUtils.findChildViewById(view, id);
                    if (imageView != null) {
                        return new AssetFrameHolder(new ImageBinding((LinearLayout) view, imageView, 13, false));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Category rows need five children; the chain stops at the first one missing, and
                // the exception names it.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_post_category, viewGroup, false);
                int id = R.id.card_category;
                if (((CardView) ActivityViewUtils.findChildViewById(view, id)) != null) {
                    id = R.id.iv_category;
                    ImageView imageView = (ImageView) ActivityViewUtils.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.layout_category_bg;
                        RelativeLayout relativeLayout = (RelativeLayout) ActivityViewUtils.findChildViewById(view, id);
                        if (relativeLayout != null) {
                            id = R.id.tv_category_caption;
                            TextView captionText = (TextView) ActivityViewUtils.findChildViewById(view, id);
                            if (captionText != null) {
                                id = R.id.tv_category_name;
                                TextView nameText = (TextView) ActivityViewUtils.findChildViewById(view, id);
                                if (nameText != null) {
                                    // onBindViewHolder uses first as the image, second as the
                                    // background layout, third as the caption and fourth as the
                                    // name.
                                    return new ThemeHolder(new RowBinding((RelativeLayout) view, imageView, relativeLayout, captionText, nameText, 4));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflates with the stored LayoutInflater, since this style has no host.
                View view = ((LayoutInflater) this.data).inflate(R.layout.color_picker_item_list, viewGroup, false);
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                // The swatch view is kept on the holder so binding only sets its background; a tap
                // anywhere on the row goes to GenericClickListener with action 1 and this holder.
                ItemHolder itemHolder = new ItemHolder(view);
                View findViewById = view.findViewById(R.id.color_picker_view);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                itemHolder.colorView = findViewById;
                view.setOnClickListener(new GenericClickListener(this, 1, itemHolder));
                return itemHolder;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Filter rows inflate with the host context given to the constructor, not the
                // parent's.
                View view = LayoutInflater.from((Context) this.host).inflate(R.layout.item_filter, viewGroup, false);
                int id = R.id.iv_filter;
                ImageView imageView = (ImageView) ActivityViewUtils.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.tv_filter_name;
                    TextView textView = (TextView) ActivityViewUtils.findChildViewById(view, id);
                    if (textView != null) {
                        return new EffectHolder(new ImageLabelBinding((ConstraintLayout) view, imageView, textView, 19));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = LayoutInflater.from((Context) this.host).inflate(R.layout.item_editor_frame, viewGroup, false);
                int id = R.id.card_editor_frame;
                if (((CardView) ActivityViewUtils.findChildViewById(view, id)) != null) {
                    id = R.id.iv_editor_frame;
                    ImageView imageView = (ImageView) ActivityViewUtils.findChildViewById(view, id);
                    if (imageView != null) {
                        // The row root goes first and the image second, which is the order
                        // FrameHolder and binding read.
                        return new FrameHolder(new TwoViewBinding((RelativeLayout) view, 15, imageView));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Text post rows need the copy icon, the share icon and the post text; a missing
                // one throws, naming it.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_post, viewGroup, false);
                int id = R.id.iv_copy;
                AppCompatImageView removeImage = (AppCompatImageView) ActivityViewUtils.findChildViewById(view, id);
                if (removeImage != null) {
                    id = R.id.iv_share_post;
                    AppCompatImageView shareImage = (AppCompatImageView) ActivityViewUtils.findChildViewById(view, id);
                    if (shareImage != null) {
                        id = R.id.tv_post;
                        AppCompatTextView postText = (AppCompatTextView) ActivityViewUtils.findChildViewById(view, id);
                        if (postText != null) {
                            return new PreviewHolder(new FourViewBinding((RelativeLayout) view, removeImage, shareImage, postText, 3));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Every style counts the same list, so the switch has no effect on the result.
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.type) {
            case 0: {
                AssetFrameHolder holder = (AssetFrameHolder) viewHolder;
                String folder = (String) this.data;
                ArrayList list = this.items;
                String fileName = (String) list.get(position);
                Context context = (Context) this.host;
                View itemView = holder.itemView;
                ImageBinding binding = holder.binding;
                try {
                    // "Frames" is a special folder name: its files are read from FrameImages and
                    // clicks use action 0. Any other folder F reads F/name and uses action 1. For
                    // example, folder Frames with file a.png opens FrameImages/a.png.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(folder, "Frames")) {
                        try (InputStream open = context.getAssets().open("FrameImages/" + fileName)) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                            Bitmap decodeStream = BitmapFactory.decodeStream(open);
                            // decodeStream returns null for undecodable data, which makes this
                            // check throw. The outer catch logs it, and the row gets no new image
                            // or click listener.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decodeStream, "decodeStream(...)");
                            Glide.with(context).load(decodeStream).into(binding.first);
                            itemView.setOnClickListener(new AdapterItemClickListener(this, position, 0));
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    InputStream open = context.getAssets().open(folder + "/" + fileName);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                    Bitmap decodeStream = BitmapFactory.decodeStream(open);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decodeStream, "decodeStream(...)");
                    Glide.with(context).load(decodeStream).into(binding.first);
                    open.close();
                    itemView.setOnClickListener(new AdapterItemClickListener(this, position, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                ThemeHolder holder = (ThemeHolder) viewHolder;
                ArrayList list = this.items;
                PostItem item = (PostItem) list.get(position);
                RowBinding binding = holder.binding;
                ((RelativeLayout) binding.second).setBackgroundResource(item.backgroundRes);
                ((TextView) binding.fourth).setText(item.title);
                ((TextView) binding.third).setText(item.description);
                // Glide is tied to the host, so host must be an AppCompatActivity in this style.
                com.bumptech.glide.RequestManager manager = Glide.with((AppCompatActivity) this.host);
                // imageRes is a boxed resource id handed to Glide as the model.
                Integer imageRes = item.imageRes;
                manager.load(imageRes).into((ImageView) binding.first);
                // areEqual also accepts null. Folder "Images" sends clicks to ItemClickListener
                // action 0 (WishImagesDetailActivity); any other folder, null included, sends them
                // to action 1 (BirthdayPostDetailActivity).
                if (kotlin.jvm.internal.Intrinsics.areEqual((String) this.data, "Images")) {
                    holder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
                } else {
                    holder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
                }
                return;
            }
            case 2: {
                ItemHolder itemHolder = (ItemHolder) viewHolder;
                // Items hold boxed colour ints, used directly as the swatch background.
                itemHolder.colorView.setBackgroundColor(((Number) this.items.get(position)).intValue());
                return;
            }
            case 3: {
                EffectHolder effectHolder = (EffectHolder) viewHolder;
                // pair.first is an asset path. A failed open or read logs the error and leaves
                // bitmap null, and that null is still passed to Glide.
                Pair pair = (Pair) this.items.get(position);
                Object first = pair.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "first");
                String path = (String) first;
                Context context = (Context) this.host;
                AssetManager assets = context.getAssets();
                Bitmap bitmap;
                try (InputStream open = assets.open(path)) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                    bitmap = BitmapFactory.decodeStream(open);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(context).load(bitmap);
                ImageLabelBinding binding = effectHolder.binding;
                request.into(binding.first);
                // The label is the PhotoFilter constant name with underscores turned into spaces;
                // for example, a constant FOO_BAR shows as FOO BAR.
                String label = ((PhotoFilter) pair.second).name().replace("_", " ");
                binding.second.setText(label);
                // Row clicks go to AdapterItemClickListener with action 2 and this row's position.
                effectHolder.itemView.setOnClickListener(new AdapterItemClickListener(this, position, 2));
                return;
            }
            case 4: {
                FrameHolder frameHolder = (FrameHolder) viewHolder;
                Context context = (Context) this.host;
                // Each name is read from FrameImages. The decoded bitmap goes both to the image
                // view and to the click listener, so a click can use it without decoding the asset
                // again. Any failure, an undecodable file included, is logged, and the row is left
                // without a listener.
                try (InputStream open = context.getAssets().open("FrameImages/" + ((String) this.items.get(position)))) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                    Bitmap decodeStream = BitmapFactory.decodeStream(open);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decodeStream, "decodeStream(...)");
                    Glide.with(context).load(decodeStream).into((ImageView) frameHolder.binding.second);
                    frameHolder.itemView.setOnClickListener(new GenericClickListener(this, decodeStream, position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                PreviewHolder previewHolder = (PreviewHolder) viewHolder;
                ArrayList list = this.items;
                String text = (String) list.get(position);
                FourViewBinding binding = previewHolder.binding;
                ((AppCompatTextView) binding.third).setText(text);
                // The colour array is indexed by the same position as the posts list, so it needs
                // at least as many entries as there are posts, or binding throws. The second
                // binding view then gets PostActionClickListener action 0, and the first gets
                // action 1.
                int color = ((int[]) this.data)[position];
                ((AppCompatTextView) binding.third).setTextColor(color);
                ((AppCompatImageView) binding.second).setOnClickListener(new PostActionClickListener(this, position, 0));
                ((AppCompatImageView) binding.first).setOnClickListener(new PostActionClickListener(this, position, 1));
                return;
            }
        }
    }

    /**
     * Text post style: colours supplies one text colour per post, matched by index.
     */
    public ItemAdapter(ArrayList posts, int[] colors, BirthdayPostDetailActivity birthdayPostDetailActivity) {
        this.type = 5;
        this.items = posts;
        this.data = colors;
        this.host = birthdayPostDetailActivity;
    }

    /**
     * Type 1: items are PostItem entries, and folder names the folder that selects the click target.
     */
    public ItemAdapter(String folder, ArrayList postItems, AppCompatActivity activity) {
        this.type = 1;
        this.data = folder;
        this.items = postItems;
        this.host = activity;
    }

    /**
     * Editor frame style: frameNames are file names under FrameImages, and the callback is kept in
     * data.
     */
    public ItemAdapter(Context context, ArrayList frameNames, ImageEditorCallback imageEditorCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageEditorCallback, "frameSelection");
        this.type = 4;
        this.host = context;
        this.items = frameNames;
        this.data = imageEditorCallback;
    }
}
