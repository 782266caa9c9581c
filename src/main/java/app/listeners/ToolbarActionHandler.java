/*
 * Listens to a TabLayout and applies tab changes to one of three targets picked by mode. Mode 0
 * drives EditFrameActivity's tools, mode 1 drives PhotoEditorActivity's tools, and any other mode
 * moves a ViewPager to the selected tab. In the two editor modes, selection tints the tab icon
 * black and opens that tab's tool, and unselection tints it white, so only the current tab's icon
 * shows black. The target is stored as KeyEvent.Callback, a type that both Activity and View
 * implement, so one field can hold either, and each branch casts it to the type its mode needs.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.actions.FontAction;
import app.editor.TextInputFragment;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import com.google.android.material.tabs.TabLayout;
import com.bralazo.birthday.photo.frame.wishes.R;
import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.PhotoEditorActivity;
import databinding.ActivityPhotoEditorBinding;
import app.clicks.ItemAdapter;
import app.editor.StickerSheetFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ToolbarActionHandler implements TabLayout.OnTabSelectedListener {
    /**
     * Fixed at construction; a mode that does not match the target's real type fails with
     * ClassCastException once a tab event casts it.
     */
    public final int mode;
    public final KeyEvent.Callback target;

    public ToolbarActionHandler(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void clearSelection(TabLayout.Tab tab) {
    }

    private final void resetSelection(TabLayout.Tab tab) {
    }

    /**
     * Tab selected: tint the icon with the selected colour, then switch the editing surface to the
     * tool at the tab's position. Positions 0 to 4 each pick a tool; any other position only tints
     * the icon and rebinds undo and redo.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        KeyEvent.Callback callback = this.target;
        switch (this.mode) {
            case 0:
                // The mode 0 target must be an EditFrameActivity; its binding is reached through
                // getBinding() with no null check, unlike the field reads in mode 1.
                EditFrameActivity editFrameActivity = (EditFrameActivity) callback;
                // tint for the selected tab icon
                int frameColor = ContextCompat.getColor(editFrameActivity, R.color.black);
                // Selection needs a tab with an icon; a null tab or an icon-less tab throws
                // NullPointerException from these checks.
                Intrinsics.checkNotNull(tab);
                Drawable frameIcon = tab.getIcon();
                Intrinsics.checkNotNull(frameIcon);
                // SRC_IN keeps the icon's shape from its alpha channel and paints it solid in the
                // chosen colour.
                frameIcon.setColorFilter(frameColor, PorterDuff.Mode.SRC_IN);
                // Only position 4 shows the slider and its label, and only position 0 shows
                // recyclerView; each other tool position hides both, so leaving a tab clears its
                // panel.
                switch (tab.getPosition()) {
                    // populateFilters runs before ItemAdapter is built over filterList, and a
                    // fresh horizontal layout manager and adapter replace the old ones on each
                    // selection.
                    case 0:
                        ((SeekBar) editFrameActivity.getBinding().sliderContainer.first).setVisibility(View.GONE);
                        ((TextView) editFrameActivity.getBinding().sliderContainer.second).setVisibility(View.GONE);
                        editFrameActivity.getBinding().recyclerView.setVisibility(View.VISIBLE);
                        editFrameActivity.populateFilters();
                        editFrameActivity.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(editFrameActivity, LinearLayoutManager.HORIZONTAL, false));
                        editFrameActivity.getBinding().recyclerView.setAdapter(new ItemAdapter(editFrameActivity.filterList, editFrameActivity, editFrameActivity));
                        break;
                    case 1:
                        // Hides the filter list so it does not stay visible while the emoji sheet
                        // is requested.
                        editFrameActivity.getBinding().recyclerView.setVisibility(View.GONE);
                        // The slider is hidden after the emoji dialog is requested. Both steps
                        // run on the UI thread, so the user never sees the slider and the dialog
                        // together.
                        EditFrameActivity.showDialogSafely(editFrameActivity, editFrameActivity.emojiSheet);
                        ((SeekBar) editFrameActivity.getBinding().sliderContainer.first).setVisibility(View.GONE);
                        ((TextView) editFrameActivity.getBinding().sliderContainer.second).setVisibility(View.GONE);
                        break;
                    case 2:
                        editFrameActivity.getBinding().recyclerView.setVisibility(View.GONE);
                        // Drawing is switched on first; the new brush settings below are then
                        // passed to the editor.
                        editFrameActivity.getPhotoEditor().setBrushDrawingMode(true);
                        // Each selection replaces brushSettings with a new ShapeBuilder and hands
                        // that to the editor, so settings held by the previous builder are not
                        // carried over.
                        editFrameActivity.brushSettings = new ShapeBuilder();
                        editFrameActivity.getPhotoEditor().setShape(editFrameActivity.brushSettings);
                        // The brush dialog is requested last, after the editor already holds the
                        // new shape.
                        EditFrameActivity.showDialogSafely(editFrameActivity, editFrameActivity.brushFragment);
                        ((SeekBar) editFrameActivity.getBinding().sliderContainer.first).setVisibility(View.GONE);
                        ((TextView) editFrameActivity.getBinding().sliderContainer.second).setVisibility(View.GONE);
                        break;
                    case 3:
                        // No dialog and no new ShapeBuilder here, unlike position 2; brushSettings
                        // keeps its last value.
                        editFrameActivity.getBinding().recyclerView.setVisibility(View.GONE);
                        // Drawing switched to erasing, without opening a dialog.
                        editFrameActivity.getPhotoEditor().brushEraser();
                        ((SeekBar) editFrameActivity.getBinding().sliderContainer.first).setVisibility(View.GONE);
                        ((TextView) editFrameActivity.getBinding().sliderContainer.second).setVisibility(View.GONE);
                        break;
                    case 4:
                        // Shows the slider and its label, and installs a new AlphaSeekBarListener
                        // for this activity on every selection, replacing the previous one.
                        editFrameActivity.getBinding().recyclerView.setVisibility(View.GONE);
                        ((SeekBar) editFrameActivity.getBinding().sliderContainer.first).setVisibility(View.VISIBLE);
                        ((TextView) editFrameActivity.getBinding().sliderContainer.second).setVisibility(View.VISIBLE);
                        ((SeekBar) editFrameActivity.getBinding().sliderContainer.first).setOnSeekBarChangeListener(new AlphaSeekBarListener(editFrameActivity));
                        break;
                }
                // Runs after the position switch on every selection and replaces any click
                // listeners that undo and redo had; UndoRedoClickListener modes 2 and 3 serve the
                // two views.
                editFrameActivity.getBinding().undoView.setOnClickListener(new UndoRedoClickListener(editFrameActivity, 2));
                editFrameActivity.getBinding().redoView.setOnClickListener(new UndoRedoClickListener(editFrameActivity, 3));
                return;
            case 1:
                // Mode 1 reads the binding field directly and checks it for null at every use;
                // throwUninitializedPropertyAccessException always throws, so each throw null
                // after it is never reached.
                PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) callback;
                // tint for the selected tab icon
                int editorColor = ContextCompat.getColor(photoEditorActivity, R.color.black);
                Intrinsics.checkNotNull(tab);
                Drawable editorIcon = tab.getIcon();
                Intrinsics.checkNotNull(editorIcon);
                editorIcon.setColorFilter(editorColor, PorterDuff.Mode.SRC_IN);
                switch (tab.getPosition()) {
                    // Only the dialog opens; frameRecycler keeps its current visibility.
                    case 0:
                        photoEditorActivity.showImageSourceDialog();
                        return;
                    case 1:
                        ActivityPhotoEditorBinding activityPhotoEditorBinding = photoEditorActivity.binding;
                        if (activityPhotoEditorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPhotoEditorBinding.frameRecycler.setVisibility(View.GONE);
                        // An empty imagePath stops with a toast and no launch; otherwise
                        // editedPath wins whenever it holds any text. Example: imagePath a.jpg
                        // with an empty editedPath sends a.jpg as the Path extra, and once
                        // editedPath is b.png that file is sent instead.
                        if (photoEditorActivity.imagePath.length() == 0) {
                            Toast.makeText(photoEditorActivity, "Please Choose Image", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (!Intrinsics.areEqual(photoEditorActivity.editedPath, "")) {
                            Intent intent = new Intent(photoEditorActivity, EditFrameActivity.class);
                            intent.putExtra("Path", photoEditorActivity.editedPath);
                            // Both branches go through editLauncher with the same Path key, so the
                            // launched EditFrameActivity gets the chosen file under one key either
                            // way.
                            photoEditorActivity.editLauncher.launch(intent);
                            return;
                        } else {
                            Intent intent = new Intent(photoEditorActivity, EditFrameActivity.class);
                            intent.putExtra("Path", photoEditorActivity.imagePath);
                            photoEditorActivity.editLauncher.launch(intent);
                            return;
                        }
                    case 2:
                        // Shows frameRecycler with a new horizontal layout manager and an
                        // ItemAdapter over frameNames; the argument order differs from mode 0's
                        // filter adapter, with the activity first and the list second.
                        ActivityPhotoEditorBinding visibilityBinding = photoEditorActivity.binding;
                        if (visibilityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        visibilityBinding.frameRecycler.setVisibility(View.VISIBLE);
                        ActivityPhotoEditorBinding layoutBinding = photoEditorActivity.binding;
                        if (layoutBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        layoutBinding.frameRecycler.setLayoutManager(new LinearLayoutManager(photoEditorActivity, LinearLayoutManager.HORIZONTAL, false));
                        ActivityPhotoEditorBinding adapterBinding = photoEditorActivity.binding;
                        if (adapterBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A null frame list throws here, after the recycler has already been made
                        // visible and given its layout manager.
                        ArrayList frameNames = photoEditorActivity.frameNames;
                        if (frameNames != null) {
                            adapterBinding.frameRecycler.setAdapter(new ItemAdapter(photoEditorActivity, frameNames, photoEditorActivity));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("arraylist");
                            throw null;
                        }
                    case 3:
                        // Hides frameRecycler first, so the frame list does not stay visible while
                        // text is entered.
                        ActivityPhotoEditorBinding textBinding = photoEditorActivity.binding;
                        if (textBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textBinding.frameRecycler.setVisibility(View.GONE);
                        // Opens the text input; the typed text comes back through this callback.
                        TextInputFragment.show(photoEditorActivity).callback = new FontAction(15, photoEditorActivity);
                        return;
                    case 4:
                        StickerSheetFragment stickerSheetFragment = photoEditorActivity.stickerSheet;
                        // isAdded prevents showing a sheet that is already attached, which the
                        // fragment manager rejects with IllegalStateException; a null stickerSheet
                        // skips showing, but frameRecycler is still hidden.
                        if (stickerSheetFragment != null && !stickerSheetFragment.isAdded()) {
                            stickerSheetFragment.show(photoEditorActivity.getSupportFragmentManager(), stickerSheetFragment.getTag());
                        }
                        ActivityPhotoEditorBinding stickerBinding = photoEditorActivity.binding;
                        if (stickerBinding != null) {
                            // Runs after the sheet is requested, so a null binding throws with the
                            // sheet already requested.
                            stickerBinding.frameRecycler.setVisibility(View.GONE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    // Positions past 4 only get the tint.
                    default:
                        return;
                }
            // Any mode other than 0 or 1 expects a ViewPager and mirrors the tab position as its
            // current page, with no icon tint; a null tab throws here.
            default:
                ((ViewPager) callback).setCurrentItem(tab.getPosition());
                return;
        }
    }

    /**
     * Modes 0 and 1 repaint the departing tab's icon white with the same SRC_IN filter used on
     * selection; a null tab or icon throws as on selection, and the ViewPager mode ignores
     * unselection.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        KeyEvent.Callback callback = this.target;
        switch (this.mode) {
            case 0:
                // tint for an unselected tab icon
                int frameColor = ContextCompat.getColor((EditFrameActivity) callback, R.color.white);
                Intrinsics.checkNotNull(tab);
                Drawable frameIcon = tab.getIcon();
                Intrinsics.checkNotNull(frameIcon);
                frameIcon.setColorFilter(frameColor, PorterDuff.Mode.SRC_IN);
                return;
            case 1:
                // tint for an unselected tab icon
                int editorColor = ContextCompat.getColor((PhotoEditorActivity) callback, R.color.white);
                Intrinsics.checkNotNull(tab);
                Drawable editorIcon = tab.getIcon();
                Intrinsics.checkNotNull(editorIcon);
                editorIcon.setColorFilter(editorColor, PorterDuff.Mode.SRC_IN);
                return;
            default:
                return;
        }
    }

    /**
     * Tab reselected: repeats the opening step of each tool without the icon tint or panel hiding.
     * A null tab matches no branch and does nothing. Mode 1 position 3 passes FontAction kind 13
     * here, where selection passes kind 15; both add the typed text.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        KeyEvent.Callback callback = this.target;
        // No tint and no undo or redo rebinding happen here; in mode 0, position 4 has no branch,
        // so reselecting it leaves the slider as it is, and the ViewPager mode does nothing.
        switch (this.mode) {
            case 0:
                // Each if tests for a mismatch, so the matching position's action sits in its else
                // branch; position 2 passes the tests for 0 and 1, fails the test for 2 and runs
                // the brush setup.
                Integer frameTabPosition = tab != null ? Integer.valueOf(tab.getPosition()) : null;
                EditFrameActivity editFrameActivity = (EditFrameActivity) callback;
                if (frameTabPosition == null || frameTabPosition.intValue() != 0) {
                    if (frameTabPosition == null || frameTabPosition.intValue() != 1) {
                        if (frameTabPosition == null || frameTabPosition.intValue() != 2) {
                            if (frameTabPosition != null && frameTabPosition.intValue() == 3) {
                                editFrameActivity.getPhotoEditor().brushEraser();
                                break;
                            }
                        } else {
                            // Same brush reset as on selection: drawing on, a fresh ShapeBuilder
                            // stored and applied, then the brush dialog; the slider and filter
                            // list are not hidden here.
                            editFrameActivity.getPhotoEditor().setBrushDrawingMode(true);
                            editFrameActivity.brushSettings = new ShapeBuilder();
                            editFrameActivity.getPhotoEditor().setShape(editFrameActivity.brushSettings);
                            EditFrameActivity.showDialogSafely(editFrameActivity, editFrameActivity.brushFragment);
                            break;
                        }
                    } else {
                        // Requests the emoji sheet again without hiding the recycler or slider.
                        EditFrameActivity.showDialogSafely(editFrameActivity, editFrameActivity.emojiSheet);
                        break;
                    }
                } else {
                    // Rebuilds the filter list with a new layout manager and adapter;
                    // populateFilters again runs before filterList is wrapped.
                    editFrameActivity.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    editFrameActivity.populateFilters();
                    editFrameActivity.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(editFrameActivity, LinearLayoutManager.HORIZONTAL, false));
                    editFrameActivity.getBinding().recyclerView.setAdapter(new ItemAdapter(editFrameActivity.filterList, editFrameActivity, editFrameActivity));
                    break;
                }
                break;
            case 1:
                // Same null-to-Integer conversion and mismatch nesting as mode 0, here for
                // positions 0 to 4.
                Integer editorTabPosition = tab != null ? Integer.valueOf(tab.getPosition()) : null;
                PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) callback;
                if (editorTabPosition == null || editorTabPosition.intValue() != 0) {
                    if (editorTabPosition == null || editorTabPosition.intValue() != 1) {
                        if (editorTabPosition == null || editorTabPosition.intValue() != 2) {
                            if (editorTabPosition == null || editorTabPosition.intValue() != 3) {
                                if (editorTabPosition != null && editorTabPosition.intValue() == 4) {
                                    StickerSheetFragment stickerSheetFragment = photoEditorActivity.stickerSheet;
                                    // Unlike selection, reselecting position 4 does not hide
                                    // frameRecycler, and a sheet that is already added is left
                                    // alone.
                                    if (stickerSheetFragment != null && !stickerSheetFragment.isAdded()) {
                                        stickerSheetFragment.show(photoEditorActivity.getSupportFragmentManager(), stickerSheetFragment.getTag());
                                        break;
                                    }
                                }
                            } else {
                                ActivityPhotoEditorBinding activityPhotoEditorBinding = photoEditorActivity.binding;
                                if (activityPhotoEditorBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activityPhotoEditorBinding.frameRecycler.setVisibility(View.GONE);
                                TextInputFragment.show(photoEditorActivity).callback = new FontAction(13, photoEditorActivity);
                                break;
                            }
                        } else {
                            ActivityPhotoEditorBinding visibilityBinding = photoEditorActivity.binding;
                            if (visibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Rebuilds the frame list exactly as selection does, with a new layout
                            // manager and ItemAdapter each time.
                            visibilityBinding.frameRecycler.setVisibility(View.VISIBLE);
                            ActivityPhotoEditorBinding layoutBinding = photoEditorActivity.binding;
                            if (layoutBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            layoutBinding.frameRecycler.setLayoutManager(new LinearLayoutManager(photoEditorActivity, LinearLayoutManager.HORIZONTAL, false));
                            ActivityPhotoEditorBinding adapterBinding = photoEditorActivity.binding;
                            if (adapterBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ArrayList frameNames = photoEditorActivity.frameNames;
                            if (frameNames != null) {
                                adapterBinding.frameRecycler.setAdapter(new ItemAdapter(photoEditorActivity, frameNames, photoEditorActivity));
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("arraylist");
                                throw null;
                            }
                        }
                    } else {
                        ActivityPhotoEditorBinding editorBinding = photoEditorActivity.binding;
                        if (editorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editorBinding.frameRecycler.setVisibility(View.GONE);
                        // Same path choice as on selection: a toast for an empty imagePath,
                        // otherwise editedPath when it holds text, otherwise imagePath.
                        if (photoEditorActivity.imagePath.length() == 0) {
                            Toast.makeText(photoEditorActivity, "Please Choose Image", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (!Intrinsics.areEqual(photoEditorActivity.editedPath, "")) {
                            Intent intent = new Intent(photoEditorActivity, EditFrameActivity.class);
                            intent.putExtra("Path", photoEditorActivity.editedPath);
                            photoEditorActivity.editLauncher.launch(intent);
                            break;
                        } else {
                            Intent intent = new Intent(photoEditorActivity, EditFrameActivity.class);
                            intent.putExtra("Path", photoEditorActivity.imagePath);
                            photoEditorActivity.editLauncher.launch(intent);
                            break;
                        }
                    }
                } else {
                    // Reopens the image source dialog each time the first tab is tapped again.
                    photoEditorActivity.showImageSourceDialog();
                    break;
                }
                break;
        }
    }
}
