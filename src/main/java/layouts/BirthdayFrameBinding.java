package layouts;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import views.EditorCanvas;

/**
 * Views of activity_birthday_frame, used by the frames list and the wish-images grid. The kind is
 * only the tag the caller passes.
 */
public final class BirthdayFrameBinding {
    public final RelativeLayout root;
    public final EditorCanvas adBanner;
    public final FrameLayout frameLayout;
    public final ImageView backImage;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final int kind;

    public BirthdayFrameBinding(RelativeLayout root, EditorCanvas adBanner, FrameLayout frameLayout, ImageView backImage, ProgressBar progressBar, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.adBanner = adBanner;
        this.frameLayout = frameLayout;
        this.backImage = backImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }
}
