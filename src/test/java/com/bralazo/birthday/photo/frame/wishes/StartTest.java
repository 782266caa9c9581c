package com.bralazo.birthday.photo.frame.wishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import adsclient.MobileAdsSettingManager;
import config.ConfigComponent;
import config.RemoteConfig;
import core.AppContainer;
import fetch.ConfigData;

import com.bralazo.birthday.photo.frame.wishes.activities.MainActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.SplashActivity;
import com.bralazo.birthday.photo.frame.wishes.ads.AppOpenManager;
import utils.SharedPrefs;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 5: the start: Application, splash, remote config flags, app-open ad, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The flags of res/xml/remote_config_defaults.xml, all "true" there. */
    private static final String[] FLAGS = {"B_Main", "Int_BirthdayFrames", "Int_BirthdayMessages",
            "Int_BirthdayImages", "Int_AgeCalculator", "Int_Creations", "Int_Setting", "Int_Save", "AppOpenSplash"};

    /** Starts the splash as the launcher would; its config step opens the home screen once and the splash finishes. */
    private static void launchAndAwaitHome(AppOpenManager app) throws InterruptedException {
        // Going through the launch intent checks that the manifest's launcher activity is the
        // splash, not just that the splash works.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Ui.show(SplashActivity.class, launch);
        // The remote config step runs on its own thread and reports back on the main looper.
        for (int i = 0; i < 500; i++) {
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
                assertTrue(splash.isFinishing());
                assertNull("home opens once", shadowOf(splash).getNextStartedActivity());
                return;
            }
            // Each round sleeps 10 ms and then drains the main looper, so 500 rounds allow about 5
            // s.
            Thread.sleep(10);
            Ui.idle();
        }
        throw new AssertionError("the splash opened no screen");
    }

    @Test
    public void launchStoresDefaultFlagsShowsAppOpenAdThenOpensHome() throws Exception {
        // Robolectric builds the manifest's Application before each test, and this cast fails if
        // that class is not AppOpenManager.
        AppOpenManager app = (AppOpenManager) RuntimeEnvironment.getApplication();
        assertSame(app, AppOpenManager.instance);
        // The application's startup has already started the ads SDK, and that is what sets this
        // flag.
        assertTrue(MobileAdsSettingManager.getInstance().isInitialized);
        assertNotNull(AppContainer.getInstance());
        // The interstitial is static and outlives any screen, so it is cleared to show that this
        // launch loads it.
        SplashActivity.interstitialAd = null;

        launchAndAwaitHome(app);
        SharedPrefs prefs = new SharedPrefs(app);
        // Every flag defaults to true, so each must read true once the config step has copied it
        // to the prefs.
        for (String key : FLAGS) {
            assertTrue(key, prefs.getBoolean(key));
        }
        // The app-open ad was loaded and shown; home came when it closed (the closed ad is dropped).
        assertTrue(app.loadTime > 0);
        assertNull(app.appOpenAd);
        assertFalse(app.isLoadingAd || app.isShowingAd);
        // The splash also loaded the first interstitial.
        assertNotNull(SplashActivity.interstitialAd);
    }

    @Test
    public void appOpenSplashOffInFetchedConfigOpensHomeWithoutAd() throws Exception {
        AppOpenManager app = (AppOpenManager) RuntimeEnvironment.getApplication();
        // A fetch that brought AppOpenSplash=false: the activate step makes it the active value,
        // over the XML default (a flag written to the prefs beforehand is overwritten by the config).
        RemoteConfig config = ((ConfigComponent) AppContainer.getInstance().get(ConfigComponent.class)).getDefault();
        // It is stored before the launch so that the splash's activate step finds it.
        config.fetchHandler.store.put(new ConfigData(new JSONObject().put("AppOpenSplash", "false")));

        launchAndAwaitHome(app);
        SharedPrefs prefs = new SharedPrefs(app);
        assertFalse(prefs.getBoolean("AppOpenSplash"));
        assertTrue("other flags keep their defaults", prefs.getBoolean("B_Main"));
        // Each test gets a new Application, so loadTime starts at 0 and any load would raise it.
        assertEquals("no app-open ad was loaded", 0, app.loadTime);
        assertFalse(app.isLoadingAd || app.isShowingAd);
    }
}
