package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.PhotoEditorActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.WishImageShowActivity;

import ja.burhanrashid52.photoeditor.PhotoFilter;

/**
 * Click on an ItemAdapter cell. Tag 0 opens the frame editor with the frame file as "Name", tag 1
 * opens the image viewer with the asset folder as "key" and the asset path as "path", and tag 2
 * applies the cell's filter in the photo editing screen.
 */
public final class AdapterItemClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final int position;
    public final int tag;

    /**
     * position is fixed when the listener is made and indexes adapter.items only at click time.
     */
    public AdapterItemClickListener(ItemAdapter itemAdapter, int position, int tag) {
        this.adapter = itemAdapter;
        this.position = position;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        // Any tag other than 0 and 1 takes the filter branch.
        switch (this.tag) {
            case 0: {
                Context context = (Context) adapter.host;
                Intent intent = new Intent(context, PhotoEditorActivity.class);
                // For tag 0, items holds frame file names as Strings and host must be a Context.
                intent.putExtra("Name", (String) adapter.items.get(this.position));
                context.startActivity(intent);
                return;
            }
            case 1: {
                Context context = (Context) adapter.host;
                String folder = (String) adapter.data;
                Intent intent = new Intent(context, WishImageShowActivity.class);
                intent.putExtra("key", folder);
                // Example: data "Friend" and item "a.png" give the asset path "Friend/a.png".
                intent.putExtra("path", folder + "/" + ((String) adapter.items.get(this.position)));
                context.startActivity(intent);
                return;
            }
            // Here data must be the EditFrameActivity, and items must hold Pairs whose second
            // value is a PhotoFilter.
            default:
                ((EditFrameActivity) adapter.data).getPhotoEditor().setFilterEffect((PhotoFilter) ((Pair) adapter.items.get(this.position)).second);
                return;
        }
    }
}
