package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayFrameActivity;

import app.clicks.ItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import layouts.BirthdayFrameBinding;

import java.util.ArrayList;

/**
 * Action 0 lists the asset frames off the main thread and then posts action 1, which binds the
 * list to a 2-column grid on the main thread.
 */
public final class FrameLoaderTask implements Runnable {
    public final int action;
    public final BirthdayFrameActivity activity;

    public FrameLoaderTask(BirthdayFrameActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            switch (this.action) {
                case 0:
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // getAssets().list declares IOException. The catch below rethrows it unchecked
                    // so run() still matches Runnable.
                    String[] list = activity.getAssets().list("FrameImages");
                    if (list != null) {
                        int length = list.length;
                        for (int i2 = 0; i2 < length; i2++) {
                            String element = list[i2];
                            ArrayList<String> list2 = activity.frameList;
                            if (list2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("arraylist");
                                throw null;
                            }
                            list2.add(element);
                        }
                    }
                    // The adapter must be set on the main thread, so the UI step is posted rather
                    // than run in place.
                    activity.mainHandler.post(new FrameLoaderTask(activity, 1));
                    return;
                default:
                    Intrinsics.checkNotNullParameter(activity, "this$0");

                    // The grid uses 2 columns here, not DisplayConfig.defaultColumns.
                    GridLayoutManager manager = new GridLayoutManager(activity, 2);

                    ((RecyclerView) activity.getBinding().recyclerView).setLayoutManager(manager);

                    BirthdayFrameBinding binding = activity.getBinding();

                    ArrayList<String> list3 = activity.frameList;
                    if (list3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arraylist");
                        throw null;
                    }
                    ItemAdapter adapter = new ItemAdapter(
                            "Frames", list3,
                            (Context) activity
                    );


                    ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                    ((ProgressBar) activity.getBinding().progressBar).setVisibility(View.GONE);
                    ((RecyclerView) activity.getBinding().recyclerView).setHasFixedSize(true);
                    return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java erases the cast to T, so any Throwable passes through unchecked. The return type
        // lets callers write throw.
        throw (T) thrown;
    }
}
