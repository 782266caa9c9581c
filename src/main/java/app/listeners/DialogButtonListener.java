/*
 * Handles the two buttons of an image-source dialog in PhotoEditorActivity. Action 0 starts the
 * camera through the activity's cameraLauncher, or asks for the camera permission when it is
 * missing. Any other action opens the image picker through galleryLauncher. Both paths dismiss the
 * dialog before doing anything else.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bralazo.birthday.photo.frame.wishes.activities.PhotoEditorActivity;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final PhotoEditorActivity activity;

    public DialogButtonListener(Dialog dialog, PhotoEditorActivity activity, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Camera: take a picture, asking for the permission first if it is missing
                dialog.dismiss();
                // Only the camera path hides the frame list; the gallery path leaves it as it is.
                activity.binding.frameRecycler.setVisibility(View.GONE);
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // resolveActivity returns null when no app handles the capture intent; then
                    // nothing launches and the user sees no message.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.cameraLauncher.launch(intent);
                    }
                } else {
                    // This branch only asks for the permission and does not open the camera. Any
                    // follow-up after a grant depends on how the activity handles request code
                    // 100.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 100);
                }
                break;
            }
            // Every action value other than 0 lands here, so an unexpected value opens the
            // gallery.
            default: {
                // Gallery: pick an existing image
                dialog.dismiss();
                Intent intent = new Intent("android.intent.action.PICK",
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                activity.galleryLauncher.launch(intent);
                break;
            }
        }

    }
}
