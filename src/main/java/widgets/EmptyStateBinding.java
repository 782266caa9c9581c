package widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralazo.birthday.photo.frame.wishes.R;

import utils.ActivityViewUtils;

/**
 * Binding of the layout_header include: a back icon and a title.
 */
public final class EmptyStateBinding {
    public final RelativeLayout root;
    public final TextView titleText;
    public final ImageView backImage;

    private EmptyStateBinding(RelativeLayout root, TextView titleText, ImageView backImage) {
        this.root = root;
        this.titleText = titleText;
        this.backImage = backImage;
    }

    public static EmptyStateBinding bind(View view) {
        int id = R.id.iv_back;
        ImageView backImage = (ImageView) ActivityViewUtils.findChildViewById(view, id);
        if (backImage != null) {
            id = R.id.tv_title;
            TextView titleText = (TextView) ActivityViewUtils.findChildViewById(view, id);
            if (titleText != null) {
                return new EmptyStateBinding((RelativeLayout) view, titleText, backImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
