package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Deletes a saved picture and tells the media scanner, so galleries drop it too.
 */
public final class MediaScanner {
    public static void deleteFile(Context context, String path) {
        // The result of delete is ignored; the scan runs either way and reports the file's current
        // state.
        new File(path).delete();
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
