package com.bralazo.birthday.photo.frame.wishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.birthday.photo.frame.wishes.activities.CreationActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.WishImageShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** Issue 12: the saved creations grid and its delete, share and open actions. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    private static File folder() {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/Happy Birthday Photo Frame");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        return dir;
    }

    /** Saves two pictures into the creations folder, as the editor would. */
    private static File[] saveTwo() throws Exception {
        File[] files = {new File(folder(), "first.png"), new File(folder(), "second.png")};
        for (int i = 0; i < files.length; i++) {
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("Wife/wife_" + (i + 1) + ".png")) {
                Files.copy(in, files[i].toPath());
            }
        }
        return files;
    }

    private static CreationActivity start() {
        return Ui.show(CreationActivity.class, null);
    }

    private static RecyclerView grid(CreationActivity activity) {
        return Ui.layout(activity.findViewById(R.id.recyclerView));
    }

    /** The row showing the file with this name. */
    private static View row(CreationActivity activity, String name) {
        RecyclerView grid = grid(activity);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_creation_name)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row for " + name);
    }

    @Test
    public void gridShowsEverySavedPictureInThreeColumns() throws Exception {
        File[] files = saveTwo();
        CreationActivity activity = start();
        RecyclerView grid = grid(activity);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getChildCount());
        row(activity, files[0].getName());
        row(activity, files[1].getName());
        assertEquals(View.GONE, activity.findViewById(R.id.textviewheader).getVisibility());
    }

    @Test
    public void deleteAsksThenYesRemovesFileAndRow() throws Exception {
        File[] files = saveTwo();
        CreationActivity activity = start();

        row(activity, files[0].getName()).findViewById(R.id.iv_delete).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to Delete?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Ui.idle();
        assertTrue(files[0].exists());
        assertEquals(2, grid(activity).getChildCount());

        row(activity, files[0].getName()).findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        assertFalse(files[0].exists());
        assertTrue(files[1].exists());
        assertEquals(1, grid(activity).getChildCount());
        row(activity, files[1].getName());
    }

    @Test
    public void shareStartsChooserWithContentUriOfThePicture() throws Exception {
        Ui.clearFileProviderRoots();
        File[] files = saveTwo();
        CreationActivity activity = start();
        row(activity, files[1].getName()).findViewById(R.id.iv_share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(ContentResolver.SCHEME_CONTENT, stream.getScheme());
        assertEquals(activity.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath(), stream.getPath().endsWith("/Pictures/Happy Birthday Photo Frame/" + files[1].getName()));
    }

    @Test
    public void openStartsViewerAndOkResultReloadsList() throws Exception {
        File[] files = saveTwo();
        CreationActivity activity = start();
        row(activity, files[0].getName()).performClick();

        Intent toViewer = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WishImageShowActivity.class.getName(), toViewer.getComponent().getClassName());
        assertEquals("Creation", toViewer.getStringExtra("key"));
        assertEquals(files[0].getPath(), toViewer.getStringExtra("path"));

        // The picture is deleted elsewhere; only an OK result from the viewer makes the list read the folder again.
        assertTrue(files[0].delete());
        shadowOf(activity).receiveResult(toViewer, Activity.RESULT_CANCELED, null);
        Ui.idle();
        assertEquals(2, grid(activity).getChildCount());
        row(activity, files[1].getName()).performClick();
        toViewer = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(toViewer, Activity.RESULT_OK, null);
        Ui.idle();
        assertEquals(1, grid(activity).getChildCount());
        row(activity, files[1].getName());
    }

    @Test
    public void missingOrEmptyFolderShowsHeaderText() {
        // A fresh install: nothing saved, so no folder at all; then an empty folder.
        for (int i = 0; i < 2; i++) {
            if (i == 1) folder();
            CreationActivity activity = start();
            assertEquals(0, grid(activity).getChildCount());
            TextView header = activity.findViewById(R.id.textviewheader);
            assertEquals(View.VISIBLE, header.getVisibility());
            assertEquals("No creations yet", header.getText().toString());
        }
    }
}
