/*
 * Drives the home screen and the settings screen under Robolectric and checks which screen each
 * click starts, and when. Clicks go through a helper that performs the click and then takes the
 * next started intent from the activity's shadow, so a null result means nothing was started yet.
 * Ad behaviour is set by shared-preference flags, written before or between clicks, and by the
 * static interstitial slot on the splash screen. The setup step clears that slot. Launches that
 * wait on an ad are released by advancing the main looper's clock by one second.
 */
package com.bralazo.birthday.photo.frame.wishes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bralazo.birthday.photo.frame.wishes.activities.AgeCalculatorActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayFrameActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayPostActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.CreationActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.MainActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.SettingActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.SplashActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.WishImagesActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.ea;
import utils.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import utils.ActivityViewUtils;

/** Issue 6: the home menu's cards, banner and exit dialog, and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Writes flags into the application's shared preferences. Each test sets only the keys it
     * needs, and the home screen sees them when it is shown or clicked.
     */
    private SharedPrefs prefs;

    /**
     * Runs before each test. The interstitial slot is static and shared by every test in the
     * process, so an ad left loaded by one test would change which path a card click takes in the
     * next.
     */
    @Before
    public void noFlagsNoAd() {
        prefs = new SharedPrefs(RuntimeEnvironment.getApplication());
        SplashActivity.interstitialAd = null;
    }

    /**
     * Builds a new home screen with no starting intent, so flags put before the call are already
     * in place while it is created.
     */
    private static MainActivity home() {
        return Ui.show(MainActivity.class, null);
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so a second call yields the next one
     * or null. A null here means the click only showed a dialog or scheduled a delayed launch.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares the fully qualified class name of the intent's component. When no intent was
     * started at all, the failure message names the screen's simple name.
     */
    private static void assertOpens(Class<?> screen, Intent started) {
        assertNotNull(screen.getSimpleName() + " not started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void eachCardShowsItsInterstitialThenOpensItsScreenWhenTheAdCloses() {
        // The three arrays are parallel, so index i pairs a card with its flag key and the screen
        // it must open. For example, i = 5 pairs card_setting, Int_Setting and SettingActivity.
        int[] cards = {R.id.card_frames, R.id.card_posts, R.id.card_images, R.id.card_age_calculator,
                R.id.card_creation, R.id.card_setting};
        String[] keys = {"Int_BirthdayFrames", "Int_BirthdayMessages", "Int_BirthdayImages", "Int_AgeCalculator",
                "Int_Creations", "Int_Setting"};
        Class<?>[] screens = {BirthdayFrameActivity.class, BirthdayPostActivity.class, WishImagesActivity.class,
                AgeCalculatorActivity.class, CreationActivity.class, SettingActivity.class};
        MainActivity home = home();
        // Only one explicit load happens before the loop. Every later pass relies on the reload
        // that follows each closed ad, which the assertNotSame below checks.
        ActivityViewUtils.loadInterstitialAd(home);
        for (int i = 0; i < cards.length; i++) {
            // Only this card's flag is on: a card reading another key would open its screen at once.
            prefs.put(keys[i], true);
            Object ad = SplashActivity.interstitialAd;
            // The click must start nothing yet. The screen waits for the ad, so only a loading
            // dialog appears.
            assertNull(click(home, cards[i]));
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());

            // One second on the main looper's clock lets the pending loading delay run, along with
            // the ad's show and close.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(loading.isShowing());
            assertOpens(screens[i], shadowOf(home).getNextStartedActivity());
            // The shown ad is used up and the next one loaded when it closed.
            assertNotSame(ad, SplashActivity.interstitialAd);
            // Turning the flag back off keeps each pass limited to its own key when the next card
            // is clicked.
            prefs.put(keys[i], false);
        }
    }

    @Test
    public void cardOpensItsScreenWhenTheInterstitialFailsToShow() {
        prefs.put("Int_Setting", true);
        MainActivity home = home();
        ea ad = new ea();
        ad.c.showError = new AdError(1, "not shown");
        SplashActivity.interstitialAd = ad;
        // With an ad whose show reports an AdError, the click still starts nothing at once. After
        // one second the settings screen opens, and the slot holds a different non-null ad, so a
        // failed show also leads to a reload.
        assertNull(click(home, R.id.card_setting));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertOpens(SettingActivity.class, shadowOf(home).getNextStartedActivity());
        assertNotNull(SplashActivity.interstitialAd);
        assertNotSame(ad, SplashActivity.interstitialAd);
    }

    @Test
    public void cardOpensItsScreenAtOnceWhenFlagOffOrNoAdLoaded() {
        MainActivity home = home();
        ActivityViewUtils.loadInterstitialAd(home);
        // Int_BirthdayFrames is unset here, so the frames screen starts on the click itself even
        // though an ad is loaded.
        assertOpens(BirthdayFrameActivity.class, click(home, R.id.card_frames));

        prefs.put("Int_Setting", true);
        // With the slot emptied after the load, the flag alone is not enough to wait. Settings
        // must start at once, and no loading dialog may be created.
        SplashActivity.interstitialAd = null;
        assertOpens(SettingActivity.class, click(home, R.id.card_setting));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerShowsWhenBMainOnAndIsHiddenWhenOff() {
        // B_Main is not set yet, so this first home screen hides the banner container completely.
        assertEquals(View.GONE, home().findViewById(R.id.banner_container).getVisibility());

        prefs.put("B_Main", true);
        // A new home screen is built here so that it is created after B_Main was written.
        MainActivity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.banner_container).getVisibility());
        // The loaded banner must be the first child of the ad frame.
        assertTrue(((FrameLayout) home.findViewById(R.id.fl_ad_banner)).getChildAt(0) instanceof AdView);
        assertEquals("label goes once the banner loaded", View.GONE, home.findViewById(R.id.tv_ad_label).getVisibility());
    }

    @Test
    public void backOpensExitDialogWhoseRateOpensStoreAndExitFinishes() {
        MainActivity home = home();
        // Back shows the exit dialog instead of finishing the home screen.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(home.isFinishing());

        // Rate starts a store view intent for this package and leaves the home screen running.
        // Only the exit button finishes the screen, and it dismisses the dialog first.
        exit.findViewById(R.id.btn_rate).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), rate.getData());
        assertFalse(home.isFinishing());

        exit.findViewById(R.id.btn_exit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsRowsStartTheirIntents() {
        // Each row click below must start exactly one intent. The checks run in click order
        // because getNextStartedActivity consumes each intent as it reads it.
        SettingActivity settings = Ui.show(SettingActivity.class, null);
        String pkg = settings.getPackageName();

        Intent share = click(settings, R.id.llShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // endsWith is used because the share text has words before the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + pkg));

        Intent privacy = click(settings, R.id.llPrivacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://privacy.example/policy.html"), privacy.getData());

        Intent rate = click(settings, R.id.llRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + pkg), rate.getData());

        // Feedback goes through a chooser titled "Send mail". The intent it wraps is an HTML send
        // addressed to one mail package and one support address. Its subject is two string
        // resources joined by a single space.
        Intent chooser = click(settings, R.id.llFeedback);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send mail", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/html", mail.getType());
        assertEquals("com.google.android.gm", mail.getPackage());
        assertArrayEquals(new String[]{"support@studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(settings.getString(R.string.feedback_subject) + " " + settings.getString(R.string.app_name),
                mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent more = click(settings, R.id.llMoreApps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"), more.getData());
        // None of the five rows finishes the settings screen.
        assertFalse(settings.isFinishing());
    }

    @Test
    public void settingsBackFinishes() {
        SettingActivity settings = Ui.show(SettingActivity.class, null);
        // The back icon starts no intent and only finishes the screen.
        assertNull(click(settings, R.id.ivBack));
        assertTrue(settings.isFinishing());
    }
}
