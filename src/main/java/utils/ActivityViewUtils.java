package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.listeners.InterstitialLoadCallback;
import app.messaging.TaskRunnable;

import com.bralazo.birthday.photo.frame.wishes.R;
import com.bralazo.birthday.photo.frame.wishes.activities.SplashActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;

/**
 * View lookup for the screens' bindings, and the ad steps that several screens share: the banner,
 * the interstitial before a next screen, and the load of the next interstitial.
 */
public final class ActivityViewUtils {

    /**
     * Looks the id up below each direct child of the root (not in the root itself), as generated
     * view bindings do; null when no child holds it.
     */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * With the flag off the whole banner area is hidden. Otherwise a banner goes into the frame;
     * the label goes once it has loaded, and the area goes if it fails.
     */
    public static void showBannerAd(Activity activity, FrameLayout container, final AppCompatTextView label,
                                    final RelativeLayout root, String adUnitId, boolean on) {
        if (!on) {
            root.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        container.removeAllViews();
        container.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                label.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                root.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * With the flag on and an interstitial loaded, a loading dialog shows for a second, then the
     * ad, and next runs once it closes. Otherwise next runs at once.
     */
    public static void showAd(AppCompatActivity activity, boolean on, Function0<?> next) {
        if (!on || SplashActivity.interstitialAd == null) {
            next.invoke();
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Loading Ad...").setCancelable(false).create();
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(dialog, activity, next), 1000);
    }

    /**
     * Loads the next interstitial into SplashActivity.interstitialAd: run by the splash and after
     * each shown interstitial closes (the loading dialog is already gone by then).
     */
    public static void loadInterstitialAd(AppCompatActivity activity) {
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_id), new AdRequest.Builder().build(),
                new InterstitialLoadCallback());
    }
}
