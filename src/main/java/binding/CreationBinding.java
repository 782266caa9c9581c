package binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import views.EditorCanvas;
import widgets.EmptyStateBinding;

/**
 * Views of activity_creation: the banner include, the header include, the grid and the text shown
 * when there are no creations.
 */
public final class CreationBinding {
    public final RelativeLayout root;
    public final EditorCanvas bannerLayout;
    /**
     * This holds the header include; the text for no creations is headerText.
     */
    public final EmptyStateBinding emptyState;
    public final RecyclerView recyclerView;
    public final TextView headerText;
    public final int kind;

    /**
     * kind is only stored; nothing in this class reads it.
     */
    public CreationBinding(RelativeLayout root, EditorCanvas bannerLayout, EmptyStateBinding emptyState, RecyclerView recyclerView, TextView headerText, int kind) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.kind = kind;
    }
}
