/*
 * Routes taps on the main menu by a fixed mode. Modes 0 to 5 each read one boolean from the
 * activity's sharePrefs and hand it to ActivityViewUtils.showAd, together with a NavigateLambda of
 * the same index. Any other mode opens the app's store listing. For example, mode 3 reads
 * Int_AgeCalculator and passes a lambda whose invoke starts AgeCalculatorActivity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import utils.SharedPrefs;
import com.bralazo.birthday.photo.frame.wishes.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import utils.ActivityViewUtils;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Mode and the NavigateLambda index must stay aligned; changing one case's index sends that
     * tap to a different screen.
     */
    public final int mode;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Mode 0: flag Int_BirthdayFrames, lambda index 0, which starts BirthdayFrameActivity.
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPrefs framesPrefs = activity.sharePrefs;
                if (framesPrefs != null) {
                    ActivityViewUtils.showAd(activity, framesPrefs.getBoolean("Int_BirthdayFrames"), new NavigateLambda(activity, 0));
                    return;
                } else {
                    // Every preference case throws here when sharePrefs was never set, before
                    // showAd is called; throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                    throw null;
                }
            // Mode 1: flag Int_BirthdayMessages, index 1, BirthdayPostActivity.
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPrefs postsPrefs = activity.sharePrefs;
                if (postsPrefs != null) {
                    ActivityViewUtils.showAd(activity, postsPrefs.getBoolean("Int_BirthdayMessages"), new NavigateLambda(activity, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                    throw null;
                }
            // Mode 2: flag Int_BirthdayImages, index 2, WishImagesActivity.
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPrefs imagesPrefs = activity.sharePrefs;
                if (imagesPrefs != null) {
                    ActivityViewUtils.showAd(activity, imagesPrefs.getBoolean("Int_BirthdayImages"), new NavigateLambda(activity, 2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                    throw null;
                }
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPrefs ageCalculatorPrefs = activity.sharePrefs;
                if (ageCalculatorPrefs != null) {
                    ActivityViewUtils.showAd(activity, ageCalculatorPrefs.getBoolean("Int_AgeCalculator"), new NavigateLambda(activity, 3));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                    throw null;
                }
            // Mode 4: flag Int_Creations, index 4, CreationActivity.
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPrefs creationsPrefs = activity.sharePrefs;
                if (creationsPrefs != null) {
                    ActivityViewUtils.showAd(activity, creationsPrefs.getBoolean("Int_Creations"), new NavigateLambda(activity, 4));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                    throw null;
                }
            // Mode 5: flag Int_Setting, index 5, which NavigateLambda's default case maps to
            // SettingActivity.
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPrefs settingPrefs = activity.sharePrefs;
                if (settingPrefs != null) {
                    ActivityViewUtils.showAd(activity, settingPrefs.getBoolean("Int_Setting"), new NavigateLambda(activity, 5));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                    throw null;
                }
            // The store page is opened through a market URI. On a device with no app able to
            // handle that URI, the store's web page opens instead.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.bralazo.birthday.photo.frame.wishes")));
                    return;
                } catch (Exception e) {
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.bralazo.birthday.photo.frame.wishes")));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    return;
                }
        }
    }
}
