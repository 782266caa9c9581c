package com.bralazo.birthday.photo.frame.wishes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bralazo.birthday.photo.frame.wishes.Ui.show;
import static com.bralazo.birthday.photo.frame.wishes.Ui.row;
import static com.bralazo.birthday.photo.frame.wishes.Ui.idle;
import static com.bralazo.birthday.photo.frame.wishes.Ui.await;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ItemAdapter;

import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayFrameActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.PhotoEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/** Issue 7: the frames grid and the frame editor (photo, frame, text, stickers, edit, save). */
@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {

    private static PhotoEditorActivity editor(String frame) {
        return show(PhotoEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class).putExtra("Name", frame));
    }

    private static void clickTab(PhotoEditorActivity activity, int position) {
        Ui.clickTab(activity.findViewById(R.id.tab_layout), position);
    }

    private static ImageView photo(Activity activity) {
        return activity.findViewById(R.id.iv_photo);
    }

    private static void writePng(OutputStream out) throws Exception {
        try (OutputStream o = out) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    /** Image tab, Gallery in the chooser, and the picker's answer; returns the picker intent. */
    private static Intent pickFromGallery(PhotoEditorActivity activity) throws Exception {
        File picture = new File(activity.getCacheDir(), "picked.png");
        writePng(new FileOutputStream(picture));
        clickTab(activity, 0);
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.exit).performClick();
        assertFalse(chooser.isShowing());
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(10000, () -> photo(activity).getDrawable() != null);
        return pick;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void frameGridLoadsAssetsAndClickOpensEditorWithName() throws Exception {
        BirthdayFrameActivity frames = show(BirthdayFrameActivity.class, null);
        RecyclerView grid = frames.findViewById(R.id.rv_frames);
        await(10000, () -> grid.getAdapter() != null);
        String[] files = frames.getAssets().list("FrameImages");
        assertEquals(Arrays.asList(files), ((ItemAdapter) grid.getAdapter()).items);
        assertEquals(View.GONE, frames.findViewById(R.id.progress_bar).getVisibility());

        row(grid, 1).performClick();
        Intent started = shadowOf(frames).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(files[1], started.getStringExtra("Name"));
    }

    @Test
    public void galleryPickShowsInPhotoView() throws Exception {
        PhotoEditorActivity activity = editor("frame_1.png");
        assertNull(photo(activity).getDrawable());
        Intent pick = pickFromGallery(activity);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        assertTrue(new File(activity.imagePath).length() > 0);
    }

    @Test
    public void framesTabClickReplacesOverlay() throws Exception {
        PhotoEditorActivity activity = editor("frame_1.png");
        ImageView overlay = activity.findViewById(R.id.iv_frame_overlay);
        await(10000, () -> overlay.getDrawable() != null);
        Drawable first = overlay.getDrawable();

        clickTab(activity, 2);
        RecyclerView list = activity.findViewById(R.id.rv_editor_frames);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(Arrays.asList(activity.getAssets().list("FrameImages")), ((ItemAdapter) list.getAdapter()).items);
        row(list, 2).performClick();
        await(10000, () -> overlay.getDrawable() != null && overlay.getDrawable() != first);
    }

    @Test
    public void cameraAsksPermissionDenialToastsGrantShotShowsInPhotoView() throws Exception {
        PhotoEditorActivity activity = editor("frame_1.png");
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Shoot");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, capture);
        clickTab(activity, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Only the permission request was started, not the camera.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // Denied: the toast says so and nothing starts.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Camera permission denied", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, ShadowToast.shownToastCount());
        Intent shot = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        shadowOf(activity).receiveResult(shot, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        await(10000, () -> photo(activity).getDrawable() != null);
        assertTrue(new File(activity.imagePath).length() > 0);
    }

    @Test
    public void textAndStickerAreAddedToEditorArea() throws Exception {
        PhotoEditorActivity activity = editor("frame_1.png");
        PhotoEditorView area = activity.findViewById(R.id.photo_editor_view);
        int before = area.getChildCount();

        clickTab(activity, 3);
        DialogFragment input = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TextInputFragment");
        View sheet = input.requireView();
        ((EditText) sheet.findViewById(R.id.add_text_edit_text)).setText("Happy");
        RecyclerView colours = sheet.findViewById(R.id.recyclerViewFonts);
        int colour = (Integer) ((ItemAdapter) colours.getAdapter()).items.get(0);
        assertTrue(colour != Color.WHITE);
        row(colours, 0).performClick();
        sheet.findViewById(R.id.done_btn).performClick();
        idle();
        assertEquals(before + 1, area.getChildCount());
        assertEquals(colour, findText(area, "Happy").getCurrentTextColor());

        clickTab(activity, 4);
        Dialog stickers = activity.stickerSheet.getDialog();
        assertTrue(stickers.isShowing());
        row(stickers.findViewById(R.id.list), 0).performClick();
        await(10000, () -> area.getChildCount() == before + 2);
        idle();
        assertFalse(activity.stickerSheet.isAdded());
    }

    @Test
    public void oneFingerDragsAndTwoFingersZoomThePhoto() throws Exception {
        PhotoEditorActivity activity = editor("frame_1.png");
        pickFromGallery(activity);
        ImageView photo = photo(activity);
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 130, 150, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 130, 150, 0));
        float[] v = new float[9];
        photo.getImageMatrix().getValues(v);
        assertArrayEquals(new float[]{1, 30, 50}, new float[]{v[Matrix.MSCALE_X], v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]}, 0.01f);

        // Two fingers 100 px apart spread to 200 px: scale 2 about their midpoint, no turn.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_DOWN, 100, 100, 0));
        photo.dispatchTouchEvent(twoFingers(t + 40, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200));
        photo.dispatchTouchEvent(twoFingers(t + 50, MotionEvent.ACTION_MOVE, 50, 250));
        photo.getImageMatrix().getValues(v);
        assertArrayEquals(new float[]{2, 0, 2}, new float[]{v[Matrix.MSCALE_X], v[Matrix.MSKEW_X], v[Matrix.MSCALE_Y]}, 0.01f);
    }

    private static MotionEvent twoFingers(long time, int action, float x0, float x1) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[] xs = {x0, x1};
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        return MotionEvent.obtain(time, time, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the returned picture from its file descriptor
    public void editTabSendsCurrentPictureAndShowsReturnedEdit() throws Exception {
        PhotoEditorActivity activity = editor("frame_1.png");
        clickTab(activity, 1);
        assertEquals("Please Choose Image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        pickFromGallery(activity);
        clickTab(activity, 1);
        Intent toEdit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EditFrameActivity.class.getName(), toEdit.getComponent().getClassName());
        assertEquals(activity.imagePath, toEdit.getStringExtra("Path"));

        // The photo editing screen answers with the MediaStore uri of the picture it wrote.
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "edited.png");
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri edited = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = activity.getContentResolver().openOutputStream(edited)) {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(toEdit, Activity.RESULT_OK, new Intent().putExtra("Path", edited.toString()));
        idle();
        assertTrue(new File(activity.editedPath).length() > 0);
        // The photo view shows the returned picture, and the row it came from is deleted.
        assertEquals(7, photo(activity).getDrawable().getIntrinsicWidth());
        try (android.database.Cursor rows = activity.getContentResolver().query(edited, null, null, null, null)) {
            assertTrue(rows == null || rows.getCount() == 0);
        }

        clickTab(activity, 1);
        assertEquals(activity.editedPath, shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("Path"));
    }

    @Test
    public void saveRefusesEmptyNameThenWritesJpeg() throws Exception {
        PhotoEditorActivity activity = editor("frame_1.png");
        View save = activity.findViewById(R.id.layout_save);
        save.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Please Choose Image First", ShadowToast.getTextOfLatestToast());

        pickFromGallery(activity);
        save.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog ask = ShadowDialog.getLatestDialog();
        EditText name = ask.findViewById(R.id.et_Text_Box);
        ask.findViewById(R.id.btn_Done).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Required Field", String.valueOf(name.getError()));
        assertTrue(ask.isShowing());

        name.setText("party");
        ask.findViewById(R.id.btn_Done).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ask.isShowing());
        assertEquals("Creation Saved Successfully", ShadowToast.getTextOfLatestToast());
        File written;
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATA}, MediaStore.MediaColumns.DISPLAY_NAME + "=?",
                new String[]{"party.jpg"}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("image/jpeg", c.getString(0));
            written = new File(c.getString(1));
        }
        // Robolectric's media provider makes the file name unique (party-<n>.jpg) in the asked folder.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Pictures/Happy Birthday Photo Frame"), written.getParentFile());
        try (InputStream in = new FileInputStream(written)) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }
}
