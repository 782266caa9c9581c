/*
 * Handles a dialog button that deletes one saved creation. It passes the file's path to
 * MediaScanner.deleteFile with the owning CreationActivity, drops the list entry at the stored
 * position, then refreshes the list.
 */
package app.clicks;

import android.content.DialogInterface;

import app.media.MediaScanner;

import com.bralazo.birthday.photo.frame.wishes.activities.CreationActivity;

import java.io.File;

public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final StickerAdapter adapter;
    public final File file;
    public final int position;

    public DeleteClickListener(StickerAdapter stickerAdapter, File file, int position) {
        this.adapter = stickerAdapter;
        this.file = file;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StickerAdapter stickerAdapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stickerAdapter, "this$0");
        String path = file.getPath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // The cast holds only for a StickerAdapter built with the CreationActivity constructor
        // (type 0).
        MediaScanner.deleteFile((CreationActivity) stickerAdapter.activity, path);
        stickerAdapter.items.remove(this.position);
        // A full refresh rebinds every row, so the positions captured by the row listeners match
        // the shortened list.
        stickerAdapter.notifyDataSetChanged();
    }
}
