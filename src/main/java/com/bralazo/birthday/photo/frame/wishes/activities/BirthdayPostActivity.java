/*
 * Shows the birthday-post category list. onCreate checks for the banner, header and list views,
 * builds the binding and shows a banner ad. It then fills postList with eight fixed rows through
 * addPost, in display code order. After that it sets the header title and a back-click listener
 * and gives the list a LinearLayoutManager and an ItemAdapter over the rows. A missing view stops
 * onCreate with a NullPointerException naming that view.
 */
package com.bralazo.birthday.photo.frame.wishes.activities;

import app.listeners.MultiActionClickListener;

import app.clicks.ItemAdapter;

import app.models.PostItem;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.FourViewBinding;
import utils.SharedPrefs;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import utils.ActivityViewUtils;

import views.EditorCanvas;
import widgets.EmptyStateBinding;

import kotlin.jvm.internal.Intrinsics;
import com.bralazo.birthday.photo.frame.wishes.R;

/**
 * Category list for birthday posts. Each row holds a background drawable, a picture drawable, a
 * name and a caption, and the rows are passed to ItemAdapter as "Posts".
 */
public final class BirthdayPostActivity extends AppCompatActivity {
    /**
     * Set once in onCreate; getBinding throws UninitializedPropertyAccessException before that.
     */
    public FourViewBinding binding;
    /**
     * Created in onCreate before any addPost call; addPost throws while it is still null.
     */
    public ArrayList postList;
    public SharedPrefs sharePrefs;

    public final FourViewBinding getBinding() {
        FourViewBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Appends one row. It must run after onCreate has created postList, or it throws
     * UninitializedPropertyAccessException naming "list". The drawable ids and texts are stored as
     * given, without checks.
     */
    public final void addPost(int backgroundRes, int imageRes, String title, String caption) {
        PostItem postItem = new PostItem(backgroundRes, imageRes, title, caption);
        ArrayList posts = this.postList;
        if (posts != null) {
            posts.add(postItem);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_birthday_post, null, false);
        int missingId = R.id.banner_container;
        View bannerView = ActivityViewUtils.findChildViewById(rootView, R.id.banner_container);
        if (bannerView != null) {
            EditorCanvas adBanner = EditorCanvas.bind(bannerView);
            int id = R.id.header_toolbar;
            View toolbarView = ActivityViewUtils.findChildViewById(rootView, R.id.header_toolbar);
            if (toolbarView != null) {
                // The header is its own included layout with its own binding; its title and back
                // image are set after the rows are added.
                EmptyStateBinding header = EmptyStateBinding.bind(toolbarView);
                id = R.id.rv_posts;
                RecyclerView recyclerView = (RecyclerView) ActivityViewUtils.findChildViewById(rootView, R.id.rv_posts);
                if (recyclerView != null) {
                    // Field roles as used below: first is the banner, second the header and third
                    // the list.
                    this.binding = new FourViewBinding((RelativeLayout) rootView, adBanner, header, recyclerView, 2);
                    // root is cast back to RelativeLayout; it is the same inflated object the
                    // binding received.
                    setContentView((RelativeLayout) getBinding().root);
                    this.sharePrefs = new SharedPrefs(this);
                    FrameLayout bannerContainer = ((EditorCanvas) getBinding().first).bannerAdContainer;
                    AppCompatTextView adLabel = ((EditorCanvas) getBinding().first).adLabelTextView;
                    RelativeLayout adRoot = ((EditorCanvas) getBinding().first).adRootLayout;
                    String bannerAdId = getResources().getString(R.string.banner_ad_id);
                    Intrinsics.checkNotNullExpressionValue(bannerAdId, "getString(...)");
                    SharedPrefs prefs = this.sharePrefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                        throw null;
                    }
                    // The "B_Main" flag is read fresh on every onCreate.
                    ActivityViewUtils.showBannerAd(this, bannerContainer, adLabel, adRoot, bannerAdId, prefs.getBoolean("B_Main"));
                    // Each onCreate starts from a new empty list, so rows are not added twice when
                    // the activity is recreated.
                    this.postList = new ArrayList();
                    // Rows are appended in this order; each pairs a background and a picture
                    // drawable with its title and caption text exactly as written.
                    addPost(R.drawable.bg_post_friend, R.drawable.img_friend, "Friend's", "Birthday posts for friend.");
                    addPost(R.drawable.bg_post_brother, R.drawable.img_brother, "Brother's", "Birthday posts for brother.");
                    addPost(R.drawable.bg_post_sister, R.drawable.img_sister, "Sister's", "Birthday posts for sister.");
                    addPost(R.drawable.bg_post_husband, R.drawable.img_husband, "Husband's", "Birthday posts for husband.");
                    addPost(R.drawable.bg_post_wife, R.drawable.img_wife, "Wife's", "Birthday posts for wife.");
                    addPost(R.drawable.bg_post_mom, R.drawable.img_mom, "Mom's", "Birthday posts for mom.");
                    addPost(R.drawable.bg_post_dad, R.drawable.img_dad, "Dad's", "Birthday posts for dad.");
                    addPost(R.drawable.bg_post_others, R.drawable.img_others, "Others's", "Birthday posts for all.");
                    ((EmptyStateBinding) getBinding().second).titleText.setText(R.string.birthday_posts);
                    ((EmptyStateBinding) getBinding().second).backImage.setOnClickListener(new MultiActionClickListener(1, this));
                    ((RecyclerView) getBinding().third).setLayoutManager(new LinearLayoutManager(this));
                    FourViewBinding currentBinding = getBinding();
                    // postList was assigned above, so the else branch is not taken on this path.
                    ArrayList posts = this.postList;
                    if (posts != null) {
                        ((RecyclerView) currentBinding.third).setAdapter(new ItemAdapter("Posts", posts, this));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                }
            }
            missingId = id;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
