package com.bralazo.birthday.photo.frame.wishes.activities;

import callback.SaveCallback;

import content.ContextCompat;

import app.dispatch.MultiTaskRunnable;

import dialog.AppDialogFragment;
import dialog.DialogBuilder;

import layout.FrameBinding;

import app.listeners.DismissDialogListener;
import app.listeners.PermissionDialogClickListener;
import app.listeners.ToolbarActionHandler;
import app.listeners.UndoRedoClickListener;

import app.editor.BitmapReadyListener;
import fragment.BrushFragment;
import app.editor.EmojiSheetFragment;
import app.editor.StickerSheetFragment;

import editor.BitmapCallback;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import tabs.TabItem;
import tabs.TabView;

import editing.EditorController;
import editing.FilterType;
import editing.PhotoEditorBuilder;
import editing.PhotoEditorDisplay;
import editing.PhotoEditorOptions;
import editing.TextStyle;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.material.tabs.TabLayout;
import com.bralazo.birthday.photo.frame.wishes.R;
import com.bralazo.birthday.photo.frame.wishes.tools.FileSaveHelper;

import options.FrameOptions;

import appcompat.AlertParams;
import appcompat.BaseActivity;

import helper.ActivityHelper;

import app.ActivityCompat;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.ExecutorService;

import util.ActivityViewUtils;

import widget.EditorCanvas;

import intrinsics.Preconditions;

import state.EditorState;

/**
 * Photo editing screen: it loads the image at the "Path" extra, sets up the editor and five tool
 * tabs, and asks before leaving when there are unsaved edits.
 */
public final class EditFrameActivity extends BaseActivity implements BitmapCallback,
        BitmapReadyListener {
    public static final int INITIAL_STATE = 0;
    public StickerSheetFragment emojiFragment;
    public BrushFragment brushFragment;
    public EmojiSheetFragment effectFragment;
    public String imagePath;
    public final ArrayList filterList;
    public int[] tabIcons;
    public EditorController photoEditor;
    public FrameOptions brushSettings;
    public FileSaveHelper fileSaveHelper;
    public Uri imageUri;
    public FrameBinding binding;


    public EditFrameActivity() {
        // This instance is created and then discarded, because no reference to it is kept.
        new EditorState();
        ArrayList arrayList = new ArrayList();
        filterList = arrayList;
    }

    // Shows the dialog only if it is not already attached.
    public static final  void showDialogSafely(EditFrameActivity activity, AppDialogFragment dialogFragment) {
        // A null fragment is ignored. Calling isAdded() before show() prevents adding the same
        // fragment to the manager twice.
        if (dialogFragment != null) {
            if (!dialogFragment.isAdded()) {
                dialogFragment.show(activity.getSupportFragmentManager(), dialogFragment.mTag);
            }
        }
    }

    public final FrameBinding getBinding() {
        FrameBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Preconditions.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final EditorController getPhotoEditor() {
        EditorController photoEditor = this.photoEditor;
        if (photoEditor != null) {
            return photoEditor;
        }
        Preconditions.throwUninitializedPropertyAccessException("mPhotoEditor");
        throw null;
    }

    public final void confirmExit() {
        EditorCanvas viewState = (EditorCanvas) getPhotoEditor().viewState;
        // The image counts as unchanged only when both collections in the view state are empty. In
        // that case the back press goes straight through without a dialog.
        boolean isUnchanged = ((ArrayList) viewState.second).size() == 0 && ((Stack) viewState.third).size() == 0;

        if (!isUnchanged) {
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams alertController = (AlertParams) builder.params;
            alertController.message = ("Are you want to exit without saving image ?");
            PermissionDialogClickListener positive = new PermissionDialogClickListener(this, 0);
            alertController.positiveButtonText = ("Save");
            alertController.positiveButtonListener = positive;

            DismissDialogListener negative = new DismissDialogListener(0);
            alertController.negativeButtonText = ("Cancel");
            alertController.negativeButtonListener = negative;

            PermissionDialogClickListener neutral = new PermissionDialogClickListener(this, 1);
            alertController.neutralButtonText = ("Discard");
            alertController.neutralButtonListener = neutral;

             builder.create().show();
            return;
        }
        // The back press is routed through the dispatcher rather than super.onBackPressed, because
        // onBackPressed is overridden to call this method.
        this.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * If brushSettings is null, the size is dropped and null is passed on to the editor.
     */
    public final void setBrushSize(int size) {
        EditorController editor = getPhotoEditor();
        // The field is updated in place, so the editor receives the same settings object each
        // time.
        FrameOptions options = this.brushSettings;
        if (options != null) {
            options.size = size;
        }
        editor.setBrushSettings(options);
    }

    public final void saveImage() {
        // The file name is the current time in milliseconds, for example "1700000000000.png". Two
        // saves in the same millisecond would get the same name.
        long millis = System.currentTimeMillis();
        String str = millis + ".png";

        // On Android Q and later the write permission is not checked at all. On earlier versions,
        // saving needs WRITE_EXTERNAL_STORAGE to be granted.
        boolean hasPermission = ContextCompat.checkSelfPermission(this, "android.permission" +
                ".WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

        if (hasPermission) {
            FileSaveHelper fileSaveHelper = this.fileSaveHelper;
            // If the helper has not been created yet, which happens before onCreate sets it, the
            // save request is silently dropped.
            if (fileSaveHelper != null) {
                // The file is written on the helper's executor; SaveCallback receives the result.
                fileSaveHelper.resultListener = new SaveCallback(14, this);
                ExecutorService executor = fileSaveHelper.executor;
                executor.submit(new MultiTaskRunnable(fileSaveHelper, 4, str));
                return;
            }
            return;
        }

        // Request code 1 is the value onRequestPermissionsResult checks for. Changing it here
        // without changing it there breaks the retry dialog.
        ActivityCompat.requestPermissions(this, new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        }, 1);
    }

    /**
     * Each entry pairs an asset thumbnail path with its filter. The order of this list is the
     * order the filters are shown in.
     */
    public final void populateFilters() {
        ArrayList list = this.filterList;
        list.add(new Pair("filters/original.jpg", FilterType.NONE));
        list.add(new Pair("filters/auto_fix.png", FilterType.AUTO_FIX));
        list.add(new Pair("filters/brightness.png", FilterType.BRIGHTNESS));
        list.add(new Pair("filters/contrast.png", FilterType.CONTRAST));
        list.add(new Pair("filters/documentary.png", FilterType.DOCUMENTARY));
        list.add(new Pair("filters/dual_tone.png", FilterType.DUE_TONE));
        list.add(new Pair("filters/fill_light.png", FilterType.FILL_LIGHT));
        list.add(new Pair("filters/fish_eye.png", FilterType.FISH_EYE));
        list.add(new Pair("filters/grain.png", FilterType.GRAIN));
        list.add(new Pair("filters/gray_scale.png", FilterType.GRAY_SCALE));
        list.add(new Pair("filters/lomish.png", FilterType.LOMISH));
        list.add(new Pair("filters/negative.png", FilterType.NEGATIVE));
        list.add(new Pair("filters/posterize.png", FilterType.POSTERIZE));
        list.add(new Pair("filters/saturate.png", FilterType.SATURATE));
        list.add(new Pair("filters/sepia.png", FilterType.SEPIA));
        list.add(new Pair("filters/sharpen.png", FilterType.SHARPEN));
        list.add(new Pair("filters/temprature.png", FilterType.TEMPERATURE));
        list.add(new Pair("filters/tint.png", FilterType.TINT));
        list.add(new Pair("filters/vignette.png", FilterType.VIGNETTE));
        list.add(new Pair("filters/cross_process.png", FilterType.CROSS_PROCESS));
        list.add(new Pair("filters/b_n_w.png", FilterType.BLACK_WHITE));
        list.add(new Pair("filters/flip_horizental.png", FilterType.FLIP_HORIZONTAL));
        list.add(new Pair("filters/flip_vertical.png", FilterType.FLIP_VERTICAL));
        list.add(new Pair("filters/rotate.png", FilterType.ROTATE));
    }

    /**
     * Adds a tab at the end of the tab layout with the given title and the icon at
     * tabIcons[index]. The first tab added becomes the selected one.
     */
    public final void addTab(String title, int index) {
        TabLayout tabLayout =  ((TabLayout) getBinding().tabLayout);
        TabItem tab = tabLayout.newTab();

        // TextUtils.isEmpty(null) is always true, so the content description gets set whenever the
        // title is not empty.
        boolean hasNoDescription = TextUtils.isEmpty(null);
        boolean hasTextTitle = !TextUtils.isEmpty(title);

        if (hasNoDescription && hasTextTitle) {
            tab.view.setContentDescription(title);
        }
        tab.text = title;
        TabView tabView = tab.view;
        if (tabView != null) {
            tabView.update();
        }
        // tabIcons must be filled in before any tab is added; index must be between 0 and 4, or
        // the array access throws.
        int[] iconArray = this.tabIcons;
        if (iconArray == null) {
            Preconditions.throwUninitializedPropertyAccessException("tabIcons");
            throw null;
        }
        int iconResId = iconArray[index];
        View view = tab.parent;

        // newTab() is expected to have set the parent; a tab without a parent cannot resolve its
        // icon drawable.
        if (view == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        tab.icon = ActivityViewUtils.getDrawable(view.getContext(), iconResId);
        TabLayout parent = tab.parent;
        if (parent.tabGravity == 1 || parent.mode == 2) {
            parent.updateTabViews(true);
        }
        TabView view1 = tab.view;
        if (view1 != null) {
            view1.update();
        }
        ArrayList arrayList = tabLayout.tabs;
        // Whether the layout was empty is recorded before the insert, so that only the first tab
        // added gets selected automatically.
        boolean isEmpty = arrayList.isEmpty();
        int itemCount = arrayList.size();
        TabLayout tabLayout1 = tab.parent;
        if (tabLayout1 != tabLayout) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        } else {
            tab.position = itemCount;
            arrayList.add(itemCount, tab);
            int currentItemCount = arrayList.size();
            int selectedIndex = -1;
            // Because the tab is appended at the end (itemCount), this loop has no tabs to
            // renumber. As a result selectedIndex stays -1 and the indicator position is reset.
            for (int i = itemCount + 1; i < currentItemCount; i++) {
                if (((TabItem) arrayList.get(i)).position == tabLayout.indicatorPosition) {
                    selectedIndex = i;
                }
                ((TabItem) arrayList.get(i)).position = i;
            }
            tabLayout.indicatorPosition = selectedIndex;
            TabView view2 = tab.view;
            view2.setSelected(false);
            view2.setActivated(false);
            int position = tab.position;
            // The values -2 and -1 are WRAP_CONTENT and MATCH_PARENT. In the fixed, fill gravity
            // case each tab gets width 0 and weight 1, so the tabs share the width equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
            if (tabLayout.mode == 1 && tabLayout.tabGravity == 0) {
                params.width = 0;
                params.weight = 1.0F;
            } else {
                params.width = -2;
                params.weight = 0.0F;
            }
            tabLayout.slidingTabIndicator.addView(view2, position, params);
            if (isEmpty) {
                TabLayout tabLayout2= tab.parent;
                if (tabLayout2 == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                tabLayout2.selectTab(tab, true);
            }
        }
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        EditorController editor = getPhotoEditor();
        PhotoEditorView photoEditorView = (PhotoEditorView) editor.photoEditorView;
        ImageView imageView = (ImageView) editor.imageView;
        EditorCanvas canvasView = (EditorCanvas) editor.viewState;
        PhotoEditorBuilder builder = new PhotoEditorBuilder(photoEditorView, imageView, true,canvasView);
        PhotoEditorDisplay display = new PhotoEditorDisplay(photoEditorView, builder, canvasView, (TextStyle) editor.graphicManager);
        ImageView view = ((ImageView)display.imageView);
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
        editor.addGraphic(display);
    }

    @Override
    public final void onBackPressed() {
        confirmExit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_edit_frame, null, false);

        // idIndex follows the last view that was looked up, so the exception at the end names the
        // first missing view.
        int idIndex = R.id.buttonsHeaderView;
        RelativeLayout headerView = (RelativeLayout) ActivityViewUtils.findChildViewById(inflate, R.id.buttonsHeaderView);
        boolean isVisible = headerView != null;

        if (isVisible) {
            idIndex = R.id.ivUndo;
            ImageView undoImg = (ImageView) ActivityViewUtils.findChildViewById(inflate, R.id.ivUndo);
            boolean isVisibleUndo = undoImg != null;

            if (isVisibleUndo) {
                idIndex = R.id.ivRedo;
                ImageView redoImg = (ImageView) ActivityViewUtils.findChildViewById(inflate, R.id.ivRedo);
                boolean isVisibleRedo = redoImg != null;

                if (isVisibleRedo) {
                    idIndex = R.id.ivSave;
                    ImageView saveImg = (ImageView) ActivityViewUtils.findChildViewById(inflate, R.id.ivSave);
                    boolean isVisibleSave = saveImg != null;

                    if (isVisibleSave) {
                        idIndex = R.id.item_seekbar;
                        View seekLayoutContainer = ActivityViewUtils.findChildViewById(inflate, R.id.item_seekbar);
                        boolean isVisibleSeekBar = seekLayoutContainer != null;

                        if (isVisibleSeekBar) {
                            // These ids refer to views inside the seek bar container and are
                            // checked on their own, with that container's resources used for the
                            // error name.
                            int innerId = 2131362312;
                            SeekBar seekBar = (SeekBar) ActivityViewUtils.findChildViewById(seekLayoutContainer, 2131362312);
                            if (seekBar == null) {
                                String innerMissingId = seekLayoutContainer.getResources().getResourceName(innerId);
                                throw new NullPointerException("Missing required view with ID: ".concat(innerMissingId));
                            }
                            innerId = 2131362428;
                            TextView seekValueText = (TextView) ActivityViewUtils.findChildViewById(seekLayoutContainer, 2131362428);
                            if (seekValueText == null) {
                                String innerMissingId = seekLayoutContainer.getResources().getResourceName(innerId);
                                throw new NullPointerException("Missing required view with ID: ".concat(innerMissingId));
                            }
                            RelativeLayout seekRoot = (RelativeLayout) seekLayoutContainer;
                            L1_2 seekLayout = new L1_2(seekBar, 14, seekValueText);
                            idIndex = R.id.linearButtonsBackSave;
                            boolean linearRoot = (RelativeLayout) ActivityViewUtils.findChildViewById(inflate, R.id.linearButtonsBackSave) != null;

                            if (linearRoot) {
                                idIndex = R.id.mainImageView;
                                PhotoEditorView mainImg = (PhotoEditorView) ActivityViewUtils.findChildViewById(inflate, R.id.mainImageView);
                                boolean hasMainImg = mainImg != null;

                                if (hasMainImg) {
                                    idIndex = R.id.rvTools;
                                    RecyclerView toolList = (RecyclerView) ActivityViewUtils.findChildViewById(inflate, R.id.rvTools);
                                    boolean hasToolList = toolList != null;

                                    if (hasToolList) {
                                        idIndex = R.id.tab_layout;
                                        TabLayout tabLayouted = (TabLayout) ActivityViewUtils.findChildViewById(inflate, R.id.tab_layout);
                                        boolean hasTabLayout = tabLayouted != null;

                                        if (hasTabLayout) {
                                            idIndex = R.id.toolbars;
                                            Toolbar toolBar = (Toolbar) ActivityViewUtils.findChildViewById(inflate, R.id.toolbars);
                                            boolean hasToolBar = toolBar != null;

                                            if (hasToolBar) {
                                                RelativeLayout parentLayout = (RelativeLayout) inflate;
                                                binding = new FrameBinding(
                                                        parentLayout, headerView, undoImg, redoImg, saveImg,
                                                        seekLayout, mainImg, toolList, tabLayouted
                                                );
                                                setContentView((RelativeLayout) getBinding().root);

                                                emojiFragment = new StickerSheetFragment();
                                                brushFragment = new BrushFragment();
                                                EmojiSheetFragment effectFrag = effectFragment = new EmojiSheetFragment();

                                                StickerSheetFragment emojiFrag = emojiFragment;
                                                BrushFragment brushFragI = brushFragment;
                                                if (emojiFrag != null) {
                                                    emojiFrag.hostActivity = this;
                                                }
                                                if (brushFragI != null) {
                                                    brushFragI.activity = this;
                                                }
                                                effectFrag.activity = this;
                                                fileSaveHelper = new FileSaveHelper(this);

                                                // String.valueOf turns a missing extra into the text
                                                // "null", never a null reference. That makes the
                                                // null check below always pass, and a missing extra
                                                // simply fails the exists() check.
                                                imagePath = String.valueOf(getIntent().getStringExtra("Path"));
                                                String imgPath = this.imagePath;
                                                if (imgPath != null) {
                                                    File imageFile = new File(imgPath);
                                                    // If the file does not exist, no image is loaded,
                                                    // but the editor is still set up.
                                                    if (imageFile.exists()) {
                                                        Bitmap myBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                                                        Glide.getRetriever(this)
                                                                .get(this)
                                                                .load(myBitmap)
                                                                .into(((PhotoEditorView) getBinding().mainImageView).getSource());
                                                    }

                                                    // The emoji font is loaded twice from assets, once
                                                    // for text and once for emoji.
                                                    Typeface emojiTypeface = Typeface.createFromAsset(getAssets(), "emojione-android.ttf");
                                                    Typeface emojiTypeface1 = Typeface.createFromAsset(getAssets(), "emojione-android.ttf");
                                                    PhotoEditorView editorView = (PhotoEditorView) getBinding().mainImageView;
                                                    PhotoEditorOptions editorOptions = new PhotoEditorOptions(this, editorView);
                                                    editorOptions.isTextPinchScalable = true;
                                                    editorOptions.textTypeface = emojiTypeface; editorOptions.emojiTypeface = emojiTypeface1;
                                                    EditorController editor = new EditorController(editorOptions);
                                                    photoEditor = editor;
                                                    // Must be filled in before the addTab calls, which
                                                    // read their icon from it. The order here must match
                                                    // the order of the tabs added below.
                                                    tabIcons = new int[5];
                                                    tabIcons[0] = R.drawable.ic_effect;
                                                    tabIcons[1] = R.drawable.ic_emoji;
                                                    tabIcons[2] = R.drawable.ic_brush;
                                                    tabIcons[3] = R.drawable.ic_eraser;
                                                    tabIcons[4] = R.drawable.opacity;
                                                    // The index passed to each tab also becomes its
                                                    // position, which the tab selection listener relies
                                                    // on.
                                                    addTab("Effect",0);
                                                    addTab("Emoji",1);
                                                    addTab("Brush",2);
                                                    addTab("Eraser",3);
                                                    addTab("Opacity",4);

                                                    FrameBinding saveBinding = getBinding();
                                                    ((ImageView) saveBinding.ivSave).setOnClickListener(new UndoRedoClickListener(this, 0));

                                                    FrameBinding headerBinding = getBinding();
                                                    ((RelativeLayout) headerBinding.buttonsHeaderView).setOnClickListener(new UndoRedoClickListener(this, 1));

                                                    FrameBinding tabBinding = getBinding();
                                                    ((TabLayout) tabBinding.tabLayout).addOnTabSelectedListener(new ToolbarActionHandler(this, 0));
                                                    return;
                                                } else {
                                                    Preconditions.throwUninitializedPropertyAccessException("imagepath");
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

        String missingId = inflate.getResources().getResourceName(idIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Preconditions.checkNotNullParameter(permissions, "permissions");
        Preconditions.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the request made by saveImage is handled here. An empty result, such as from a
        // cancelled request, is ignored.
        if (requestCode != 1 || grantResults.length == 0) {
            return;
        }

        // Only the first result is checked. For saveImage's request that is READ_EXTERNAL_STORAGE,
        // even though the variable name refers to the write permission.
        boolean writePermissionGranted = grantResults[INITIAL_STATE] == PackageManager.PERMISSION_GRANTED;
        if (writePermissionGranted) {
            Log.d("ContentValues", "onRequestPermissionsResult: ");
            return;
        }

        // The dialog is shown only when the helper reports it can be, for example while the
        // activity is still active.
        boolean canShowDialog = ActivityHelper.canShowDialog(this);
        if (!canShowDialog) {
            return;
        }

        PermissionDialogClickListener positiveClick = new PermissionDialogClickListener(this, 2);
        DialogBuilder builder = new DialogBuilder(this);
        AlertParams params = (AlertParams) builder.params;
        params.message = "You need to allow access to both the permissions";
        params.positiveButtonText = "OK";
        params.positiveButtonListener = positiveClick;
        params.negativeButtonText = "Cancel";
        params.negativeButtonListener = null;

        builder.create().show();
    }
}
