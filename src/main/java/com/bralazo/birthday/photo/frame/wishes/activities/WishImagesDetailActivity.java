/*
 * Shows the images of one asset folder. onCreate inflates the frames layout by hand, wires the
 * back arrow and the banner, shows the progress bar and hands ImageLoadRunnable to a one-thread
 * executor. Results come back to the main thread through handler, and onDestroy shuts the executor
 * down.
 */
package com.bralazo.birthday.photo.frame.wishes.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ImageLoadRunnable;
import app.listeners.MultiActionClickListener;

import com.bralazo.birthday.photo.frame.wishes.R;
import utils.SharedPrefs;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import layouts.BirthdayFrameBinding;
import utils.ActivityViewUtils;
import views.EditorCanvas;

/**
 * Grid of the images in the asset folder named by the "Folder" extra, on the frames screen's
 * layout. ImageLoadRunnable lists the folder off the main thread and builds the grid through
 * handler.
 */
public final class WishImagesDetailActivity extends AppCompatActivity {
    public String name;
    public final ArrayList<String> imageNames = new ArrayList<>();
    /**
     * Bound to the main looper, so work posted from the executor thread may touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BirthdayFrameBinding binding;
    public SharedPrefs sharePrefs;
    /**
     * With a single thread, tasks this activity submits run one after another.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_birthday_frame, null, false);
        // The views are looked up by id and not checked, so a layout lacking one leaves a null
        // field; the final 2 is only the kind value passed on.
        this.binding = new BirthdayFrameBinding((RelativeLayout) root,
                EditorCanvas.bind(root.findViewById(R.id.banner_container)),
                root.findViewById(R.id.fl_frames), root.findViewById(R.id.iv_back),
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.rv_frames), 2);
        setContentView(binding.root);
        this.name = getIntent().getStringExtra("Folder");
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(name);
        binding.backImage.setOnClickListener(new MultiActionClickListener(6, this));
        this.sharePrefs = new SharedPrefs(this);
        ActivityViewUtils.showBannerAd(this, binding.adBanner.bannerAdContainer, binding.adBanner.adLabelTextView, binding.adBanner.adRootLayout, getString(R.string.banner_ad_id), this.sharePrefs.getBoolean("B_Main"));
        binding.progressBar.setVisibility(View.VISIBLE);
        executor.execute(new ImageLoadRunnable(this, 0));
    }

    @Override
    public final void onDestroy() {
        // shutdown lets a running load finish but accepts no new tasks.
        executor.shutdown();
        super.onDestroy();
    }
}
