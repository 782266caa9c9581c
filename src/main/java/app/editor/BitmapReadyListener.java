/*
 * Callback that receives a bitmap once it has finished loading.
 */
package app.editor;

import android.graphics.Bitmap;

public interface BitmapReadyListener {
    void onBitmapReady(Bitmap bitmap);
}
