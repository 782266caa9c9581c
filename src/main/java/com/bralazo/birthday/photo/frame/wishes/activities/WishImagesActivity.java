/*
 * Builds the wish-images category screen on the shared posts layout. It binds the banner and
 * header includes, passes the "B_Main" preference flag to the banner helper, and fills a vertical
 * list with eight fixed categories. Rows appear in the order they are added here. Each title is
 * also the folder the click opens, so a title and its asset folder must be changed together.
 */
package com.bralazo.birthday.photo.frame.wishes.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ItemAdapter;
import app.listeners.MultiActionClickListener;
import app.models.PostItem;

import com.bralazo.birthday.photo.frame.wishes.R;
import utils.SharedPrefs;

import java.util.ArrayList;

import utils.ActivityViewUtils;
import views.EditorCanvas;
import widgets.EmptyStateBinding;

/**
 * Category list for the wish images, on the posts screen's layout. The titles are the asset
 * folder names, which a click hands to WishImagesDetailActivity as "Folder".
 */
public final class WishImagesActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate; a recreated activity is a new instance with a new list, so rows are
     * not added twice.
     */
    public final ArrayList<PostItem> imageList = new ArrayList<>();
    public SharedPrefs sharePrefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_post);
        EditorCanvas adBanner = EditorCanvas.bind(findViewById(R.id.banner_container));
        EmptyStateBinding header = EmptyStateBinding.bind(findViewById(R.id.header_toolbar));
        RecyclerView recyclerView = findViewById(R.id.rv_posts);
        this.sharePrefs = new SharedPrefs(this);
        // Uses the same banner ad unit and "B_Main" flag as the detail screen; the flag is read
        // from SharedPrefs on each create.
        ActivityViewUtils.showBannerAd(this, adBanner.bannerAdContainer, adBanner.adLabelTextView, adBanner.adRootLayout, getString(R.string.banner_ad_id), this.sharePrefs.getBoolean("B_Main"));
        header.titleText.setText(R.string.birthday_images);
        header.backImage.setOnClickListener(new MultiActionClickListener(5, this));
        // Each row pairs a background, a picture, the title and a caption. Asset paths are
        // case-sensitive, so "Friend" must match its folder's name exactly.
        imageList.add(new PostItem(R.drawable.bg_post_friend, R.drawable.img_friend, "Friend", "Birthday images for friend."));
        imageList.add(new PostItem(R.drawable.bg_post_brother, R.drawable.img_brother, "Brother", "Birthday images for brother."));
        imageList.add(new PostItem(R.drawable.bg_post_sister, R.drawable.img_sister, "Sister", "Birthday images for sister."));
        imageList.add(new PostItem(R.drawable.bg_post_husband, R.drawable.img_husband, "Husband", "Birthday images for husband."));
        imageList.add(new PostItem(R.drawable.bg_post_wife, R.drawable.img_wife, "Wife", "Birthday images for wife."));
        imageList.add(new PostItem(R.drawable.bg_post_mom, R.drawable.img_mom, "Mom", "Birthday images for mom."));
        imageList.add(new PostItem(R.drawable.bg_post_dad, R.drawable.img_dad, "Dad", "Birthday images for dad."));
        imageList.add(new PostItem(R.drawable.bg_post_others, R.drawable.img_others, "Others", "Birthday images for all."));
        // Without a layout manager the RecyclerView shows no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // "Images" makes ItemAdapter's rows open WishImagesDetailActivity (ItemClickListener tag 0).
        recyclerView.setAdapter(new ItemAdapter("Images", imageList, this));
    }
}
