/*
 * Runs the photo editing screen. It inflates and checks the layout, builds five tool tabs, and
 * loads the chosen frame image from the app's assets as an overlay above the photo. It then wires
 * a PhotoEditor to the editor view. The user's photo sits in an ImageView whose matrix onTouch
 * moves, scales and rotates: imageMatrix is the live transform, while savedMatrix, startPoint,
 * midPoint, oldDist and rotationStart hold the state captured when a gesture starts, so move
 * events rely on an earlier down event. Gallery, camera and edit results return through three
 * launchers registered at construction, and saveBitmap writes a finished image to the shared
 * Pictures folder.
 */
package com.bralazo.birthday.photo.frame.wishes.activities;

import app.listeners.ActivityResultHandler;
import app.listeners.BackKeyListener;
import app.listeners.DialogButtonListener;
import app.listeners.EditorClickListener;
import app.listeners.ToolbarActionHandler;

import app.editor.BitmapReadyListener;
import app.editor.StickerSheetFragment;

import app.callbacks.ImageEditorCallback;

import databinding.ActivityPhotoEditorBinding;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import utils.SharedPrefs;
import com.google.android.material.tabs.TabLayout;
import com.bralazo.birthday.photo.frame.wishes.R;

import androidx.appcompat.app.AppCompatActivity;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import utils.ActivityViewUtils;

/**
 * Serves as the editor callback, as the touch listener for the photo view, and as the receiver of
 * ready bitmaps through onBitmapReady.
 */
public final class PhotoEditorActivity extends AppCompatActivity implements ImageEditorCallback, View.OnTouchListener, BitmapReadyListener {
    // Touch mode while no gesture is in progress.
    public static final int MODE_NONE = 0;
    /**
     * Finger positions recorded at a two-finger down as x0, x1, y0, y1. A one-finger down sets it
     * back to null, and onTouch skips rotation while it is null.
     */
    public float[] touchPoints;
    public SharedPrefs sharePrefs;
    /**
     * Names of the files under the FrameImages asset folder, filled at the end of onCreate.
     */
    public ArrayList frameNames;
    /**
     * Asset file name of the frame, taken from the launching intent's Name extra. String.valueOf
     * turns a missing extra into the text null, which then fails the asset lookup.
     */
    public String frameName = "";
    public ActivityPhotoEditorBinding binding;
    public PhotoEditor mPhotoEditor;
    public String imagePath = "";
    public String editedPath = "";
    /**
     * Transform applied to the photo view after every touch event.
     */
    public final Matrix imageMatrix = new Matrix();
    /**
     * Copy of imageMatrix taken when a gesture starts; each move rebuilds imageMatrix from it.
     */
    public final Matrix savedMatrix = new Matrix();
    /**
     * Mode values: 1 while one finger drags, 2 while two fingers pinch, and MODE_NONE after any
     * finger lifts.
     */
    public final int dragMode = 1;
    public final int zoomMode = 2;
    public int mode = MODE_NONE;
    public final PointF startPoint = new PointF();
    public final PointF midPoint = new PointF();
    public StickerSheetFragment stickerSheet;
    /**
     * Finger spacing at the last two-finger down, used as the divisor of the pinch scale. Zoom
     * mode is only entered when this spacing exceeds 10 px.
     */
    public float oldDist = 1.0f;
    /**
     * Angle in degrees of the line between the two fingers at the two-finger down, used as the
     * zero point for rotation.
     */
    public float rotationStart;
    public Bitmap bitmap;
    /**
     * Drawable ids indexed by tab position; addTab reads from it.
     */
    public int[] tabIcons;


    /**
     * Launchers must be registered before the activity reaches STARTED, so all three are created
     * in the constructor.
     */
    public final ActivityResultLauncher<Intent> galleryLauncher;
    public final ActivityResultLauncher<Intent> cameraLauncher;
    public final ActivityResultLauncher<Intent> editLauncher;


    public PhotoEditorActivity() {
        // All three launchers share one handler class. The second argument (0 edited picture, 1
        // camera, 2 gallery) tells the handler which result it is receiving.
        galleryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 2)
        );
        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 1)
        );
        editLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 0)
        );
    }

    /**
     * Returns the distance between pointers 0 and 1. For fingers at (0,0) and (30,40) it returns
     * 50. Callers only use it on events with two pointers.
     */
    public static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Writes the bitmap as name plus .jpg into Pictures/Happy Birthday Photo Frame. From API 29 it
     * inserts a MediaStore row with display name, MIME type and relative path, then writes through
     * the returned URI. On older versions it writes the file directly.
     */
    public final void saveBitmap(Bitmap bitmap, String name) {
        try {
            OutputStream outputStream;
            String fileName = name + ".jpg";
            if (Build.VERSION.SDK_INT >= 29) {

                ContentResolver contentResolver = this.getContentResolver();
                if (contentResolver != null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", fileName);
                    contentValues.put("mime_type", "image/jpeg");
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/Happy Birthday Photo Frame");
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    outputStream = null;
                    if (uri != null) {
                        outputStream = contentResolver.openOutputStream(uri);
                    }
                } else {
                    outputStream = null;
                }
            } else {
                // Older API path: the folder is created if absent, and mkdir creates only the last
                // level of the path.
                File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Happy Birthday Photo Frame");
                if (!file.exists()) {
                    file.mkdir();
                }
                outputStream = new FileOutputStream(new File(file, fileName));
            }
            // JPEG at quality 100. Any exception, including I/O failure, propagates unchecked out
            // of this method after the stream is closed, so the success toast appears only after
            // a write that went through.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            Toast.makeText(this, "Creation Saved Successfully", Toast.LENGTH_SHORT).show();
        } catch (Throwable thrown) {
            // Failures leave as the original throwable, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the save-and-exit layout as a chooser. The card with id save gets DialogButtonListener
     * code 0 and the card with id exit gets code 1; both listeners receive the dialog and this
     * activity. Key presses go to BackKeyListener.
     */
    public final void showImageSourceDialog() {
        Dialog dialog = new Dialog(this, R.style.CustomDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_exitnsave);
        Window window = dialog.getWindow();
        // Clears the window background so only the inflated layout is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View cameraButton = dialog.findViewById(R.id.save);
        View galleryButton = dialog.findViewById(R.id.exit);
        CardView galleryCard = (CardView) galleryButton;
        dialog.setOnKeyListener(new BackKeyListener(this));
        galleryCard.setOnClickListener(new DialogButtonListener(dialog, this, 1));
        ((CardView) cameraButton).setOnClickListener(new DialogButtonListener(dialog, this, 0));
        dialog.show();
    }

    // Creates a tab with the given title and icon and appends it to the tab layout.
    public final void addTab(String title, int index) {
        // The tab is appended, so its position in the tab list is the number of tabs before it.
        TabLayout.Tab tab = this.binding.tabLayout.newTab();
        // Sets the content description to the title whenever the title is non-empty.
        if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(title)) {
            tab.view.setContentDescription(title);
        }
        tab.setText(title);
        // The icon comes from tabIcons by index, so tabIcons must be filled before the first call,
        // as onCreate does.
        int icon = tabIcons[index];
        // A tab from newTab already has this layout as parent. The checks below throw
        // IllegalArgumentException only if the tab has no parent or a different one.
        View parentView = tab.parent;
        if (parentView == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        tab.setIcon(AppCompatResources.getDrawable(parentView.getContext(), icon));
        TabLayout layout = this.binding.tabLayout;
        // Read before adding the tab, so only the first tab added is selected. In onCreate that is
        // Image; the later four are added unselected.
        boolean empty = layout.getTabCount() == 0;
        if (tab.parent != layout) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        TabLayout.TabView view = tab.view;
        view.setSelected(false);
        view.setActivated(false);
        layout.addTab(tab, false);
        if (empty) {
            TabLayout owner = tab.parent;
            if (owner == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            owner.selectTab(tab, true);
        }
    }

    // Adds the bitmap to the editor as a movable image.
    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        this.mPhotoEditor.addImage(bitmap);
    }

    /**
     * Builds the binding by looking up each required view in turn, then shows the layout. After
     * that it creates the helpers, tabs and click listeners, loads the frame overlay, builds the
     * PhotoEditor, lists the frame assets and attaches the tab listener.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            View root = getLayoutInflater().inflate(R.layout.activity_photo_editor, null, false);
            ActivityPhotoEditorBinding inflated = null;
            // missingId always holds the id being checked, so a failed lookup reports the first
            // view that was not found.
            int missingId = R.id.layout_save;
            RelativeLayout saveLayout = (RelativeLayout) ActivityViewUtils.findChildViewById(root, R.id.layout_save);
            if (saveLayout != null) {
                missingId = R.id.iv_frame_overlay;
                ImageView frameImage = (ImageView) ActivityViewUtils.findChildViewById(root, R.id.iv_frame_overlay);
                if (frameImage != null) {
                    missingId = R.id.iv_back;
                    ImageView backImage = (ImageView) ActivityViewUtils.findChildViewById(root, R.id.iv_back);
                    if (backImage != null) {
                        missingId = R.id.iv_photo;
                        ImageView photoImage = (ImageView) ActivityViewUtils.findChildViewById(root, R.id.iv_photo);
                        if (photoImage != null) {
                            missingId = R.id.layout_editor_content;
                            RelativeLayout contentLayout = (RelativeLayout) ActivityViewUtils.findChildViewById(root, R.id.layout_editor_content);
                            if (contentLayout != null) {
                                missingId = R.id.photo_editor_view;
                                PhotoEditorView photoEditorView = (PhotoEditorView) ActivityViewUtils.findChildViewById(root, R.id.photo_editor_view);
                                if (photoEditorView != null) {
                                    missingId = R.id.rv_editor_frames;
                                    RecyclerView recyclerView = (RecyclerView) ActivityViewUtils.findChildViewById(root, R.id.rv_editor_frames);
                                    if (recyclerView != null) {
                                        missingId = R.id.tab_layout;
                                        TabLayout tabLayout = (TabLayout) ActivityViewUtils.findChildViewById(root, R.id.tab_layout);
                                        if (tabLayout != null) {
                                            missingId = R.id.toolbar;
                                            // The toolbar must exist, but it is not passed to the
                                            // binding.
                                            if ((Toolbar) ActivityViewUtils.findChildViewById(root, R.id.toolbar) != null) {
                                                inflated = new ActivityPhotoEditorBinding((RelativeLayout) root, saveLayout,
                                                        frameImage, backImage, photoImage, contentLayout, photoEditorView,
                                                        recyclerView, tabLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (inflated == null) {
                // If iv_back were absent, for example, the message would name that resource and
                // onCreate would fail with this exception.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            this.binding = inflated;
            setContentView(root);
            this.sharePrefs = new SharedPrefs(this);
            this.stickerSheet = new StickerSheetFragment();
            // The sticker sheet holds this activity through hostActivity.
            this.stickerSheet.hostActivity = this;
            this.frameNames = new ArrayList();

            int[] icons = new int[5];
            icons[0] = R.drawable.frame_image;
            icons[1] = R.drawable.frame_background;
            icons[2] = R.drawable.frame_frame;
            icons[3] = R.drawable.frame_text;
            icons[4] = R.drawable.frame_sticker;
            this.tabIcons = icons;
            // Tab positions 0 to 4 match the icon indexes in tabIcons.
            addTab("Image", 0);
            addTab("Edit", 1);
            addTab("Frames", 2);
            addTab("Text", 3);
            addTab("Sticker", 4);
            ImageView backButton = this.binding.backImage;
            // Back gets EditorClickListener code 0 and save gets code 1.
            backButton.setOnClickListener(new EditorClickListener(this, 0));
            RelativeLayout saveButton = this.binding.saveLayout;
            saveButton.setOnClickListener(new EditorClickListener(this, 1));
            ImageView photoImage = this.binding.photoImage;
            // Touches on the photo go to onTouch below.
            photoImage.setOnTouchListener(this);
            this.frameName = String.valueOf(getIntent().getStringExtra("Name"));
            getIntent().getStringExtra("Name");
            // Shows a placeholder drawable in the editor until other content is added.
            this.binding.photoEditorView.getSource().setImageResource(R.drawable.illustration_empty_data);
            // Decodes FrameImages/frameName from assets and has Glide draw it into the frame
            // overlay. A missing or unreadable asset is only printed as a stack trace, and the
            // overlay is not loaded. The stream is closed either way.
            try (InputStream stream = getAssets().open("FrameImages/" + this.frameName)) {
                Bitmap decoded = BitmapFactory.decodeStream(stream);
                this.bitmap = decoded;
                RequestManager requestManager = Glide.with(this);
                Bitmap bitmap = this.bitmap;
                RequestBuilder<Drawable> request = requestManager.load(bitmap);
                request.into(this.binding.frameImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The same font file serves both the text and emoji typefaces.
            Typeface textTypeface = Typeface.createFromAsset(getAssets(), "emojione-android.ttf");
            Typeface emojiTypeface = Typeface.createFromAsset(getAssets(), "emojione-android.ttf");
            PhotoEditorView photoEditorView = this.binding.photoEditorView;
            PhotoEditor.Builder photoEditorOptions = new PhotoEditor.Builder(this, photoEditorView);
            // Lets text added through the editor be resized with a pinch.
            photoEditorOptions.isTextPinchScalable = true;
            photoEditorOptions.textTypeface = textTypeface;
            photoEditorOptions.emojiTypeface = emojiTypeface;
            this.mPhotoEditor = photoEditorOptions.build();
            this.binding.frameRecycler.setVisibility(View.VISIBLE);
            // AssetManager.list returns names relative to the folder; they are added in the order
            // returned.
            String[] frameFiles = getAssets().list("FrameImages");
            if (frameFiles != null) {
                for (String name : frameFiles) {
                    this.frameNames.add(name);
                }
            }

            // Added after the tabs, so the first-tab selection made in addTab does not reach this
            // handler.
            this.binding.tabLayout.addOnTabSelectedListener(new ToolbarActionHandler(this, 1));
        } catch (Throwable thrown) {
            // Any failure during setup leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 is the request used for the camera permission here. The camera intent is
        // launched only if some activity can handle it; a denial shows a toast.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Plain capture intent with no output location set; its result goes to the camera
            // launcher's handler.
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (intent.resolveActivity(getPackageManager()) != null) {
                this.cameraLauncher.launch(intent);
            }
        } else {
            Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    // Drags with one finger; scales and rotates with two.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // A null event gives a null action. That falls through every branch, so the current matrix
        // is simply reapplied.
        Integer action = event != null ? event.getAction() & MotionEvent.ACTION_MASK : null;
        if (action == null || action.intValue() != MotionEvent.ACTION_DOWN) {
            if (action == null || action.intValue() != MotionEvent.ACTION_POINTER_DOWN) {
                // Lifting any finger ends the gesture. Moves have no effect until a new down or
                // two-finger down captures fresh state.
                if ((action != null && action.intValue() == MotionEvent.ACTION_UP) || (action != null && action.intValue() == MotionEvent.ACTION_POINTER_UP)) {
                    this.mode = MODE_NONE;
                } else if (action != null && action.intValue() == MotionEvent.ACTION_MOVE) {
                    int currentMode = this.mode;
                    if (currentMode == this.dragMode) {
                        // Translation is the total offset from startPoint. A down at (100,100)
                        // followed by a move to (130,90) shifts the saved matrix by (30,-10).
                        this.imageMatrix.set(this.savedMatrix);
                        this.imageMatrix.postTranslate(event.getX() - this.startPoint.x, event.getY() - this.startPoint.y);
                    } else if (currentMode == this.zoomMode) {
                        // Each move rebuilds the transform from savedMatrix rather than adding to
                        // imageMatrix, so the scale is always measured against the pinch start.
                        // With oldDist 100 px and fingers now 200 px apart, the scale is 2.0
                        // around midPoint. Below 10 px the scale step is skipped, which keeps a
                        // near-zero distance out of the division; the rotation below still starts
                        // from savedMatrix.
                        float spacing = spacing(event);
                        this.imageMatrix.set(this.savedMatrix);
                        if (spacing > 10.0f) {
                            float scale = spacing / this.oldDist;
                            this.imageMatrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
                        }
                        // touchPoints is set only after a two-finger down that has not been
                        // followed by a one-finger down.
                        if (this.touchPoints != null) {
                            float degrees = ((float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)))) - this.rotationStart;
                            // Rotates by the change in finger angle around the view centre.
                            // Fingers starting at (200,100) and (100,100) give 0°; at (100,200)
                            // and (100,100) they give 90°, so the photo turns 90°.
                            this.imageMatrix.postRotate(degrees, this.binding.photoImage.getMeasuredWidth() / 2.0f, this.binding.photoImage.getMeasuredHeight() / 2.0f);
                        }
                    }
                }
            } else {
                float spacing = spacing(event);
                // Stored even when 10 px or less; it is only read in zoom mode, which needs more
                // than 10 px.
                this.oldDist = spacing;
                // Fingers closer than 10 px keep the current mode, which is drag after a down.
                // touchPoints and rotationStart are still recorded below.
                if (spacing > 10.0f) {
                    this.savedMatrix.set(this.imageMatrix);
                    this.midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    this.mode = this.zoomMode;
                }
                this.touchPoints = new float[4];
                this.touchPoints[0] = event.getX(0);
                this.touchPoints[1] = event.getX(1);
                this.touchPoints[2] = event.getY(0);
                this.touchPoints[3] = event.getY(1);
                this.rotationStart = (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
            }
        } else {
            // A one-finger down snapshots the matrix and touch point and starts a drag.
            this.savedMatrix.set(this.imageMatrix);
            this.startPoint.set(event.getX(), event.getY());
            this.mode = this.dragMode;
            // Clearing touchPoints keeps a one-finger gesture from rotating.
            this.touchPoints = null;
        }
        this.binding.photoImage.setImageMatrix(this.imageMatrix);
        // Returning true consumes the down event, so the rest of the gesture keeps reaching this
        // listener.
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the throwable passes through
        // unchanged while the language treats it as unchecked. The RuntimeException return type
        // lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
