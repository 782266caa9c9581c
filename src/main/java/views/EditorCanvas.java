package views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bralazo.birthday.photo.frame.wishes.R;

import utils.ActivityViewUtils;

/**
 * Binding of the banner include (layout_banner): its root, the frame the ad view goes into and
 * the "Ad loading..." label.
 */
public final class EditorCanvas {
    public final RelativeLayout adRootLayout;
    public final FrameLayout bannerAdContainer;
    public final AppCompatTextView adLabelTextView;

    private EditorCanvas(RelativeLayout adRootLayout, FrameLayout bannerAdContainer, AppCompatTextView adLabelTextView) {
        this.adRootLayout = adRootLayout;
        this.bannerAdContainer = bannerAdContainer;
        this.adLabelTextView = adLabelTextView;
    }

    public static EditorCanvas bind(View rootView) {
        int id = R.id.fl_ad_banner;
        FrameLayout frameLayout = (FrameLayout) ActivityViewUtils.findChildViewById(rootView, id);
        if (frameLayout != null) {
            id = R.id.tv_ad_label;
            AppCompatTextView textView = (AppCompatTextView) ActivityViewUtils.findChildViewById(rootView, id);
            if (textView != null) {
                return new EditorCanvas((RelativeLayout) rootView, frameLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
