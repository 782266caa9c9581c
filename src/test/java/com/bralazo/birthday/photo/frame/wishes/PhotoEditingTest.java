/*
 * Exercises the photo editing screen as the frame editor opens it: a small blank PNG is written to
 * the cache directory, and its path is passed in the "Path" extra. Each test picks a tool by
 * clicking a tab, then acts on editor views found among the PhotoEditorView's children. The tests
 * then assert on the editor library's state: the applied filter, brush paths, view cache and
 * source alpha. Saving and leaving are checked through the activity's result and finishing state,
 * using Ui helpers that idle the main looper or poll until a condition holds.
 */
package com.bralazo.birthday.photo.frame.wishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bralazo.birthday.photo.frame.wishes.Ui.show;
import static com.bralazo.birthday.photo.frame.wishes.Ui.row;
import static com.bralazo.birthday.photo.frame.wishes.Ui.idle;
import static com.bralazo.birthday.photo.frame.wishes.Ui.await;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import ja.burhanrashid52.photoeditor.DrawingView;
import ja.burhanrashid52.photoeditor.ImageFilterView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.PhotoFilter;

/** The photo editing screen (issue 8), started as the frame editor's Edit tab starts it. */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditingTest {

    /**
     * A 40×30 ARGB bitmap compressed as PNG at quality 100 gives a real decodable file. Every call
     * overwrites the same file and shows a new activity.
     */
    private EditFrameActivity start() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditFrameActivity.class);
        intent.putExtra("Path", picture.getAbsolutePath());
        return show(EditFrameActivity.class, intent);
    }

    /**
     * Tab positions as these tests use them: 0 lists filters, 1 opens the emoji sheet, 2 enables
     * the brush, and 4 shows the opacity slider.
     */
    private static void clickTab(EditFrameActivity activity, int position) {
        Ui.clickTab((TabLayout) activity.getBinding().tabLayout, position);
    }

    /**
     * Searches direct children only, not nested views, and returns the first one of the requested
     * type. If none is found it throws an AssertionError naming the type, which fails the test.
     */
    private static <T extends View> T child(ViewGroup parent, Class<T> type) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (type.isInstance(parent.getChildAt(i))) return type.cast(parent.getChildAt(i));
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void filterClickInEffectTabAppliesThatFilter() throws Exception {
        EditFrameActivity activity = start();
        clickTab(activity, 0);
        // Row 9 of the effect list must apply the grayscale filter. The applied effect is read
        // from the filter view's mCurrentEffect field by reflection.
        row((RecyclerView) activity.getBinding().recyclerView, 9).performClick();
        ImageFilterView filterView = child((PhotoEditorView) activity.getBinding().mainImageView, ImageFilterView.class);
        assertEquals(View.VISIBLE, filterView.getVisibility());
        assertEquals(PhotoFilter.GRAY_SCALE, ReflectionHelpers.getField(filterView, "mCurrentEffect"));

        // Another tab and back, then the Effect tab again: the list still holds each filter once.
        clickTab(activity, 4);
        clickTab(activity, 0);
        clickTab(activity, 0);
        assertEquals(24, ((RecyclerView) activity.getBinding().recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void brushSizeButtonsGrowFromSmallToLarge() throws Exception {
        EditFrameActivity activity = start();
        clickTab(activity, 2);
        // The size buttons live in the brush fragment's view. The size is read from brushSettings
        // right after each click, so sizes[i] is the size set by button i.
        View options = activity.brushFragment.requireView();
        float[] sizes = new float[3];
        int[] buttons = {R.id.small_size, R.id.medium_size, R.id.large_size};
        for (int i = 0; i < 3; i++) {
            options.findViewById(buttons[i]).performClick();
            sizes[i] = activity.brushSettings.getShapeSize();
        }
        // Only the ordering small < medium < large is asserted, not the actual sizes.
        assertTrue(sizes[0] < sizes[1]);
        assertTrue(sizes[1] < sizes[2]);
    }

    @Test
    public void emojiClickAddsAViewAndClosesTheSheet() throws Exception {
        EditFrameActivity activity = start();
        PhotoEditorView editorView = (PhotoEditorView) activity.getBinding().mainImageView;
        int before = editorView.getChildCount();
        clickTab(activity, 1);
        // The emoji tab opens a dialog sheet rather than a panel on the screen.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        row(sheet.findViewById(R.id.list), 0).performClick();
        // Idling runs posted work, so the emoji view is added and the sheet dismissed before the
        // checks: one more child view and a non-empty view cache.
        idle();
        assertEquals(before + 1, editorView.getChildCount());
        assertFalse(activity.getPhotoEditor().isCacheEmpty());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void brushStrokeThenUndoAndRedo() throws Exception {
        EditFrameActivity activity = start();
        clickTab(activity, 2);
        DrawingView drawing = child((PhotoEditorView) activity.getBinding().mainImageView, DrawingView.class);
        assertTrue(drawing.isDrawingEnabled());
        // A down, move and up from (10,10) to (60,50) over 20 ms makes one stroke. getDrawingPath
        // pairs the drawn paths (first) with the undone ones (second).
        long t = SystemClock.uptimeMillis();
        drawing.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 50, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 50, 0));
        assertEquals(1, drawing.getDrawingPath().first.size());
        assertFalse(activity.getPhotoEditor().isCacheEmpty());

        ((View) activity.getBinding().undoView).performClick();
        assertEquals(0, drawing.getDrawingPath().first.size());
        assertEquals(1, drawing.getDrawingPath().second.size());

        ((View) activity.getBinding().redoView).performClick();
        assertEquals(1, drawing.getDrawingPath().first.size());
        assertEquals(0, drawing.getDrawingPath().second.size());
    }

    @Test
    public void opacitySliderSetsSourceAlpha() throws Exception {
        EditFrameActivity activity = start();
        clickTab(activity, 4);
        SeekBar slider = activity.findViewById(R.id.seekbar);
        assertEquals(View.VISIBLE, slider.getVisibility());
        // Progress 100 must give an image alpha of exactly 100, so the slider value reaches the
        // source without scaling.
        slider.setProgress(100);
        assertEquals(100, ((PhotoEditorView) activity.getBinding().mainImageView).getSource().getImageAlpha());
    }

    @Test
    public void saveReturnsPathOfWrittenPicture() throws Exception {
        EditFrameActivity activity = start();
        ((View) activity.getBinding().buttonsHeaderView).performClick();
        await(5000, activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri uri = Uri.parse(shadowOf(activity).getResultIntent().getStringExtra("Path"));
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertNotEquals(-1, in.read());
        }
    }

    @Test
    public void backFinishesWithoutEditsAndAsksWithEdits() throws Exception {
        EditFrameActivity clean = start();
        // With no edits, back finishes the screen at once.
        clean.onBackPressed();
        assertTrue(clean.isFinishing());

        EditFrameActivity edited = start();
        // Adding an emoji through the editor marks the picture as edited. The ivSave click then
        // shows a Save/Cancel dialog instead of finishing, and its neutral button finishes the
        // screen.
        edited.getPhotoEditor().addEmoji("x");
        ((View) edited.getBinding().ivSave).performClick();
        idle();
        assertFalse(edited.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Save", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(edited.isFinishing());
    }

    @Test
    public void refusedPermissionExplainsAndAsksAgain() throws Exception {
        EditFrameActivity activity = start();
        String write = "android.permission.WRITE_EXTERNAL_STORAGE";
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(write, true);
        // Both permissions come back denied under request code 1, and the shadow reports that a
        // rationale should be shown for the write permission.
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.READ_EXTERNAL_STORAGE", write},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The explanation dialog must appear, and its positive button must ask for the permissions
        // again with the same request code, 1.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
