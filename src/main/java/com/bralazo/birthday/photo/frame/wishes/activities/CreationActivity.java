/*
 * Lists saved creations in a three-column grid, with an ad banner above them. onCreate inflates
 * the layout and checks that each required view exists. It then builds the binding, starts the
 * banner with a flag read from SharedPrefs, creates the empty creations list and calls
 * loadCreations. loadCreations turns each file in the app's Pictures subfolder into a MediaItem,
 * appends it to creations and builds a StickerAdapter from that list. resultLauncher is registered
 * in the constructor, because an activity result launcher has to be registered before the activity
 * is started.
 */
package com.bralazo.birthday.photo.frame.wishes.activities;

import binding.CreationBinding;

import app.listeners.ActivityResultHandler;

import app.listeners.MultiActionClickListener;

import app.clicks.StickerAdapter;

import app.models.MediaItem;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.SharedPrefs;
import com.bralazo.birthday.photo.frame.wishes.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Optional;

import utils.ActivityViewUtils;

import views.EditorCanvas;
import widgets.EmptyStateBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CreationActivity extends AppCompatActivity {
    /**
     * Launches other screens for a result; each result is handed to an ActivityResultHandler built
     * with this activity.
     */
    public final ActivityResultLauncher resultLauncher;
    public StickerAdapter adapter;
    public CreationBinding binding;
    /**
     * One MediaItem per file found by loadCreations; null until onCreate creates the list.
     */
    public ArrayList creations;
    public SharedPrefs sharedPrefs;

    public CreationActivity() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 6)
        );
    }

    /**
     * Returns the binding set in onCreate; any call made before that throws instead of returning
     * null.
     */
    public final CreationBinding getBinding() {
        CreationBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Must run after creations is created in onCreate, or the null check inside the loop
     * throws. Each call appends to the list without clearing it first.
     */
    public final void loadCreations() {
        try {
            // DIRECTORY_PICTURES is only the name of the standard Pictures folder, not a full
            // path. toAbsolutePath resolves it against the process working directory, and the
            // result is appended to the external storage root. With a working directory of /, the
            // folder becomes <external root>/Pictures/Happy Birthday Photo Frame.
            Path picturesPath = Paths.get(Environment.DIRECTORY_PICTURES + "/Happy Birthday Photo Frame");
            Intrinsics.checkNotNullExpressionValue(picturesPath, "get(...)");
            String absolutePath = picturesPath.toAbsolutePath().toString();

            String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + absolutePath;
            // listFiles gives no guaranteed order, and every entry becomes an item, including any
            // subfolder.
            File[] files = Optional.ofNullable(new File(folderPath).listFiles()).orElse(new File[0]);
            // listFiles returns null when the folder is missing (until the first save) or
            // unreadable. That counts as an empty folder, so the header text shows.
            if (files != null) {
                int length = files.length;
                for (int i = 0; i < length; i++) {
                    String path = files[i].getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    String name = files[i].getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    MediaItem mediaItem = new MediaItem();
                    // Each item keeps both the full path and the bare name, e.g. <folder>/1234.png
                    // and 1234.png.
                    mediaItem.path = path;
                    mediaItem.name = name;
                    ArrayList items = this.creations;
                    if (items == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("convertedPdfArray");
                        throw null;
                    }
                    items.add(mediaItem);
                }
                // A new layout manager and a new adapter are set on every call, replacing any set
                // before.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                getBinding().recyclerView.setLayoutManager(gridLayoutManager);
                ArrayList listed = this.creations;
                if (listed == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("convertedPdfArray");
                    throw null;
                }
                // The header is only ever made visible here and never hidden, so when at least one
                // file is found it keeps the visibility the layout gives it.
                if (listed.isEmpty()) {
                    getBinding().headerText.setVisibility(View.VISIBLE);
                }
                ArrayList adapterItems = this.creations;
                if (adapterItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("convertedPdfArray");
                    throw null;
                }
                this.adapter = new StickerAdapter(this, adapterItems);
                RecyclerView recyclerView = getBinding().recyclerView;
                recyclerView.setAdapter(this.adapter);
            }
        } catch (Exception e) {
            // Any failure is only logged. The screen then keeps whatever list and adapter it had
            // when the exception was thrown.
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The nested checks below go through the required views in order. The first one that is
        // missing leaves its id in missingId, and that id is named in the exception thrown at the end.
        View rootView = getLayoutInflater().inflate(R.layout.activity_creation, null, false);

        // Starts as the first view to check; each else branch below overwrites it with the id that
        // was missing.
        int missingId = R.id.banner_container;
        View bannerView = ActivityViewUtils.findChildViewById(rootView, R.id.banner_container);
        if (bannerView != null) {
            EditorCanvas adBanner = EditorCanvas.bind(bannerView);
            View emptyStateView = ActivityViewUtils.findChildViewById(rootView, R.id.no_applied_data);
            if (emptyStateView != null) {
                EmptyStateBinding stateBinding = EmptyStateBinding.bind(emptyStateView);
                RecyclerView recyclerView = (RecyclerView) ActivityViewUtils.findChildViewById(rootView, R.id.recyclerView);
                if (recyclerView != null) {
                    TextView headerView = (TextView) ActivityViewUtils.findChildViewById(rootView, R.id.textviewheader);
                    if (headerView != null) {
                        binding = new CreationBinding((RelativeLayout) rootView, adBanner, stateBinding, recyclerView, headerView, 3);
                        setContentView(getBinding().root);
                        sharedPrefs = new SharedPrefs(this);

                        FrameLayout bannerContainer = getBinding().bannerLayout.bannerAdContainer;
                        AppCompatTextView adLabel = getBinding().bannerLayout.adLabelTextView;

                        RelativeLayout adRoot = getBinding().bannerLayout.adRootLayout;
                        String bannerAdId = getResources().getString(R.string.banner_ad_id);

                        SharedPrefs prefs = sharedPrefs;
                        if (prefs != null) {
                            // Hands the banner container, label and root to showBannerAd, together
                            // with the ad unit id from resources and the stored B_Main preference.
                            ActivityViewUtils.showBannerAd(this,  bannerContainer,  adLabel,adRoot,bannerAdId, prefs.getBoolean("B_Main"));
                            // The list has to exist before loadCreations runs, since that method
                            // fails on a null list.
                            creations = new ArrayList();
                            // The empty-state title is set before loading, so it is in place
                            // whether or not any files are found.
                            getBinding().emptyState.titleText.setText(R.string.generate_your_first_creation);
                            getBinding().emptyState.backImage.setOnClickListener(new MultiActionClickListener(3, this));
                            // Runs once per onCreate. A recreated activity starts with a fresh
                            // empty list, so earlier items are not added twice.
                            loadCreations();
                            return;
                        } else {
                            // sharedPrefs is assigned just above from a constructor call, so this
                            // branch does not run.
                            Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                            throw null;
                        }
                    } else {
                        missingId = R.id.textviewheader;
                    }
                } else {
                    missingId = R.id.recyclerView;
                }
            } else {
                missingId = R.id.no_applied_data;
            }
        } else {
            missingId = R.id.banner_container;
        }
        // getResourceName returns the full package:type/entry form, e.g.
        // <package>:id/recyclerView, which names the exact view missing from the layout.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
