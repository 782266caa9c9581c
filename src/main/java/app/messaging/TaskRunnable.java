/*
 * Runs one of several unrelated jobs chosen by type, with target, argument and extra holding that
 * job's inputs and cast per case in run(). Type 0 passes an intent to a worker and then completes
 * a task source. Type 1 logs a personalization choice to analytics once per key, and type 2
 * renders the photo editor layout into a bitmap and saves it under the entered name. Type 3
 * dismisses a dialog and shows the splash interstitial ad, type 4 starts emoji font loading, and
 * any other type schedules a transport event on its backend. The two typed constructors fix types
 * 5 and 3.
 */
package app.messaging;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.listeners.FullScreenCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.ea;
import com.bralazo.birthday.photo.frame.wishes.activities.PhotoEditorActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.SplashActivity;
import databinding.ActivityPhotoEditorBinding;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskRunnable implements Runnable {

    // Selects which task run() performs.
    public final int type;
    /**
     * Meaning depends on type; run() casts each slot for its case, so objects that don't match the
     * type fail with ClassCastException.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * Any type other than 0 to 4 falls to the default branch, the transport scheduling job.
     */
    public TaskRunnable(Object target, Object argument, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Intent intent = (Intent) this.argument;
                C2.i_2 completionSource = (C2.i_2) this.extra;
                i_2 intentWorker = (i_2) this.target;
                // Calling getClass() makes a null worker fail here with NullPointerException.
                intentWorker.getClass();
                try {
                    intentWorker.b(intent);
                } finally {
                    // Done in finally so the source is completed with null even when b throws, and
                    // nothing waiting on its task is left pending.
                    completionSource.a(null);
                }
                return;
            case 1:
                final M3.i_2 handler = (M3.i_2) this.target;
                final String key = (String) this.argument;
                final N3.f container = (N3.f) this.extra;
                p2.g_2 assignments = handler.a;
                // When the analytics provider yields null, nothing is logged.
                final o3.b_2 analytics = (o3.b_2) ((C3.a_2) assignments.v).get();
                if (analytics != null) {
                    JSONObject metadataByKey = container.e;
                    // Both the per-key metadata and the values object must be non-empty; otherwise
                    // nothing is logged.
                    if (metadataByKey.length() < 1 || container.b.length() < 1) {
                        return;
                    }
                    // A key without metadata, or metadata with an empty choiceId, logs nothing.
                    final JSONObject metadata = metadataByKey.optJSONObject(key);
                    if (metadata != null) {
                        final String choiceId = metadata.optString("choiceId");
                        if (choiceId.isEmpty()) {
                            return;
                        }
                        // Skip when this choice was already recorded for the key.
                        synchronized (((Map) assignments.w)) {
                            // Check and put share one lock, so concurrent runs with the same key
                            // and choice log once. For example, if "k" maps to "c1", choice "c1"
                            // returns here, while "c2" replaces it and is logged.
                            if (choiceId.equals(((Map) assignments.w).get(key))) {
                                return;
                            }
                            ((Map) assignments.w).put(key, choiceId);
                        }
                        final Bundle bundle = new Bundle();
                        bundle.putString("arm_key", key);
                        bundle.putString("arm_value", container.b.optString(key));
                        bundle.putString("personalization_id", metadata.optString("personalizationId"));
                        // Defaults to -1 when armIndex is missing.
                        bundle.putInt("arm_index", metadata.optInt("armIndex", -1));
                        bundle.putString("group", metadata.optString("group"));
                        final o3.c_2 analyticsConnector = (o3.c_2) analytics;
                        // Two events are sent under origin "fp": the assignment details first,
                        // then "_fpc" carrying only the choice id.
                        analyticsConnector.a("fp", "personalization_assignment", bundle);
                        final Bundle choiceBundle = new Bundle();
                        choiceBundle.putString("_fpid", choiceId);
                        analyticsConnector.a("fp", "_fpc", choiceBundle);
                    }
                }
                break;
            case 2:
                PhotoEditorActivity editorActivity = (PhotoEditorActivity) this.target;
                // Throws at once if the activity is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                EditText text = (EditText) this.argument;
                Dialog dialog = (Dialog) this.extra;
                ActivityPhotoEditorBinding activityPhotoEditorBinding = editorActivity.binding;
                Bitmap bitmap = null;
                // A binding that was never set throws UninitializedPropertyAccessException instead
                // of drawing.
                if (activityPhotoEditorBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View rootView = activityPhotoEditorBinding.editorLayout;
                try {
                    // An unmeasured layout has zero width or height, so createBitmap throws
                    // IllegalArgumentException; it is caught and logged, bitmap stays null,
                    // nothing is saved and the dialog stays open.
                    bitmap = Bitmap.createBitmap(rootView.getMeasuredWidth(), rootView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    rootView.draw(new Canvas(bitmap));
                } catch (Exception e) {
                    Log.e("GFG", "Failed to capture screenshot because:" + e.getMessage());
                }
                if (bitmap != null) {
                    activityPhotoEditorBinding = editorActivity.binding;
                    if (activityPhotoEditorBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hidden after drawing, so the captured bitmap still shows the frame list.
                    activityPhotoEditorBinding.frameRecycler.setVisibility(View.GONE);
                    try {
                        editorActivity.saveBitmap(bitmap, text.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed save shows a toast, but the dialog is still dismissed below.
                        Toast.makeText(editorActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                }
                return;
            case 3:
                Dialog progressDialog = (AlertDialog) this.target;
                androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
                Lambda listener = (Lambda) this.extra;
                // The dialog is dismissed first; when no interstitial is loaded, nothing else
                // happens and the listener is not called.
                progressDialog.dismiss();
                InterstitialAd interstitialAd = SplashActivity.interstitialAd;
                if (interstitialAd != null) {
                    FullScreenCallback fullScreenCallback = new FullScreenCallback(activity, (Function0) listener);
                    ea adImpl = (ea) interstitialAd;
                    try {
                        I1.K_2 remoteAd = adImpl.c;
                        if (remoteAd != null) {
                            // Registers the full-screen callback on the remote ad before showing
                            // it; a RemoteException is only logged and the ad is still shown.
                            remoteAd.C0(new I1.s_2(fullScreenCallback));
                        }
                    } catch (RemoteException e) {
                        M1.k_2.k("#007 Could not call remote method.", e);
                    }
                    interstitialAd.show(activity);
                }
                break;
            case 4:
                initEmojiFont();
                return;
            default:
                // Also reached by type 5, which the scheduler constructor sets.
                w1.a_2 scheduler = (w1.a_2) this.target;
                r1.i_2 transportContext = (r1.i_2) this.argument;
                String backendName = transportContext.a;
                r1.h_2 event = (r1.h_2) this.extra;
                scheduler.getClass();
                Logger logger = w1.a_2.f;
                try {
                    s1.f backend = scheduler.c.a(backendName);
                    // An unknown backend name only logs a warning, and the event is dropped.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        // The exception is built but not thrown.
                        new IllegalArgumentException(message);
                    } else {
                        final r1.h_2 decoratedEvent = ((p1.c_2) backend).a(event);
                        final z1.c_2 executionGuard = scheduler.e;
                        ((y1.i_2) executionGuard).f(new q_2(scheduler, transportContext, decoratedEvent, 4));
                        return;
                    }
                } catch (Exception e) {
                    // Failures in lookup, decoration or the guard call are logged as warnings, and
                    // run() returns normally.
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                return;
        }
    }

    /**
     * Fixes type 5 so run() takes the default branch; only the scheduler, context and event are
     * kept.
     */
    public TaskRunnable(w1.a_2 scheduler, r1.i_2 transportContext, D3.g_2 callback, r1.h_2 event) {
        this.type = 5;
        this.target = scheduler;
        this.argument = transportContext;
        this.extra = event;
    }

    /**
     * Fixes type 3: dismiss the dialog, then show the interstitial with a callback built from the
     * activity and the listener.
     */
    public TaskRunnable(AlertDialog alertDialog, androidx.appcompat.app.AppCompatActivity activity, Function0 callback) {
        this.type = 3;
        this.target = alertDialog;
        this.argument = activity;
        this.extra = (Lambda) callback;
    }

    /**
     * Looks up a font config from loader.v, attaches the executor to the config's metadata loader,
     * and starts loading with a k_2 callback bound to loaderCallback and the executor.
     */
    private final void initEmojiFont() {
        X0.e_2 loader = (X0.e_2) this.target;
        n2.e_2 loaderCallback = (n2.e_2) this.argument;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
        loader.getClass();
        try {
            androidx.emoji2.text.g_2 config = l2.a_2.j(loader.v);
            if (config == null) {
                // Caught by the catch below, so a device without a provider reports through
                // loaderCallback as well.
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            androidx.emoji2.text.p_2 metadataLoader = (androidx.emoji2.text.p_2) ((androidx.emoji2.text.i_2) config.b);
            synchronized (metadataLoader.x) {
                // Assigned under the loader's own lock, so the executor is in place before loading
                // starts.
                metadataLoader.z = threadPoolExecutor;
            }
            ((androidx.emoji2.text.i_2) config.b).c(new androidx.emoji2.text.k_2(loaderCallback, threadPoolExecutor));
        } catch (Throwable th) {
            // Any failure is passed to loaderCallback.I, and the executor is shut down so it
            // accepts no further tasks.
            loaderCallback.I(th);
            threadPoolExecutor.shutdown();
        }
    }
}
