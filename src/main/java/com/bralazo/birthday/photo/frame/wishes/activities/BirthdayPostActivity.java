package com.bralazo.birthday.photo.frame.wishes.activities;

import app.listeners.MultiActionClickListener;

import app.clicks.ItemAdapter;

import app.models.PostItem;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Category list for birthday posts. Each row holds a frame drawable, a mask drawable, a name and a
 * caption, and the rows are passed to ItemAdapter as "Posts".
 */
public final class BirthdayPostActivity extends AppCompatActivity {
    public FourViewBinding binding;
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
     * postList must be created before this is called; otherwise it throws instead of quietly
     * dropping the item.
     */
    public final void addPost(int frame, int maskId, String catName, String catPost) {
        PostItem postItem = new PostItem(frame, maskId, catName, catPost);
        ArrayList arrayList = this.postList;
        if (arrayList != null) {
            arrayList.add(postItem);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131558430, null, false);
        int i = 2131361868;
        View bannerView = ActivityViewUtils.findChildViewById(rootView, 2131361868);
        if (bannerView != null) {
            EditorCanvas adBanner = EditorCanvas.bind(bannerView);
            int i2 = 2131362096;
            View toolbarView = ActivityViewUtils.findChildViewById(rootView, 2131362096);
            if (toolbarView != null) {
                // This included view is bound as EmptyStateBinding; its title text and back image
                // serve as this screen's header.
                EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(toolbarView);
                i2 = 2131362285;
                RecyclerView recyclerView = (RecyclerView) ActivityViewUtils.findChildViewById(rootView, 2131362285);
                if (recyclerView != null) {
                    // Field roles as used below: first is the banner, second the header and third
                    // the list.
                    this.binding = new FourViewBinding((RelativeLayout) rootView, adBanner, emptyStateBinding, recyclerView, 2);
                    setContentView((RelativeLayout) getBinding().root);
                    this.sharePrefs = new SharedPrefs(this);
                    FrameLayout frameLayout = (FrameLayout) ((EditorCanvas) getBinding().first).bannerAdContainer;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ((EditorCanvas) getBinding().first).adLabelTextView;
                    RelativeLayout relativeLayout = (RelativeLayout) ((EditorCanvas) getBinding().first).adRootLayout;
                    String string = getResources().getString(2131886114);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    SharedPrefs prefs = this.sharePrefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                        throw null;
                    }
                    ActivityViewUtils.showBannerAd(this, frameLayout, appCompatTextView, relativeLayout, string, prefs.getBoolean("B_Main"));
                    // Created just before the addPost calls, which fail if the list is missing.
                    this.postList = new ArrayList();
                    // The order of the calls sets the order of the rows on screen.
                    addPost(2131230944, 2131230979, "Friend's", "Birthday posts for friend.");
                    addPost(2131230945, 2131230934, "Brother's", "Birthday posts for brother.");
                    addPost(2131230951, 2131231114, "Sister's", "Birthday posts for sister.");
                    addPost(2131230943, 2131230982, "Husband's", "Birthday posts for husband.");
                    addPost(2131230946, 2131231121, "Wife's", "Birthday posts for wife.");
                    addPost(2131230950, 2131231051, "Mom's", "Birthday posts for mom.");
                    addPost(2131230947, 2131230973, "Dad's", "Birthday posts for dad.");
                    addPost(2131230949, 2131231105, "Others's", "Birthday posts for all.");
                    ((TextView) ((EmptyStateBinding) getBinding().second).titleText).setText(2131886118);
                    ((ImageView) ((EmptyStateBinding) getBinding().second).backImage).setOnClickListener(new MultiActionClickListener(1, this));
                    ((RecyclerView) getBinding().third).setLayoutManager(new LinearLayoutManager(this));
                    // The list is handed to the adapter directly, so later changes to postList
                    // also change what the adapter holds.
                    FourViewBinding currentBinding = getBinding();
                    ArrayList arrayList = this.postList;
                    if (arrayList != null) {
                        ((RecyclerView) currentBinding.third).setAdapter(new ItemAdapter("Posts", arrayList, this));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                }
            }
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
