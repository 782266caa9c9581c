/*
 * Inflates the post-detail layout without a parent and checks that its header include and list
 * exist before building the holder; the private constructor leaves inflate as the only way to get
 * one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.birthday.photo.frame.wishes.R;

import utils.ActivityViewUtils;

/**
 * Binding of activity_birthday_post_detail (the name is the one its caller uses): the header
 * include and the message list.
 */
public final class EmptyStateBinding {
    public final RelativeLayout root;
    public final widgets.EmptyStateBinding content;
    public final RecyclerView list;

    private EmptyStateBinding(RelativeLayout root, widgets.EmptyStateBinding content, RecyclerView list) {
        this.root = root;
        this.content = content;
        this.list = list;
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_birthday_post_detail, null, false);
        // id is reused so the exception names the first view that was missing: the header, or else
        // the list.
        int id = R.id.header_toolbar;
        View header = ActivityViewUtils.findChildViewById(root, id);
        if (header != null) {
            widgets.EmptyStateBinding content = widgets.EmptyStateBinding.bind(header);
            id = R.id.list;
            RecyclerView list = (RecyclerView) ActivityViewUtils.findChildViewById(root, id);
            if (list != null) {
                return new EmptyStateBinding((RelativeLayout) root, content, list);
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
