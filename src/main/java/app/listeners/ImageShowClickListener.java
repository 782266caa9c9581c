/*
 * Handles four buttons on WishImageShowActivity, chosen by action. Action 0 closes the screen.
 * Action 1 shares the image file at activity.path with a promotional text. Action 2 asks for
 * confirmation and wires DeleteConfirmListener to "Yes". Any other value writes activity.bitmap to
 * a JPEG file and shares that file. Any checked exception, such as an IOException from the file
 * writing, is rethrown unchecked instead of being caught.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bralazo.birthday.photo.frame.wishes.activities.WishImageShowActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageShowClickListener implements View.OnClickListener {
    public final int action;
    public final WishImageShowActivity activity;

    public ImageShowClickListener(WishImageShowActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (action) {
                case 0: {
                    activity.finish();
                    break;
                }
                case 1: {
                    // The authority is the package name plus ".provider". It has to match a
                    // FileProvider declared for the app, and the file must sit under that
                    // provider's configured paths, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(activity.path).getAbsoluteFile());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT",
                            "Happy Birthday \n Hey check out this app at: https://play.google.com/store/apps/details?id=com.bralazo.birthday.photo.frame.wishes");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType("image/jpeg");
                    // The read grant lets the receiving app open the content URI passed in the
                    // stream extra.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(intent, "Birthday Photo Frame"));
                    break;
                }
                case 2: {
                    // Ask before deleting the shown image
                    File absoluteFile = new File(activity.path).getAbsoluteFile();
                    // When the file is missing, no dialog appears and the tap does nothing.
                    if (absoluteFile.exists()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("Are you sure you want to Delete?");
                        // The dialog can't be dismissed with back or an outside tap, so the user
                        // has to press one of the two buttons.
                        builder.setCancelable(false);
                        DismissDialogListener noListener = new DismissDialogListener(1);
                        builder.setNegativeButton("NO", noListener);
                        // Deletion happens only on "Yes"; that listener also sets the result and
                        // finishes the activity.
                        DeleteConfirmListener yesListener = new DeleteConfirmListener(activity, absoluteFile);
                        builder.setPositiveButton("Yes", yesListener);
                        builder.create().show();
                    }
                    break;
                }
                default: {
                    // Write the bitmap to a temporary file and share it
                    String dirPath = String.valueOf(activity.getExternalFilesDir("Birthday Photo Frames"));
                    File dir = new File(dirPath);
                    // A failure to create the folder is only logged. The FileOutputStream below
                    // then throws FileNotFoundException, which is rethrown.
                    if (!dir.exists() && !dir.mkdirs()) {
                        Log.e("DirectoryLog :: ", "Problem creating folder");
                    }
                    Log.e("FT :: ", "creating folder" + dir.getPath());
                    String path = dir.getPath();
                    // The file name is fixed, so each share overwrites the previous shared image.
                    File shareFile = new File(path.concat("/shareimage.jpg"));
                    Log.d("ContentValues", "onCreate:filesss" + shareFile);
                    FileOutputStream stream = new FileOutputStream(shareFile);
                    Bitmap bitmap = activity.bitmap;
                    // Quality 100 is the top of the 0 to 100 JPEG range.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    // The stream is flushed and closed before the share intent is built, so the
                    // receiver reads a complete file.
                    stream.close();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("*/*");
                    String absolutePath = shareFile.getAbsolutePath();
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(absolutePath)));
                    activity.startActivity(Intent.createChooser(intent, "Share Image"));
                    break;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this line never completes normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as it is.
        throw (T) thrown;
    }
}
