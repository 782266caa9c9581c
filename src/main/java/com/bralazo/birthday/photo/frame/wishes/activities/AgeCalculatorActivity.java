/*
 * Builds the age-calculator screen. onCreate inflates the layout and checks that each required
 * view exists, in a fixed order. It then wraps the found views in a binding, shows a banner ad and
 * today's date, and attaches click listeners. If a view is missing, onCreate stops with a
 * NullPointerException naming the first missing view's resource. In this file views are reached
 * through getBinding, which throws until onCreate has assigned the binding.
 */
package com.bralazo.birthday.photo.frame.wishes.activities;

import bindings.ActivitySettingBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import utils.SharedPrefs;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import utils.ActivityViewUtils;

import kotlin.jvm.internal.Intrinsics;

import views.EditorCanvas;
import com.bralazo.birthday.photo.frame.wishes.R;

public final class AgeCalculatorActivity extends AppCompatActivity {
    /**
     * Set only at the end of a successful onCreate; read through getBinding, so use before then
     * fails with a named error instead of a plain null.
     */
    public ActivitySettingBinding binding;
    /**
     * Holds today's date as formatted text, set in onCreate; the same string is put in the
     * current-date view.
     */
    public String currentDate;
    public String selectedDate;
    public int currentYear;
    public int pickedMonth;
    public int pickedDay;
    /**
     * Created in onCreate from this activity; used in this file only to read the banner flag.
     */
    public SharedPrefs sharePrefs;

    /**
     * Returns the binding, or throws Kotlin's UninitializedPropertyAccessException naming
     * "binding" while onCreate has not assigned it. The call throws, so the trailing throw null is
     * never reached and only ends the branch for Java.
     */
    public final ActivitySettingBinding getBinding() {
        ActivitySettingBinding activitySettingBinding = this.binding;
        if (activitySettingBinding != null) {
            return activitySettingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * A missing view throws after super.onCreate but before setContentView, so no content view is
     * set in that case.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the tree exists only to be searched until
        // setContentView installs it.
        View rootView = getLayoutInflater().inflate(R.layout.activity_age_calculator, null, false);
        // Starts as the banner id, so if the very first lookup fails the message names the banner.
        int missingId = R.id.banner_container;
        // Before each lookup id holds the id being checked, so a failed lookup leaves the missing
        // id for the error message.
        View bannerView = ActivityViewUtils.findChildViewById(rootView, R.id.banner_container);
        if (bannerView != null) {
            // The banner view gets its own binding object; its ad container, label and root are
            // read from it after setContentView.
            EditorCanvas adBanner = EditorCanvas.bind(bannerView);
            int id = R.id.btn_calculate;
            AppCompatButton calculateButton = (AppCompatButton) ActivityViewUtils.findChildViewById(rootView, R.id.btn_calculate);
            if (calculateButton != null) {
                id = R.id.card_today;
                // The cards, toolbar and label views checked from here on are looked up only to
                // prove they exist. They are not passed to the binding, but a missing one still
                // aborts onCreate.
                if (((MaterialCardView) ActivityViewUtils.findChildViewById(rootView, R.id.card_today)) != null) {
                    id = R.id.card_birth_date;
                    if (((MaterialCardView) ActivityViewUtils.findChildViewById(rootView, R.id.card_birth_date)) != null) {
                        id = R.id.card_age;
                        if (((MaterialCardView) ActivityViewUtils.findChildViewById(rootView, R.id.card_age)) != null) {
                            id = R.id.card_next_birthday;
                            if (((MaterialCardView) ActivityViewUtils.findChildViewById(rootView, R.id.card_next_birthday)) != null) {
                                id = R.id.iv_back;
                                ImageView backImage = (ImageView) ActivityViewUtils.findChildViewById(rootView, R.id.iv_back);
                                if (backImage != null) {
                                    id = R.id.iv_calendar;
                                    ImageView dateImage = (ImageView) ActivityViewUtils.findChildViewById(rootView, R.id.iv_calendar);
                                    if (dateImage != null) {
                                        id = R.id.toolbar;
                                        if (((Toolbar) ActivityViewUtils.findChildViewById(rootView, R.id.toolbar)) != null) {
                                            id = R.id.toolbar_layout;
                                            if (((RelativeLayout) ActivityViewUtils.findChildViewById(rootView, R.id.toolbar_layout)) != null) {
                                                id = R.id.tv_today_label;
                                                if (((TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_today_label)) != null) {
                                                    id = R.id.tv_current_date;
                                                    AppCompatTextView currentDateText = (AppCompatTextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_current_date);
                                                    if (currentDateText != null) {
                                                        id = R.id.tv_age_days;
                                                        TextView daysDiffText = (TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_age_days);
                                                        if (daysDiffText != null) {
                                                            id = R.id.tv_next_days;
                                                            TextView daysPeriodText = (TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_next_days);
                                                            if (daysPeriodText != null) {
                                                                id = R.id.tv_age_months;
                                                                TextView monthsDiffText = (TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_age_months);
                                                                if (monthsDiffText != null) {
                                                                    id = R.id.tv_next_months;
                                                                    TextView monthsPeriodText = (TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_next_months);
                                                                    if (monthsPeriodText != null) {
                                                                        id = R.id.tv_birth_date_label;
                                                                        if (((TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_birth_date_label)) != null) {
                                                                            id = R.id.tv_select_date;
                                                                            TextView pickedDateText = (TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_select_date);
                                                                            if (pickedDateText != null) {
                                                                                id = R.id.tv_age_years;
                                                                                TextView yearsDiffText = (TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_age_years);
                                                                                if (yearsDiffText != null) {
                                                                                    id = R.id.tv_next_birthday_label;
                                                                                    if (((AppCompatTextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_next_birthday_label)) != null) {
                                                                                        id = R.id.tv_toolbar_title;
                                                                                        if (((AppCompatTextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_toolbar_title)) != null) {
                                                                                            // The root is cast to RelativeLayout, so the
                                                                                            // layout's top element must be one or this throws
                                                                                            // ClassCastException. Only the objects passed here
                                                                                            // are reachable through getBinding; the
                                                                                            // existence-only views above are not.
                                                                                            this.binding = new ActivitySettingBinding((RelativeLayout) rootView, adBanner, calculateButton, backImage, dateImage, currentDateText, daysDiffText, daysPeriodText, monthsDiffText, monthsPeriodText, pickedDateText, yearsDiffText);
                                                                                            // The binding must be assigned before this call,
                                                                                            // since getBinding throws while it is null.
                                                                                            setContentView(getBinding().root);
                                                                                            // Created before the banner call because that call
                                                                                            // reads the "B_Main" flag from it.
                                                                                            this.sharePrefs = new SharedPrefs(this);
                                                                                            FrameLayout bannerContainer = getBinding().adBanner.bannerAdContainer;
                                                                                            AppCompatTextView adLabel = getBinding().adBanner.adLabelTextView;
                                                                                            RelativeLayout adRoot = getBinding().adBanner.adRootLayout;
                                                                                            String bannerAdId = getResources().getString(R.string.banner_ad_id);
                                                                                            Intrinsics.checkNotNullExpressionValue(bannerAdId, "getString(...)");
                                                                                            SharedPrefs prefs = this.sharePrefs;
                                                                                            // sharePrefs was assigned just above, so this branch
                                                                                            // is not taken on this path; its error text names
                                                                                            // "sharePrefnce".
                                                                                            if (prefs == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                                                                                                throw null;
                                                                                            }
                                                                                            // The last argument is the stored "B_Main" flag,
                                                                                            // read again on every onCreate, so a changed value
                                                                                            // takes effect the next time the screen is created.
                                                                                            ActivityViewUtils.showBannerAd(this, bannerContainer, adLabel, adRoot, bannerAdId, prefs.getBoolean("B_Main"));
                                                                                            // The pattern dd/M/yyyy pads the day to two digits
                                                                                            // but not the month, so day 7 of month 9 becomes
                                                                                            // "07/9/" followed by the four-digit year. The
                                                                                            // device's default locale and time zone apply.
                                                                                            String today = new SimpleDateFormat("dd/M/yyyy").format(new Date());
                                                                                            Intrinsics.checkNotNull(today);
                                                                                            this.currentDate = today;
                                                                                            ActivitySettingBinding binding = getBinding();
                                                                                            String shownDate = this.currentDate;
                                                                                            // Same guard as for sharePrefs: currentDate was set
                                                                                            // two lines up, so this branch is not taken here.
                                                                                            if (shownDate == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("currentdate");
                                                                                                throw null;
                                                                                            }
                                                                                            binding.currentDateText.setText(shownDate);
                                                                                            // All three controls use one listener class and
                                                                                            // differ only in the integer passed with this
                                                                                            // activity: 0 for the back image, 1 for the calendar
                                                                                            // image, 2 for the calculate button.
                                                                                            getBinding().backImage.setOnClickListener(new app.listeners.AgeCalculatorClickListener(this, 0));
                                                                                            getBinding().dateImage.setOnClickListener(new app.listeners.AgeCalculatorClickListener(this, 1));
                                                                                            getBinding().calculateButton.setOnClickListener(new app.listeners.AgeCalculatorClickListener(this, 2));
                                                                                            // Returning here skips the throw below, which is
                                                                                            // reached only when a lookup failed.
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
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a view below the banner is missing; copies the failing id into missingId for
            // the exception.
            missingId = id;
        }
        // Without the banner view, missingId keeps the banner id, so the message always names the first
        // view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
