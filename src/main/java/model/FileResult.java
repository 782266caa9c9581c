package model;

import android.content.ContentValues;
import android.net.Uri;

/**
 * Outcome of creating a MediaStore row for a save: the row's file path and Uri, or the error.
 */
public final class FileResult {
    public boolean success;
    public String path;
    public Uri uri;
    public String error;
    // The values the row was inserted with; reused to clear IS_PENDING afterwards.
    public ContentValues values;
}
