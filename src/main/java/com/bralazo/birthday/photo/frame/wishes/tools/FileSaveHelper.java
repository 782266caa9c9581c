/*
 * Saves images into the device MediaStore for an EditFrameActivity. The constructor ties a
 * single-thread executor and a LiveData observer to that activity's lifecycle, and release shuts
 * the executor down when the activity is destroyed. getMediaStoreUri picks the image collection
 * and prepares the ContentValues. writeFile then inserts the row under that collection and returns
 * its content URI.
 */
package com.bralazo.birthday.photo.frame.wishes.tools;

import callbacks.SaveCallback;

import observers.DispatchingObserver;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.MutableLiveData;

import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileSaveHelper implements LifecycleObserver {
    public final ContentResolver resolver;
    public final ExecutorService executor;
    public final MutableLiveData liveData;
    public SaveCallback callback;


    public FileSaveHelper(EditFrameActivity activity) {
        ContentResolver contentResolver = activity.getContentResolver();
        this.resolver = contentResolver;
        // One worker thread, so submitted tasks run one at a time in submission order.
        this.executor = Executors.newSingleThreadExecutor();
        this.liveData = new MutableLiveData();

        // With the activity as owner, LiveData delivers updates only while the activity is at
        // least started and drops the observer on destroy.
        this.liveData.observe(activity, new DispatchingObserver(8, this));
        // Registering this object is what makes release run on ON_DESTROY.
        activity.getLifecycle().addObserver(this);
    }


    /**
     * Adds the display name to the given values, inserts a row into the collection, and checks
     * that the row can be opened for writing before returning its URI.
     */
    public final Uri writeFile(
            String filename,
            ContentValues values,
            Uri collection
    ) throws IOException {
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        Uri uri = this.resolver.insert(collection, values);
        // A failed insert surfaces as a NullPointerException here, not as an IOException.
        Objects.requireNonNull(uri);

        OutputStream stream = this.resolver.openOutputStream(uri);
        Objects.requireNonNull(stream);
        stream.close();

        return uri;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void release() {
        ExecutorService executorService = this.executor;
        if (executorService != null) {
            // shutdownNow interrupts a running task and discards queued ones, so saves still
            // pending at destroy do not run.
            executorService.shutdownNow();
        }
    }


    /**
     * Mutates imageDetails as a side effect, so pass the same ContentValues on to writeFile.
     */
    public static Uri getMediaStoreUri(ContentValues imageDetails) {
        Uri contentUri;
        // On API 29 and above (Android 10+), the row is marked IS_PENDING = 1, which hides it from
        // other apps until the flag is cleared. On API 28 this returns EXTERNAL_CONTENT_URI and
        // leaves the values unchanged.
        if (Build.VERSION.SDK_INT >= 29) {
            contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            imageDetails.put(MediaStore.Images.Media.IS_PENDING, 1);
        } else {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        return contentUri;
    }
}
