/*
 * The tests drive the wish-image screens under Robolectric. The category list opens a grid for one
 * folder of bundled assets, a grid cell opens the image viewer, and the viewer either shares an
 * asset image through a FileProvider or deletes a saved creation after a confirm dialog.
 * Robolectric only records the intents a screen starts, so each test reads the intent from the
 * shadow activity, checks its target and extras, and then starts the next screen from that same
 * intent. The grid test must wait with Ui.await, because the folder listing reaches the main
 * looper from another thread.
 */
package com.bralazo.birthday.photo.frame.wishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bralazo.birthday.photo.frame.wishes.Ui.show;
import static com.bralazo.birthday.photo.frame.wishes.Ui.await;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ItemAdapter;

import com.bralazo.birthday.photo.frame.wishes.activities.WishImageShowActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.WishImagesActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.WishImagesDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

/** Issue 10: categories, the image grid, and the viewer's share and delete. */
@RunWith(RobolectricTestRunner.class)
public class WishImagesTest {

    @Test
    public void categoryOpensGridOfFolderFilesAndCellOpensViewer() throws Exception {
        WishImagesActivity categories = show(WishImagesActivity.class, null);
        ((RecyclerView) categories.findViewById(R.id.rv_posts)).getChildAt(1).performClick();
        Intent toGrid = shadowOf(categories).getNextStartedActivity();
        assertEquals(WishImagesDetailActivity.class.getName(), toGrid.getComponent().getClassName());
        assertEquals("Brother", toGrid.getStringExtra("Folder"));

        // The grid is started from the recorded intent so that it receives the Folder extra.
        WishImagesDetailActivity grid = show(WishImagesDetailActivity.class, toGrid);
        RecyclerView cells = grid.findViewById(R.id.rv_frames);
        // ImageLoadRunnable lists the folder on an executor, then posts the grid to the main looper.
        await(5000, () -> cells.getAdapter() != null);
        // The expected cells are the asset folder's file names, in the order AssetManager.list
        // returns them. They must equal the adapter's items one for one.
        String[] files = grid.getAssets().list("Brother");
        assertTrue(files.length > 0);
        assertEquals(Arrays.asList(files), ((ItemAdapter) cells.getAdapter()).items);

        // The first cell must pass the category as key and an asset-relative path made of the
        // folder plus the file name, for example Brother/ followed by files[0].
        cells.getChildAt(0).performClick();
        Intent toViewer = shadowOf(grid).getNextStartedActivity();
        assertEquals(WishImageShowActivity.class.getName(), toViewer.getComponent().getClassName());
        assertEquals("Brother", toViewer.getStringExtra("key"));
        assertEquals("Brother/" + files[0], toViewer.getStringExtra("path"));
        assertTrue(show(WishImageShowActivity.class, toViewer).bitmap != null);
    }

    @Test
    public void assetImageShareWritesShareFileAndStartsChooser() {
        // A root cached by an earlier test would point at that test's external folder, so this
        // share file would not resolve to a URI.
        Ui.clearFileProviderRoots();
        WishImageShowActivity viewer = show(WishImageShowActivity.class, new Intent().putExtra("key", "Mom").putExtra("path", "Mom/mom_1.png"));
        viewer.findViewById(R.id.iv_share_image).performClick();

        // The share copy is written to the external files folder Birthday Photo Frames under the
        // fixed name shareimage.jpg. A non-empty file shows that the asset image was actually
        // written out.
        File shared = new File(viewer.getExternalFilesDir("Birthday Photo Frames"), "shareimage.jpg");
        assertTrue(shared.length() > 0);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI must use the package name plus .provider as its authority, and its path
        // ends in the share file's name.
        assertEquals(viewer.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/shareimage.jpg"));
    }

    @Test
    public void creationDeleteAsksThenRemovesFileAndReturnsOk() throws Exception {
        // Saved creations are read from Pictures/Happy Birthday Photo Frame on external storage.
        // mkdirs returns false when the folder already exists, hence the isDirectory check.
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/Happy Birthday Photo Frame");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File saved = new File(dir, "creation.png");
        // A bundled asset image is copied there, so the viewer has a real file to delete.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("Wife/wife_1.png")) {
            Files.copy(in, saved.toPath());
        }
        // With key Creation, the path extra is an absolute file path rather than an asset path.
        WishImageShowActivity viewer = show(WishImageShowActivity.class, new Intent().putExtra("key", "Creation").putExtra("path", saved.getPath()));

        viewer.findViewById(R.id.iv_delete).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to Delete?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The negative button must leave both the file and the screen as they were.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Ui.idle();
        assertTrue(saved.exists());
        assertFalse(viewer.isFinishing());

        // A second tap opens a new dialog, which getLatestDialog returns. Its positive button must
        // delete the file, set RESULT_OK for the caller and finish the screen.
        viewer.findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        assertFalse(saved.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void creationDeleteOfMissingFileDoesNothing() {
        // This file is never created. Delete must then show no dialog, keep the screen open and
        // leave the result at RESULT_CANCELED, the value an activity reports when setResult is
        // never called.
        File gone = new File(Environment.getExternalStorageDirectory(), "Pictures/Happy Birthday Photo Frame/gone.jpg");
        WishImageShowActivity viewer = show(WishImageShowActivity.class, new Intent().putExtra("key", "Creation").putExtra("path", gone.getPath()));
        viewer.findViewById(R.id.iv_delete).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(viewer.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(viewer).getResultCode());
    }
}
