/*
 * Builds and runs the main menu screen. onCreate inflates the layout and looks up a banner host,
 * six menu cards and seven icons one at a time. It stops with a NullPointerException that names
 * the first view it cannot find. When all are found it fills a MainBinding, shows the layout, and
 * passes the banner views, the banner_ad_id string and a stored flag to
 * ActivityViewUtils.showBannerAd; then each card gets a MainMenuClickListener with its own integer
 * code. Back opens an exit dialog instead of leaving, and dismissAndExit with
 * callSuperOnBackPressed lets static code close that dialog and then run the default back
 * handling.
 */
package com.bralazo.birthday.photo.frame.wishes.activities;

import app.listeners.GenericClickListener;
import app.listeners.MainMenuClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import utils.SharedPrefs;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import binding.MainBinding;

import utils.ActivityViewUtils;

import views.EditorCanvas;

import kotlin.jvm.internal.Intrinsics;
import com.bralazo.birthday.photo.frame.wishes.R;

public final class MainActivity extends AppCompatActivity {
    /**
     * Set only at the end of onCreate, after every view lookup has succeeded, so it stays null if
     * onCreate throws; every read below checks for null first.
     */
    public MainBinding binding;
    /**
     * Created in onCreate after setContentView, and must exist before the banner flag is read from
     * it.
     */
    public SharedPrefs sharePrefs;

    /**
     * Static so it can run from a listener that holds the dialog and the activity instead of a
     * reference to this. The dialog is dismissed before either back call runs. The dispatcher then
     * gets the press, and callSuperOnBackPressed follows with the base handling, which skips the
     * overriding onBackPressed below and so does not open a second dialog.
     */
    public static void dismissAndExit(Dialog dialog, MainActivity activity) {
        // The Kotlin helper throws a NullPointerException if activity is null, so a null activity
        // fails here before the dialog is touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.callSuperOnBackPressed();
    }

    // Asks for confirmation before leaving instead of closing right away.
    @Override
    public final void onBackPressed() {
        // A new dialog is built on every back press; nothing is kept between presses.
        final Dialog dialog = new Dialog(this, R.style.ExitDialogTheme);
        Window window = dialog.getWindow();
        // getWindow can return null, and this turns that case into an immediate exception instead
        // of a failure on the next line.
        Intrinsics.checkNotNull(window);
        // A transparent window background lets only the dialog_exit layout's own drawing show.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable means the system back key, and touches outside if the theme allows them, just
        // dismiss the dialog and leave the activity open.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_exit);
        View rateView = dialog.findViewById(R.id.btn_rate);
        // Throws at once if dialog_exit has no btn_rate; the cast on the next line then assumes
        // the view is a Button.
        Intrinsics.checkNotNullExpressionValue(rateView, "findViewById(...)");
        Button rateButton = (Button) rateView;
        View exitView = dialog.findViewById(R.id.btn_exit);
        Intrinsics.checkNotNullExpressionValue(exitView, "findViewById(...)");
        Button exitButton = (Button) exitView;
        // Code 6 comes right after the card codes 0 to 5 set in onCreate, so the rate button
        // shares one listener class with the menu cards.
        rateButton.setOnClickListener(new MainMenuClickListener(this, 6));
        // Unlike the rate button, this listener is given the dialog itself as well as the
        // activity.
        exitButton.setOnClickListener(new GenericClickListener(dialog, 0, this));
        dialog.show();
    }

    /**
     * Each required view is looked up in a fixed order, and the nesting lets the code reach the
     * success path only if every lookup returns non-null. Any null falls through to the single
     * throw at the end.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false, so the view tree exists but is not shown
        // until setContentView further down.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id always holds the ID being looked up right now, so when a lookup fails the message at
        // the end names the first missing view and not a later one.
        int id = R.id.banner_container;
        View bannerView = ActivityViewUtils.findChildViewById(rootView, R.id.banner_container);
        if (bannerView != null) {
            // The wrapper returned here is stored as bannerLayout; the ad views are later read
            // from it.
            EditorCanvas boundCanvas = EditorCanvas.bind(bannerView);
            id = R.id.card_age_calculator;
            MaterialCardView ageCalculatorCard = (MaterialCardView) ActivityViewUtils.findChildViewById(rootView, R.id.card_age_calculator);
            if (ageCalculatorCard != null) {
                id = R.id.card_frames;
                MaterialCardView framesCard = (MaterialCardView) ActivityViewUtils.findChildViewById(rootView, R.id.card_frames);
                if (framesCard != null) {
                    id = R.id.card_posts;
                    MaterialCardView postsCard = (MaterialCardView) ActivityViewUtils.findChildViewById(rootView, R.id.card_posts);
                    if (postsCard != null) {
                        id = R.id.card_creation;
                        MaterialCardView creationCard = (MaterialCardView) ActivityViewUtils.findChildViewById(rootView, R.id.card_creation);
                        if (creationCard != null) {
                            id = R.id.card_setting;
                            MaterialCardView settingCard = (MaterialCardView) ActivityViewUtils.findChildViewById(rootView, R.id.card_setting);
                            if (settingCard != null) {
                                id = R.id.card_images;
                                MaterialCardView imagesCard = (MaterialCardView) ActivityViewUtils.findChildViewById(rootView, R.id.card_images);
                                if (imagesCard != null) {
                                    id = R.id.iv_age_calculator;
                                    ImageView ageCalculatorIcon = (ImageView) ActivityViewUtils.findChildViewById(rootView, R.id.iv_age_calculator);
                                    if (ageCalculatorIcon != null) {
                                        id = R.id.iv_creation;
                                        ImageView creationIcon = (ImageView) ActivityViewUtils.findChildViewById(rootView, R.id.iv_creation);
                                        if (creationIcon != null) {
                                            id = R.id.iv_frames;
                                            ImageView framesIcon = (ImageView) ActivityViewUtils.findChildViewById(rootView, R.id.iv_frames);
                                            if (framesIcon != null) {
                                                id = R.id.iv_images;
                                                ImageView imagesIcon = (ImageView) ActivityViewUtils.findChildViewById(rootView, R.id.iv_images);
                                                if (imagesIcon != null) {
                                                    id = R.id.iv_logo;
                                                    ImageView logoImage = (ImageView) ActivityViewUtils.findChildViewById(rootView, R.id.iv_logo);
                                                    if (logoImage != null) {
                                                        id = R.id.iv_posts;
                                                        ImageView postsIcon = (ImageView) ActivityViewUtils.findChildViewById(rootView, R.id.iv_posts);
                                                        if (postsIcon != null) {
                                                            id = R.id.iv_setting;
                                                            ImageView settingIcon = (ImageView) ActivityViewUtils.findChildViewById(rootView, R.id.iv_setting);
                                                            if (settingIcon != null) {
                                                                // Assumes the root of activity_main is a
                                                                // RelativeLayout; any other root type throws
                                                                // ClassCastException here.
                                                                RelativeLayout rootLayout = (RelativeLayout) rootView;
                                                                // The icon views are not stored in the binding; only
                                                                // the banner wrapper and the six cards are.
                                                                MainBinding mainBinding = new MainBinding();
                                                                mainBinding.bannerLayout = boundCanvas;
                                                                mainBinding.ageCalculatorCard = ageCalculatorCard;
                                                                mainBinding.framesCard = framesCard;
                                                                mainBinding.postsCard = postsCard;
                                                                mainBinding.creationCard = creationCard;
                                                                mainBinding.settingCard = settingCard;
                                                                mainBinding.imagesCard = imagesCard;
                                                                // binding is assigned before setContentView, so it
                                                                // is already set when the layout is shown.
                                                                this.binding = mainBinding;
                                                                setContentView(rootLayout);
                                                                this.sharePrefs = new SharedPrefs(this);
                                                                MainBinding mainBinding2 = this.binding;
                                                                // throwUninitializedPropertyAccessException always
                                                                // throws, so the throw null after it never runs. It
                                                                // only tells the compiler the branch ends.
                                                                if (mainBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // banner is captured once here. The later
                                                                // binding checks do not refresh it, so the ad views
                                                                // all come from this one object.
                                                                EditorCanvas banner = mainBinding2.bannerLayout;
                                                                FrameLayout adContainer = banner.bannerAdContainer;
                                                                MainBinding mainBinding3 = this.binding;
                                                                if (mainBinding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                AppCompatTextView adLabel = banner.adLabelTextView;
                                                                MainBinding mainBinding4 = this.binding;
                                                                if (mainBinding4 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                RelativeLayout adRoot = banner.adRootLayout;
                                                                // The ad unit ID comes from resources. The not-null
                                                                // check throws if getString ever returned null.
                                                                String bannerAdId = getResources().getString(R.string.banner_ad_id);
                                                                Intrinsics.checkNotNullExpressionValue(bannerAdId, "getString(...)");
                                                                SharedPrefs prefs = this.sharePrefs;
                                                                // The message text differs from the field name, so a
                                                                // failure here reports "sharePrefnce".
                                                                if (prefs == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                                                                    throw null;
                                                                }
                                                                // The last argument is the stored boolean under the
                                                                // key "B_Main". Its meaning inside showBannerAd is
                                                                // not shown here.
                                                                ActivityViewUtils.showBannerAd(this, adContainer, adLabel, adRoot, bannerAdId, prefs.getBoolean("B_Main"));
                                                                // Card-to-code mapping is frames 0, posts 1, images 2,
                                                                // age calculator 3, creation 4, setting 5. It does not follow
                                                                // card order, so reordering cards or codes changes
                                                                // which action each card starts.
                                                                MainBinding mainBinding5 = this.binding;
                                                                if (mainBinding5 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Each card gets its own listener instance holding
                                                                // this activity and a fixed code.
                                                                mainBinding5.framesCard.setOnClickListener(new MainMenuClickListener(this, 0));
                                                                MainBinding mainBinding6 = this.binding;
                                                                if (mainBinding6 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                mainBinding6.postsCard.setOnClickListener(new MainMenuClickListener(this, 1));
                                                                MainBinding mainBinding7 = this.binding;
                                                                if (mainBinding7 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                mainBinding7.imagesCard.setOnClickListener(new MainMenuClickListener(this, 2));
                                                                MainBinding mainBinding8 = this.binding;
                                                                if (mainBinding8 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                mainBinding8.ageCalculatorCard.setOnClickListener(new MainMenuClickListener(this, 3));
                                                                MainBinding mainBinding9 = this.binding;
                                                                if (mainBinding9 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                mainBinding9.creationCard.setOnClickListener(new MainMenuClickListener(this, 4));
                                                                MainBinding mainBinding10 = this.binding;
                                                                if (mainBinding10 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                mainBinding10.settingCard.setOnClickListener(new MainMenuClickListener(this, 5));
                                                                // Returning here skips the exception below, which is
                                                                // reached only from a failed lookup.
                                                                return;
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
                }
            }
        }
        // Reached only when one of the thirteen lookups returns null. getResourceName turns the ID
        // in id into its "package:type/entry" name for the message. It throws instead if the ID is
        // unknown to the resources.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        // A NullPointerException with the resource name, for example one ending in id/card_posts
        // if that lookup failed first, stops onCreate before binding or content is set.
        throw new NullPointerException(message);
    }

    // Gives the static dialog handler access to the default back behaviour.
    private void callSuperOnBackPressed() {
        // Calling this.onBackPressed here would open the exit dialog again, so only super reaches
        // the base implementation.
        super.onBackPressed();
    }
}
