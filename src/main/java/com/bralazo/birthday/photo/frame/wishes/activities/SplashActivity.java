package com.bralazo.birthday.photo.frame.wishes.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ConsentChecker;

import com.bralazo.birthday.photo.frame.wishes.R;
import com.bralazo.birthday.photo.frame.wishes.ads.AppOpenManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import utils.SharedPrefs;

import consent.ConsentCallbacks;
import t2.J;
import utils.ActivityViewUtils;

/**
 * Launcher screen: sets up the flag preferences and the consent information, loads the first
 * interstitial and starts the consent and remote config step, which ends in the app-open ad (or
 * none) and then the home screen.
 */
public final class SplashActivity extends AppCompatActivity implements ConsentCallbacks {
    // Set by InterstitialLoadCallback when an interstitial has loaded; cleared when it fails or
    // has been shown.
    public static InterstitialAd interstitialAd;
    public J consentInformation;
    public SharedPrefs sharePrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Preferences and consent information are made before any ad request, which asks the
        // consent information first.
        sharePrefs = new SharedPrefs(this);
        consentInformation = new J(this);
        // Ads may be requested only with consent.
        if (consentInformation.canRequestAds()) {
            ActivityViewUtils.loadInterstitialAd(this);
        }
        // The consent flow starts whether or not the interstitial was requested.
        new ConsentChecker(this).startConsentFlow();
    }

    // Opens the home screen once; later calls find the splash finishing and do nothing.
    @Override
    public void onShowAdComplete() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Called after the app-open step has started: goes on at once when no ad is loading or
     * showing; otherwise the ad's callback goes on when it is done.
     */
    public static void onAppOpenHandled(SplashActivity activity) {
        // Throws ClassCastException unless the application object is an AppOpenManager.
        AppOpenManager app = (AppOpenManager) activity.getApplication();
        // With both flags clear, no ad callback will call onShowAdComplete, so this call is what
        // moves the splash on.
        if (!app.isLoadingAd && !app.isShowingAd) {
            activity.onShowAdComplete();
        }
    }
}
