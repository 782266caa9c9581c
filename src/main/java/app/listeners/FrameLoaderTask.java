/*
 * Loads the frame list in two steps run by the same Runnable class: action 0 reads the file names
 * in the FrameImages asset folder into the activity's frameList and posts action 1 to the
 * activity's main handler; action 1 sets a two-column grid, binds an ItemAdapter over that list
 * and hides the progress bar.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayFrameActivity;

import app.clicks.ItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import layouts.BirthdayFrameBinding;

import java.util.ArrayList;

public final class FrameLoaderTask implements Runnable {
    public final int action;
    public final BirthdayFrameActivity activity;

    public FrameLoaderTask(BirthdayFrameActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            switch (this.action) {
                case 0:
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // AssetManager.list can throw IOException; the catch below rethrows it through
                    // sneakyThrow, so run needs no throws clause. An empty folder adds nothing but
                    // still posts the second step.
                    String[] names = activity.getAssets().list("FrameImages");
                    if (names != null) {
                        int length = names.length;
                        for (int i = 0; i < length; i++) {
                            String name = names[i];
                            ArrayList<String> frames = activity.frameList;
                            // frameList must be set before this task runs, or
                            // UninitializedPropertyAccessException is thrown.
                            if (frames == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("arraylist");
                                throw null;
                            }
                            frames.add(name);
                        }
                    }
                    // Posting instead of calling directly runs the view updates on the thread of
                    // mainHandler.
                    activity.mainHandler.post(new FrameLoaderTask(activity, 1));
                    return;
                default:
                    Intrinsics.checkNotNullParameter(activity, "this$0");

                    GridLayoutManager manager = new GridLayoutManager(activity, 2);

                    activity.getBinding().recyclerView.setLayoutManager(manager);

                    BirthdayFrameBinding binding = activity.getBinding();

                    ArrayList<String> frames = activity.frameList;
                    if (frames == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arraylist");
                        throw null;
                    }
                    ItemAdapter adapter = new ItemAdapter(
                            "Frames", frames,
                            (Context) activity
                    );


                    binding.recyclerView.setAdapter(adapter);

                    activity.getBinding().progressBar.setVisibility(View.GONE);
                    // setHasFixedSize tells the RecyclerView that adapter changes do not change
                    // its own size.
                    activity.getBinding().recyclerView.setHasFixedSize(true);
                    return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged whatever its
        // type.
        throw (T) thrown;
    }
}
