/*
 * Hosts the photo editor for one image. onCreate reads the file path from the Path intent extra,
 * shows the decoded image in a PhotoEditorView and builds a PhotoEditor over it. It then adds five
 * tool tabs and wires the save and header clicks and the tab listener. The three fragments created
 * there each get a reference back to this activity. Back presses go through confirmExit, which
 * asks before leaving with unsaved changes. saveImage writes a PNG on FileSaveHelper's executor,
 * and below Android 10 it first needs the storage permissions, which onRequestPermissionsResult
 * follows up on.
 */
package com.bralazo.birthday.photo.frame.wishes.activities;

import callbacks.SaveCallback;

import androidx.core.content.ContextCompat;

import app.dispatch.MultiTaskRunnable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.appcompat.app.AlertDialog;

import layout.FrameBinding;

import app.listeners.DismissDialogListener;
import app.listeners.PermissionDialogClickListener;
import app.listeners.ToolbarActionHandler;
import app.listeners.UndoRedoClickListener;

import app.editor.BitmapReadyListener;
import app.editor.FrameOptionsFragment;
import app.editor.EmojiSheetFragment;
import app.editor.StickerSheetFragment;

import app.callbacks.EffectListener;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintSet;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

import com.bumptech.glide.Glide;
import app.bindings.TwoViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.bralazo.birthday.photo.frame.wishes.R;
import com.bralazo.birthday.photo.frame.wishes.tools.FileSaveHelper;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.util.ArrayList;

import utils.ActivityViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EditFrameActivity extends AppCompatActivity implements EffectListener,
        BitmapReadyListener {
    /**
     * Created in onCreate; each of the three fragments is given this activity as its host right
     * after creation.
     */
    public StickerSheetFragment stickerSheet;
    public FrameOptionsFragment brushFragment;
    public EmojiSheetFragment emojiSheet;
    public String imagePath;
    /**
     * Pairs of asset thumbnail path and PhotoFilter, filled only by populateFilters.
     */
    public final ArrayList filterList;
    /**
     * Drawable ids indexed by tab position. Set in onCreate before the first addTab call, because
     * addTab reads from it.
     */
    public int[] tabIcons;
    public PhotoEditor photoEditor;
    public ShapeBuilder brushSettings;
    /**
     * Runs saves off the main thread; it is created in onCreate, so saveImage does nothing before
     * then.
     */
    public FileSaveHelper fileSaveHelper;
    public Uri imageUri;
    public FrameBinding binding;


    public EditFrameActivity() {
        new ConstraintSet();
        filterList = new ArrayList();
    }

    // Shows the dialog only if it is not already attached.
    public static final  void showDialogSafely(EditFrameActivity activity, BottomSheetDialogFragment dialogFragment) {
        // A null fragment is ignored. The fragment is shown under its own tag, so a fragment
        // without a tag is added with a null tag.
        if (dialogFragment != null) {
            if (!dialogFragment.isAdded()) {
                dialogFragment.show(activity.getSupportFragmentManager(), dialogFragment.getTag());
            }
        }
    }

    public final FrameBinding getBinding() {
        FrameBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final PhotoEditor getPhotoEditor() {
        PhotoEditor photoEditor = this.photoEditor;
        if (photoEditor != null) {
            return photoEditor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPhotoEditor");
        throw null;
    }

    public final void confirmExit() {
        // The image counts as unchanged only when the editor holds no added views and nothing to
        // redo. In that case the back press goes straight through without a dialog.
        boolean isUnchanged = getPhotoEditor().isCacheEmpty();

        if (!isUnchanged) {
            // The three buttons map to save, cancel and discard. Cancel only dismisses the dialog,
            // while save and discard are handled by PermissionDialogClickListener with codes 0 and
            // 1.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you want to exit without saving image ?");
            PermissionDialogClickListener positive = new PermissionDialogClickListener(this, 0);
            builder.setPositiveButton("Save", positive);

            DismissDialogListener negative = new DismissDialogListener(0);
            builder.setNegativeButton("Cancel", negative);

            PermissionDialogClickListener neutral = new PermissionDialogClickListener(this, 1);
            builder.setNeutralButton("Discard", neutral);

             builder.create().show();
            return;
        }
        // Sends the back press to the dispatcher rather than calling this class's onBackPressed
        // override again.
        this.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * If brushSettings is null, the size is dropped and setShape throws on the null; the Brush tab
     * sets brushSettings before this can be called.
     */
    public final void setBrushSize(int size) {
        PhotoEditor editor = getPhotoEditor();
        ShapeBuilder options = this.brushSettings;
        if (options != null) {
            options.withShapeSize(size);
        }
        // The whole builder is applied, so any shape type or colour already on brushSettings is
        // kept along with the new size.
        editor.setShape(options);
    }

    public final void saveImage() {
        long millis = System.currentTimeMillis();
        // The name is the current epoch time in milliseconds, e.g. 1234 gives 1234.png. Two saves
        // in the same millisecond would get the same name.
        String fileName = millis + ".png";

        // On Android 10 (API 29, Q) and up this counts as granted without the write permission.
        // Below that, the write permission must actually be granted.
        boolean hasPermission = ContextCompat.checkSelfPermission(this, "android.permission" +
                ".WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

        if (hasPermission) {
            FileSaveHelper fileSaveHelper = this.fileSaveHelper;
            // Without a helper the save is dropped silently; no error is shown.
            if (fileSaveHelper != null) {
                // The file is written on the helper's executor; SaveCallback receives the result.
                fileSaveHelper.callback = new SaveCallback(14, this);
                fileSaveHelper.executor.submit(new MultiTaskRunnable(fileSaveHelper, 4, fileName));
                return;
            }
            return;
        }

        // Request code 1 is the one onRequestPermissionsResult handles. That handler only logs on
        // a grant, so no save starts from it.
        ActivityCompat.requestPermissions(this, new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        }, 1);
    }

    /**
     * Each entry pairs an asset thumbnail path with its filter. The order of this list is the
     * order the filters are shown in. It is filled anew on each call, so it holds each filter once.
     */
    public final void populateFilters() {
        ArrayList list = this.filterList;
        // Clearing first keeps repeated calls from adding the same filter again.
        list.clear();
        // Position 0 is the unfiltered original and position 23, the last of the 24 entries, is
        // ROTATE.
        list.add(new Pair("filters/original.jpg", PhotoFilter.NONE));
        list.add(new Pair("filters/auto_fix.png", PhotoFilter.AUTO_FIX));
        list.add(new Pair("filters/brightness.png", PhotoFilter.BRIGHTNESS));
        list.add(new Pair("filters/contrast.png", PhotoFilter.CONTRAST));
        list.add(new Pair("filters/documentary.png", PhotoFilter.DOCUMENTARY));
        list.add(new Pair("filters/dual_tone.png", PhotoFilter.DUE_TONE));
        list.add(new Pair("filters/fill_light.png", PhotoFilter.FILL_LIGHT));
        list.add(new Pair("filters/fish_eye.png", PhotoFilter.FISH_EYE));
        list.add(new Pair("filters/grain.png", PhotoFilter.GRAIN));
        list.add(new Pair("filters/gray_scale.png", PhotoFilter.GRAY_SCALE));
        list.add(new Pair("filters/lomish.png", PhotoFilter.LOMISH));
        list.add(new Pair("filters/negative.png", PhotoFilter.NEGATIVE));
        list.add(new Pair("filters/posterize.png", PhotoFilter.POSTERIZE));
        list.add(new Pair("filters/saturate.png", PhotoFilter.SATURATE));
        list.add(new Pair("filters/sepia.png", PhotoFilter.SEPIA));
        list.add(new Pair("filters/sharpen.png", PhotoFilter.SHARPEN));
        list.add(new Pair("filters/temprature.png", PhotoFilter.TEMPERATURE));
        list.add(new Pair("filters/tint.png", PhotoFilter.TINT));
        list.add(new Pair("filters/vignette.png", PhotoFilter.VIGNETTE));
        list.add(new Pair("filters/cross_process.png", PhotoFilter.CROSS_PROCESS));
        list.add(new Pair("filters/b_n_w.png", PhotoFilter.BLACK_WHITE));
        list.add(new Pair("filters/flip_horizental.png", PhotoFilter.FLIP_HORIZONTAL));
        list.add(new Pair("filters/flip_vertical.png", PhotoFilter.FLIP_VERTICAL));
        list.add(new Pair("filters/rotate.png", PhotoFilter.ROTATE));
    }

    public final void addTab(String title, int index) {
        TabLayout tabLayout = getBinding().tabLayout;
        TabLayout.Tab tab = tabLayout.newTab();

        // isEmpty(null) is always true, so the content description is set whenever the title is
        // non-empty.
        boolean hasNoDescription = TextUtils.isEmpty(null);
        boolean hasTextTitle = !TextUtils.isEmpty(title);

        if (hasNoDescription && hasTextTitle) {
            tab.view.setContentDescription(title);
        }
        tab.setText(title);
        int[] iconArray = this.tabIcons;
        if (iconArray == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabIcons");
            throw null;
        }
        // index must be 0 to 4 to fit the five icons set in onCreate; any other value throws
        // ArrayIndexOutOfBoundsException.
        int iconResId = iconArray[index];
        // newTab sets the tab's parent to tabLayout, so for tabs made above this check passes.
        View parentView = tab.parent;

        if (parentView == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        tab.setIcon(AppCompatResources.getDrawable(parentView.getContext(), iconResId));
        // Measured before the tab is added, so it is true only for the first tab. With the order
        // in onCreate, that is Effect at index 0.
        boolean isEmpty = tabLayout.getTabCount() == 0;
        TabLayout tabLayout1 = tab.parent;
        if (tabLayout1 != tabLayout) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        } else {
            TabLayout.TabView view2 = tab.view;
            view2.setSelected(false);
            view2.setActivated(false);
            // Tabs are added unselected; only the first one is then selected explicitly.
            tabLayout.addTab(tab, false);
            if (isEmpty) {
                TabLayout tabParent = tab.parent;
                if (tabParent == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                tabParent.selectTab(tab, true);
            }
        }
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        PhotoEditor editor = getPhotoEditor();
        // Adds the bitmap as a new view in the editor. This makes isCacheEmpty false, so a later
        // back press shows the exit dialog.
        editor.addImage(bitmap);
    }

    @Override
    public final void onBackPressed() {
        // Every back press goes through the unsaved-changes check instead of finishing the
        // activity directly.
        confirmExit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_edit_frame, null, false);

        // viewId follows the last view that was looked up, so the exception at the end names the
        // first missing view.
        int viewId = R.id.buttonsHeaderView;
        // Each step sets viewId before its lookup, so a failure falls through to the single throw
        // at the end with the right id.
        RelativeLayout headerView = (RelativeLayout) ActivityViewUtils.findChildViewById(root, R.id.buttonsHeaderView);
        boolean hasHeader = headerView != null;

        if (hasHeader) {
            viewId = R.id.ivUndo;
            ImageView undoImg = (ImageView) ActivityViewUtils.findChildViewById(root, R.id.ivUndo);
            boolean hasUndo = undoImg != null;

            if (hasUndo) {
                viewId = R.id.ivRedo;
                ImageView redoImg = (ImageView) ActivityViewUtils.findChildViewById(root, R.id.ivRedo);
                boolean hasRedo = redoImg != null;

                if (hasRedo) {
                    viewId = R.id.ivSave;
                    ImageView backImg = (ImageView) ActivityViewUtils.findChildViewById(root, R.id.ivSave);
                    boolean hasBack = backImg != null;

                    if (hasBack) {
                        viewId = R.id.item_seekbar;
                        View seekLayoutContainer = ActivityViewUtils.findChildViewById(root, R.id.item_seekbar);
                        boolean hasSeekBar = seekLayoutContainer != null;

                        if (hasSeekBar) {
                            // Views inside item_seekbar are looked up in that container, and a
                            // missing one throws right away with its own id.
                            int innerId = R.id.seekbar;
                            SeekBar seekBar = (SeekBar) ActivityViewUtils.findChildViewById(seekLayoutContainer, R.id.seekbar);
                            if (seekBar == null) {
                                String innerMissingId = seekLayoutContainer.getResources().getResourceName(innerId);
                                throw new NullPointerException("Missing required view with ID: ".concat(innerMissingId));
                            }
                            innerId = R.id.tv_seekbar_value;
                            TextView seekValueText = (TextView) ActivityViewUtils.findChildViewById(seekLayoutContainer, R.id.tv_seekbar_value);
                            if (seekValueText == null) {
                                String innerMissingId = seekLayoutContainer.getResources().getResourceName(innerId);
                                throw new NullPointerException("Missing required view with ID: ".concat(innerMissingId));
                            }
                            RelativeLayout seekRoot = (RelativeLayout) seekLayoutContainer;
                            TwoViewBinding seekLayout = new TwoViewBinding(seekBar, 14, seekValueText);
                            viewId = R.id.linearButtonsBackSave;
                            // The back/save bar is only checked for presence; it is not kept in
                            // the binding.
                            boolean hasBackSaveBar = (RelativeLayout) ActivityViewUtils.findChildViewById(root, R.id.linearButtonsBackSave) != null;

                            if (hasBackSaveBar) {
                                viewId = R.id.mainImageView;
                                PhotoEditorView mainImg = (PhotoEditorView) ActivityViewUtils.findChildViewById(root, R.id.mainImageView);
                                boolean hasMainImg = mainImg != null;

                                if (hasMainImg) {
                                    viewId = R.id.rvTools;
                                    RecyclerView toolList = (RecyclerView) ActivityViewUtils.findChildViewById(root, R.id.rvTools);
                                    boolean hasToolList = toolList != null;

                                    if (hasToolList) {
                                        viewId = R.id.tab_layout;
                                        TabLayout tabLayout = (TabLayout) ActivityViewUtils.findChildViewById(root, R.id.tab_layout);
                                        boolean hasTabLayout = tabLayout != null;

                                        if (hasTabLayout) {
                                            viewId = R.id.toolbars;
                                            Toolbar toolBar = (Toolbar) ActivityViewUtils.findChildViewById(root, R.id.toolbars);
                                            boolean hasToolBar = toolBar != null;

                                            if (hasToolBar) {
                                                RelativeLayout parentLayout = (RelativeLayout) root;
                                                // Every view passed here was checked to be non-null
                                                // above, so the binding holds no missing views.
                                                binding = new FrameBinding(
                                                        parentLayout, headerView, undoImg, redoImg, backImg,
                                                        seekLayout, mainImg, toolList, tabLayout
                                                );
                                                setContentView(getBinding().root);

                                                stickerSheet = new StickerSheetFragment();
                                                brushFragment = new FrameOptionsFragment();
                                                emojiSheet = new EmojiSheetFragment();

                                                StickerSheetFragment stickerFrag = stickerSheet;
                                                FrameOptionsFragment brushFrag = brushFragment;
                                                if (stickerFrag != null) {
                                                    stickerFrag.hostActivity = this;
                                                }
                                                if (brushFrag != null) {
                                                    brushFrag.activity = this;
                                                }
                                                emojiSheet.activity = this;
                                                fileSaveHelper = new FileSaveHelper(this);

                                                // String.valueOf turns a missing extra into the text
                                                // "null", so imagePath is never null. The check
                                                // below always passes, and the else branch at the
                                                // end of this block is not reached.
                                                imagePath = String.valueOf(getIntent().getStringExtra("Path"));
                                                String imgPath = this.imagePath;
                                                if (imgPath != null) {
                                                    File imageFile = new File(imgPath);
                                                    // Only an existing file is decoded. Otherwise the
                                                    // editor is still built, over whatever the layout's
                                                    // source image shows.
                                                    if (imageFile.exists()) {
                                                        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                                                        // The decoded bitmap is loaded into the source
                                                        // ImageView of the PhotoEditorView, which the
                                                        // PhotoEditor then edits.
                                                        Glide.with(this)
                                                                .asDrawable()
                                                                .load(bitmap)
                                                                .into(getBinding().mainImageView.getSource());
                                                    }

                                                    // Text and emoji both use the same emoji font asset.
                                                    Typeface textFont = Typeface.createFromAsset(getAssets(), "emojione-android.ttf");
                                                    Typeface emojiFont = Typeface.createFromAsset(getAssets(), "emojione-android.ttf");
                                                    PhotoEditorView editorView = getBinding().mainImageView;
                                                    PhotoEditor.Builder editorOptions = new PhotoEditor.Builder(this, editorView);
                                                    editorOptions.isTextPinchScalable = true;
                                                    editorOptions.textTypeface = textFont; editorOptions.emojiTypeface = emojiFont;
                                                    // getPhotoEditor throws until this line has run, so
                                                    // every editor action depends on onCreate getting
                                                    // this far.
                                                    photoEditor = editorOptions.build();
                                                    tabIcons = new int[5];
                                                    tabIcons[0] = R.drawable.ic_effect;
                                                    tabIcons[1] = R.drawable.ic_emoji;
                                                    tabIcons[2] = R.drawable.ic_brush;
                                                    tabIcons[3] = R.drawable.ic_eraser;
                                                    tabIcons[4] = R.drawable.opacity;
                                                    // Effect is added first, so it starts selected.
                                                    addTab("Effect",0);
                                                    addTab("Emoji",1);
                                                    addTab("Brush",2);
                                                    addTab("Eraser",3);
                                                    addTab("Opacity",4);

                                                    FrameBinding backBinding = getBinding();
                                                    // The save icon and the header view share
                                                    // UndoRedoClickListener, told apart by codes 0 and
                                                    // 1.
                                                    backBinding.ivSave.setOnClickListener(new UndoRedoClickListener(this, 0));

                                                    FrameBinding headerBinding = getBinding();
                                                    headerBinding.buttonsHeaderView.setOnClickListener(new UndoRedoClickListener(this, 1));

                                                    FrameBinding tabBinding = getBinding();
                                                    // The listener is added only after the tabs, so the
                                                    // initial selection of Effect in addTab does not
                                                    // reach ToolbarActionHandler.
                                                    tabBinding.tabLayout.addOnTabSelectedListener(new ToolbarActionHandler(this, 0));
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("imagepath");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/entry name of the first view found missing.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Other request codes, and requests cancelled with an empty result array, are ignored.
        if (requestCode != 1 || grantResults.length == 0) {
            return;
        }

        // Only the first result is checked. For saveImage's request that is READ_EXTERNAL_STORAGE,
        // even though saving needs the write permission.
        boolean firstPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (firstPermissionGranted) {
            Log.d("ContentValues", "onRequestPermissionsResult: ");
            return;
        }

        // The dialog is shown only when Android says a rationale should be shown, that is after a
        // refusal without "don't ask again".
        boolean canShowDialog = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (!canShowDialog) {
            return;
        }

        // The OK button is handled by PermissionDialogClickListener with code 2.
        PermissionDialogClickListener positiveClick = new PermissionDialogClickListener(this, 2);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("You need to allow access to both the permissions");
        builder.setPositiveButton("OK", positiveClick);
        // A null listener makes Cancel only dismiss the dialog.
        builder.setNegativeButton("Cancel", null);

        builder.create().show();
    }
}
