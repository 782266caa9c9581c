/*
 * Handles the positive button of a delete confirmation: it passes the file's path to
 * MediaScanner.deleteFile, then reports RESULT_OK to the caller and closes the
 * WishImageShowActivity.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.bralazo.birthday.photo.frame.wishes.activities.WishImageShowActivity;

import java.io.File;

import app.media.MediaScanner;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final WishImageShowActivity activity;
    public final File file;

    public DeleteConfirmListener(WishImageShowActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String path = file.getPath();
        MediaScanner.deleteFile(activity, path);
        Intent intent = new Intent();
        // The activity's own launching intent goes back under the "result" key, so the caller
        // receives its original extras with the OK result.
        intent.putExtra("result", activity.getIntent());
        activity.setResult(Activity.RESULT_OK, intent);
        // finish runs last, after setResult, so the result set above is the one delivered.
        activity.finish();
    }

}
