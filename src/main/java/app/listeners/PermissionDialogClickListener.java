/*
 * Dialog button listener for the frame screens, chosen by action code: 0 saves the edited image, 1
 * closes the editor, 2 asks for read and write storage permission from the editor, and any other
 * code asks for the same permission from the frame list screen. The host is cast to the activity
 * each code expects, so another activity type fails with ClassCastException.
 */
package app.listeners;

import android.content.DialogInterface;

import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayFrameActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final AppCompatActivity host;


    public PermissionDialogClickListener(AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppCompatActivity baseActivity = this.host;
        switch (this.action) {
            case 0:
                EditFrameActivity editFrameActivity = (EditFrameActivity) baseActivity;
                Intrinsics.checkNotNullParameter(editFrameActivity, "this$0");
                editFrameActivity.saveImage();
                return;
            case 1:
                EditFrameActivity editFrameActivity2 = (EditFrameActivity) baseActivity;
                Intrinsics.checkNotNullParameter(editFrameActivity2, "this$0");
                // Finishing leaves the editor without calling saveImage, unlike code 0.
                editFrameActivity2.finish();
                return;

            case 2:
                EditFrameActivity editActivity = (EditFrameActivity) baseActivity;
                Intrinsics.checkNotNullParameter(editActivity, "this$0");
                // Both permissions go in one request, so their results come back together in one
                // callback, in the order listed here.
                String[] permissions = new String[]{
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                };

                // Action 2 and the frame screen's action ask for the same permission pair, with
                // request code 1, which both activities check.
                ActivityCompat.requestPermissions(editActivity, permissions, 1);
                return;
            default:
                BirthdayFrameActivity frameActivity = (BirthdayFrameActivity) baseActivity;
                Intrinsics.checkNotNullParameter(frameActivity, "this$0");
                // Same two permissions as code 2, asked from the frame list screen instead.
                String[] framePermissions = new String[]{
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                };

                // Request code 1 is the one BirthdayFrameActivity.onRequestPermissionsResult checks.
                ActivityCompat.requestPermissions(frameActivity, framePermissions, 1);
                return;
        }
    }
}
