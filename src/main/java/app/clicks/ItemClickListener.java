/*
 * Handles a click on a category row by opening a detail screen for the PostItem at the captured
 * position, passing its title as an intent extra. Type 0 opens WishImagesDetailActivity under the
 * key "Folder"; any other type opens BirthdayPostDetailActivity under "wish". ItemAdapter picks
 * the type from its folder name when binding.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.models.PostItem;

import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayPostDetailActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.WishImagesDetailActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final ItemAdapter adapter;
    public final int position;

    public ItemClickListener(ItemAdapter itemAdapter, int position, int type) {
        this.type = type;
        this.adapter = itemAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ItemAdapter itemAdapter = this.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                // The adapter's host must be an AppCompatActivity, which holds for the type 1
                // ItemAdapter that creates these listeners. The position is read at click time, so
                // it must still index the list.
                Context context = (AppCompatActivity) itemAdapter.host;
                Intent intent = new Intent(context, WishImagesDetailActivity.class);
                intent.putExtra("Folder", ((PostItem) itemAdapter.items.get(this.position)).title);
                context.startActivity(intent);
                return;
            }
            default: {
                ItemAdapter itemAdapter = this.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Context context = (AppCompatActivity) itemAdapter.host;
                Intent intent = new Intent(context, BirthdayPostDetailActivity.class);
                intent.putExtra("wish", ((PostItem) itemAdapter.items.get(this.position)).title);
                context.startActivity(intent);
                return;
            }
        }
    }
}
