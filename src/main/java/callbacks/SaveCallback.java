/*
 * Bridges the file creation step and the photo editor's save. When a target file exists, it writes
 * the edited picture there and, on success, finishes the editor with the row's Uri; a failure at
 * either step ends in a toast. The target is always cast to EditFrameActivity, whatever kind
 * holds.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import app.dispatch.MultiTaskRunnable;

import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;

/**
 * Receives the MediaStore row created by FileSaveHelper (kind 14: for an EditFrameActivity), saves
 * the edited picture into it and returns its Uri to the caller as "Path".
 */
public final class SaveCallback {
    public final int kind;
    public final Object target;

    public SaveCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onFileCreateResult(boolean created, String filePath, String error, final Uri uri) {
        final EditFrameActivity activity = (EditFrameActivity) this.target;
        // Either a failed creation or a null path stops here, showing the message the creator
        // passed, and nothing is saved.
        if (!created || filePath == null) {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
            return;
        }
        // Clear-views drops the editor's helper views from the output, and transparency keeps
        // transparent pixels instead of filling them.
        SaveSettings saveSettings = new SaveSettings.Builder()
                .setClearViewsEnabled(true)
                .setTransparencyEnabled(true)
                .build();
        activity.getPhotoEditor().saveAsFile(filePath, saveSettings, new PhotoEditor.OnSaveListener() {
            @Override
            public void onSuccess(String imagePath) {
                // The row stays hidden from other apps until IS_PENDING is cleared.
                if (Build.VERSION.SDK_INT >= 29) {
                    // The IS_PENDING clear runs on the helper's executor, and the result and
                    // finish below do not wait for it.
                    activity.fileSaveHelper.executor.submit(
                            new MultiTaskRunnable(activity.fileSaveHelper, 5, activity.getContentResolver()));
                }
                // The returned value is the MediaStore row's uri, not imagePath; the caller reads
                // it back from "Path" as a string.
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("Path", uri.toString()));
                activity.finish();
            }

            @Override
            public void onFailure(Exception exception) {
                // The activity stays open with no result set.
                Toast.makeText(activity, "Failed to save Image", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
