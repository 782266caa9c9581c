/*
 * Builds the frame-list screen. onCreate checks the required views in order, builds the binding
 * and shows a banner ad. It asks for storage read and write access together when either is
 * missing. It then shows the progress bar, replaces frameList with an empty list and hands a
 * FrameLoaderTask to a single background thread. onDestroy shuts that executor down, and
 * onRequestPermissionsResult handles the storage request, showing a dialog after a denial when the
 * system wants a rationale.
 */
package com.bralazo.birthday.photo.frame.wishes.activities;

import androidx.core.content.ContextCompat;

import layouts.BirthdayFrameBinding;

import app.listeners.FrameLoaderTask;
import app.listeners.MultiActionClickListener;
import app.listeners.PermissionDialogClickListener;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.app.ActivityCompat;

import utils.SharedPrefs;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import utils.ActivityViewUtils;

import kotlin.jvm.internal.Intrinsics;

import views.EditorCanvas;
import com.bralazo.birthday.photo.frame.wishes.R;

public final class BirthdayFrameActivity extends AppCompatActivity {
    /**
     * Set in onCreate; reached through getBinding, which throws until then.
     */
    public BirthdayFrameBinding binding;
    /**
     * Raw list, replaced by a new empty list each time onCreate reaches the loading step.
     */
    public ArrayList frameList;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler mainHandler;
    public SharedPrefs sharePrefs;
    /**
     * One worker thread, so submitted tasks run one at a time in the order they were submitted.
     */
    public final ExecutorService executor;

    /**
     * Both objects are made at construction, before onCreate, so they exist for the whole life of
     * the activity object.
     */
    public BirthdayFrameActivity() {
        ExecutorService service = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor(...)");
        this.executor = service;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onDestroy() {
        // shutdown refuses new tasks but does not interrupt one already running, so a loader still
        // in progress can finish after the activity is destroyed.
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * Returns the binding or throws UninitializedPropertyAccessException naming "binding" before
     * onCreate has assigned it.
     */
    public final BirthdayFrameBinding getBinding() {
        BirthdayFrameBinding birthdayFrameBinding = this.binding;
        if (birthdayFrameBinding != null) {
            return birthdayFrameBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same required-view pattern: lookupId tracks the id being looked up so a failure
        // reports the id that was missing.
        View rootView = getLayoutInflater().inflate(R.layout.activity_birthday_frame, null, false);
        int missingId = R.id.banner_container;
        View bannerView = ActivityViewUtils.findChildViewById(rootView, R.id.banner_container);
        if (bannerView != null) {
            EditorCanvas adBanner = EditorCanvas.bind(bannerView);
            int lookupId = R.id.ll_frames;
            // ll_frames, the toolbar and the toolbar layout are checked for presence only and are
            // not kept in the binding.
            if (((LinearLayoutCompat) ActivityViewUtils.findChildViewById(rootView, R.id.ll_frames)) != null) {
                lookupId = R.id.fl_frames;
                FrameLayout frameLayout = (FrameLayout) ActivityViewUtils.findChildViewById(rootView, R.id.fl_frames);
                if (frameLayout != null) {
                    lookupId = R.id.iv_back;
                    ImageView backImage = (ImageView) ActivityViewUtils.findChildViewById(rootView, R.id.iv_back);
                    if (backImage != null) {
                        lookupId = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ActivityViewUtils.findChildViewById(rootView, R.id.progress_bar);
                        if (progressBar != null) {
                            lookupId = R.id.rv_frames;
                            RecyclerView recyclerView = (RecyclerView) ActivityViewUtils.findChildViewById(rootView, R.id.rv_frames);
                            if (recyclerView != null) {
                                lookupId = R.id.toolbar;
                                if (((Toolbar) ActivityViewUtils.findChildViewById(rootView, R.id.toolbar)) != null) {
                                    lookupId = R.id.toolbar_layout;
                                    if (((RelativeLayout) ActivityViewUtils.findChildViewById(rootView, R.id.toolbar_layout)) != null) {
                                        // The layout's root must be a RelativeLayout for this cast
                                        // to succeed.
                                        this.binding = new BirthdayFrameBinding((RelativeLayout) rootView, adBanner, frameLayout, backImage, progressBar, recyclerView, 2);
                                        // The back listener is attached before setContentView;
                                        // this works because the view already exists in the
                                        // inflated tree.
                                        getBinding().backImage.setOnClickListener(new MultiActionClickListener(0, this));
                                        setContentView(getBinding().root);
                                        this.sharePrefs = new SharedPrefs(this);
                                        FrameLayout bannerContainer = getBinding().adBanner.bannerAdContainer;
                                        AppCompatTextView adLabel = getBinding().adBanner.adLabelTextView;
                                        RelativeLayout adRoot = getBinding().adBanner.adRootLayout;
                                        String bannerAdId = getResources().getString(R.string.banner_ad_id);
                                        Intrinsics.checkNotNullExpressionValue(bannerAdId, "getString(...)");
                                        SharedPrefs prefs = this.sharePrefs;
                                        if (prefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                                            throw null;
                                        }
                                        ActivityViewUtils.showBannerAd(this, bannerContainer, adLabel, adRoot, bannerAdId, prefs.getBoolean("B_Main"));
                                        // Each check gives PERMISSION_GRANTED or PERMISSION_DENIED
                                        // for the named permission.
                                        int readState = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE");
                                        int writeState = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
                                        // If either permission is not granted, both are requested
                                        // together under request code 1, the code
                                        // onRequestPermissionsResult matches.
                                        if (readState != PackageManager.PERMISSION_GRANTED || writeState != PackageManager.PERMISSION_GRANTED) {
                                            // requestPermissions returns at once, so the loading
                                            // steps below run without waiting for the user's
                                            // answer.
                                            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                                        }
                                        getBinding().progressBar.setVisibility(View.VISIBLE);
                                        this.frameList = new ArrayList();
                                        // The task runs on the executor's thread, not on the UI
                                        // thread.
                                        this.executor.execute(new FrameLoaderTask(this, 0));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            missingId = lookupId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Only request code 1 is handled. Other codes, and the empty result array the platform gives
     * when a request is cancelled, do nothing here.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length != 0) {
            // Only the first result is read; it belongs to READ_EXTERNAL_STORAGE, the first name
            // in the request array.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("ContentValues", "onRequestPermissionsResult: ");
                return;
            }
            // The dialog is shown only when the system says a rationale should be shown for the
            // read permission.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                // The dialog's OK button gets this listener; Cancel has no listener and just
                // closes the dialog.
                PermissionDialogClickListener permissionDialogClickListener = new PermissionDialogClickListener(this, 3);
                new AlertDialog.Builder(this)
                        .setMessage("You need to allow access to both the permissions")
                        .setPositiveButton("OK", permissionDialogClickListener)
                        .setNegativeButton("Cancel", null)
                        .create().show();
            }
        }
    }
}
