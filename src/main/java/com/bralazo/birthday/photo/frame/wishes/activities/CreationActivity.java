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
import android.widget.ImageView;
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

/**
 * Lists the saved images in the app's picture folder as a three-column grid, and shows a header
 * text when the folder holds nothing.
 */
public final class CreationActivity extends AppCompatActivity {
    public final ActivityResultLauncher resultLauncher;
    public StickerAdapter adapter;
    public CreationBinding binding;
    public ArrayList convertedPdfArray;
    public SharedPrefs sharedPrefs;

    public CreationActivity() {
        // The launcher has to be registered while the activity is being constructed, before it is
        // started, which is why this happens in the constructor and not in onCreate.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 6)
        );
        resultLauncher = registerForActivityResult;
    }

    public final CreationBinding getBinding() {
        CreationBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // This throws, so the "throw null" after it never runs; it is there only so the method
        // compiles without a return value.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Must run after convertedPdfArray is created in onCreate, or the null check inside the loop
     * throws. Each call appends to the list without clearing it first.
     */
    public final void loadPdfFiles() {
        try {
            // DIRECTORY_PICTURES is a relative name, so toAbsolutePath() resolves it against the
            // process working directory. For example, "Pictures/Happy Birthday Photo Frame"
            // resolved against "/" gives "/Pictures/Happy Birthday Photo Frame", which is then
            // appended to the external storage root.
            Path of = Paths.get(Environment.DIRECTORY_PICTURES + "/Happy Birthday Photo Frame");
            Intrinsics.checkNotNullExpressionValue(of, "get(...)");
            String absolutePath = of.toAbsolutePath().toString();

            String str = Environment.getExternalStorageDirectory().getAbsolutePath() + absolutePath;
            File[] fileArr = Optional.ofNullable(new File(str).listFiles()).orElse(new File[0]);
            // listFiles returns null when the folder is missing (until the first save) or
            // unreadable. That counts as an empty folder, so the header text shows.
            if (fileArr != null) {
                int length = fileArr.length;
                // Every entry is added, including subfolders and files of any type, in whatever
                // order listFiles returns them.
                for (int i = 0; i < length; i++) {
                    String path = fileArr[i].getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    String name = fileArr[i].getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.path = path;
                    mediaItem.name = name;
                    ArrayList arrayList = this.convertedPdfArray;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("convertedPdfArray");
                        throw null;
                    }
                    arrayList.add(mediaItem);
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                ((RecyclerView) getBinding().recyclerView).setLayoutManager(gridLayoutManager);
                ArrayList arrayList2 = this.convertedPdfArray;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("convertedPdfArray");
                    throw null;
                }
                // The empty-state header is only ever made visible here; nothing in this method
                // hides it again.
                if (arrayList2.isEmpty()) {
                    ((TextView) ((CreationBinding) getBinding()).headerText).setVisibility(View.VISIBLE);
                }
                ArrayList arrayList3 = this.convertedPdfArray;
                if (arrayList3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("convertedPdfArray");
                    throw null;
                }
                this.adapter = new StickerAdapter(this, arrayList3);
                RecyclerView recyclerView = (RecyclerView) ((CreationBinding) getBinding()).recyclerView;
                recyclerView.setAdapter(this.adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The nested checks below go through the required views in order. The first one that is
        // missing leaves its id in i, and that id is named in the exception thrown at the end.
        View inflate = getLayoutInflater().inflate(R.layout.activity_creation, null, false);

        int i = R.id.banner_container;
        View found = ActivityViewUtils.findChildViewById(inflate, R.id.banner_container);
        if (found != null) {
            EditorCanvas canvas = EditorCanvas.bind(found);
            View foundx = ActivityViewUtils.findChildViewById(inflate, R.id.no_applied_data);
            if (foundx != null) {
                EmptyStateBinding stateBinding = EmptyStateBinding.bind(foundx);
                RecyclerView recyclerView = (RecyclerView) ActivityViewUtils.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    TextView headerView = (TextView) ActivityViewUtils.findChildViewById(inflate, R.id.textviewheader);
                    if (headerView != null) {
                        binding = new CreationBinding((RelativeLayout) inflate, canvas, stateBinding, recyclerView, headerView, 3);
                        setContentView((RelativeLayout) getBinding().root);
                        // Must be created before the banner is loaded, because the banner call
                        // reads the "B_Main" entry from it.
                        sharedPrefs = new SharedPrefs(this);

                        FrameLayout adsLayout = (FrameLayout) ((EditorCanvas) ((CreationBinding) getBinding()).bannerLayout).bannerAdContainer;
                        AppCompatTextView textButton = (AppCompatTextView) ((EditorCanvas) ((CreationBinding) getBinding()).bannerLayout).adLabelTextView;

                        RelativeLayout adsCloseLayout = (RelativeLayout) ((EditorCanvas) ((CreationBinding) getBinding()).bannerLayout).adRootLayout;
                        String adsString = getResources().getString(R.string.banner_ad_id);

                        SharedPrefs prefs = sharedPrefs;
                        if (prefs != null) {
                            ActivityViewUtils.showBannerAd(this,  adsLayout,  textButton,adsCloseLayout,adsString, prefs.getBoolean("B_Main"));
                            // The list has to exist before loadPdfFiles runs, since that method
                            // fails on a null list.
                            convertedPdfArray = new ArrayList();
                            ((TextView) ((EmptyStateBinding) getBinding().emptyState).titleText).setText(R.string.generate_your_first_creation);
                            ((ImageView) ((EmptyStateBinding) getBinding().emptyState).backImage).setOnClickListener(new MultiActionClickListener(3, this));
                            loadPdfFiles();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                            throw null;
                        }
                    } else {
                        i = R.id.textviewheader;
                    }
                } else {
                    i = R.id.recyclerView;
                }
            } else {
                i = R.id.no_applied_data;
            }
        } else {
            i = R.id.banner_container;
        }
        // Reached only when a required view is missing; the message names that view's resource id.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
