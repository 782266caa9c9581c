/*
 * Fills WishImagesDetailActivity's image grid in two steps that share the activity's imageNames
 * list. Action 0 reads the file names of the asset folder named by activity.name into that list,
 * then posts a new instance with action 1 to activity.handler. Action 1, or any other value, puts
 * a two-column grid with an ItemAdapter over those names onto the recycler view and hides the
 * progress bar. Because the names are added before the post, the adapter is built with the full
 * list.
 */
package app.listeners;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bralazo.birthday.photo.frame.wishes.activities.WishImagesDetailActivity;

import app.clicks.ItemAdapter;

public final class ImageLoadRunnable implements Runnable {
    public final int action;
    public final WishImagesDetailActivity activity;

    public ImageLoadRunnable(WishImagesDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            switch (action) {
                case 0: {
                    // List the images of the asset folder, then show them on the handler's thread
                    AssetManager assets = activity.getAssets();
                    // AssetManager.list throws IOException on failure; the catch below passes it
                    // on unchecked.
                    String[] names = assets.list(activity.name);
                    if (names != null) {
                        int length = names.length;
                        for (int i = 0; i < length; i++) {
                            // Names are appended to whatever imageNames already holds, because
                            // this code never clears the list.
                            activity.imageNames.add(names[i]);
                        }
                    }
                    // The view work runs as a separate task on the handler's thread, away from the
                    // thread that read the assets.
                    activity.handler.post(new ImageLoadRunnable(activity, 1));
                    break;
                }
                default: {
                    GridLayoutManager manager = new GridLayoutManager(activity, 2);
                    activity.binding.recyclerView.setLayoutManager(manager);
                    ItemAdapter adapter = new ItemAdapter(activity.name, activity.imageNames, (Context) activity);
                    activity.binding.recyclerView.setAdapter(adapter);
                    activity.binding.progressBar.setVisibility(View.GONE);
                    break;
                }
            }
        } catch (Throwable thrown) {
            // rethrow is declared to return a value only so this throw compiles; it never returns
            // and always throws the original throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the same object propagates
        // unwrapped.
        throw (T) thrown;
    }
}
