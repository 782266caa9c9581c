/*
 * Picks one of two display modes from the intent extras. Saved creations are loaded by file
 * through Glide and get the share and delete buttons. Asset images are decoded here into bitmap
 * and get their own share button. Every button goes to ImageShowClickListener with an action
 * number, and the buttons of the other mode are hidden.
 */
package com.bralazo.birthday.photo.frame.wishes.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ImageShowClickListener;

import com.bralazo.birthday.photo.frame.wishes.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one image. With "key" = "Creation" the "path" is a saved file, which can be shared or
 * deleted; otherwise it is an asset path, whose bitmap can be shared.
 */
public final class WishImageShowActivity extends AppCompatActivity {
    public String path;
    /**
     * Set only in asset mode; it stays null for creations and when decoding fails.
     */
    public Bitmap bitmap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wish_image_show);
        ImageView showImage = findViewById(R.id.iv_show);
        ImageView shareFile = findViewById(R.id.iv_share);
        ImageView deleteFile = findViewById(R.id.iv_delete);
        ImageView shareBitmap = findViewById(R.id.iv_share_image);
        findViewById(R.id.iv_back).setOnClickListener(new ImageShowClickListener(this, 0));
        this.path = getIntent().getStringExtra("path");
        // Calling equals on the literal keeps a missing key from throwing; such an intent falls to
        // asset mode.
        if ("Creation".equals(getIntent().getStringExtra("key"))) {
            Glide.with(this).load(new File(path)).into(showImage);
            shareFile.setOnClickListener(new ImageShowClickListener(this, 1));
            deleteFile.setOnClickListener(new ImageShowClickListener(this, 2));
            shareBitmap.setVisibility(View.GONE);
        } else {
            // try-with-resources closes the asset stream even when reading fails.
            try (InputStream stream = getAssets().open(path)) {
                this.bitmap = BitmapFactory.decodeStream(stream);
            } catch (IOException e) {
                // A missing asset is only logged; bitmap stays null, so the view shows nothing.
                e.printStackTrace();
            }
            showImage.setImageBitmap(bitmap);
            shareBitmap.setOnClickListener(new ImageShowClickListener(this, 3));
            shareFile.setVisibility(View.GONE);
            deleteFile.setVisibility(View.GONE);
        }
    }
}
