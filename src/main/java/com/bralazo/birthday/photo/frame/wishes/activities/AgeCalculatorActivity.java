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

/**
 * Screen that shows today's date and wires the back, date-picker and calculate buttons to
 * AgeCalculatorClickListener modes 0, 1 and 2.
 */
public final class AgeCalculatorActivity extends AppCompatActivity {
    public ActivitySettingBinding binding;
    public String currentDate;
    public String selectedDate;
    public int selectedDay;
    public int selectedMonth;
    public int selectedYear;
    public SharedPrefs sharePrefs;

    public final ActivitySettingBinding getBinding() {
        ActivitySettingBinding activitySettingBinding = this.binding;
        if (activitySettingBinding != null) {
            return activitySettingBinding;
        }
        // Reached when binding is read before onCreate assigns it; throwUninitialized is expected
        // to throw, and the throw null only ends the method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent so the root can be checked view by view before it becomes the
        // content view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_age_calculator, null, false);
        int i = R.id.banner_container;
        // Before each lookup i2 holds the id being checked, so a failed lookup leaves the missing
        // id for the error message.
        View bannerView = ActivityViewUtils.findChildViewById(rootView, R.id.banner_container);
        if (bannerView != null) {
            EditorCanvas adBanner = EditorCanvas.bind(bannerView);
            int i2 = R.id.btn_calculate;
            AppCompatButton appCompatButton = (AppCompatButton) ActivityViewUtils.findChildViewById(rootView, R.id.btn_calculate);
            if (appCompatButton != null) {
                i2 = R.id.card_today;
                // Some views, such as the cards, toolbar and spare text views, are checked only
                // for presence and not kept in the binding.
                if (((MaterialCardView) ActivityViewUtils.findChildViewById(rootView, R.id.card_today)) != null) {
                    i2 = R.id.card_birth_date;
                    if (((MaterialCardView) ActivityViewUtils.findChildViewById(rootView, R.id.card_birth_date)) != null) {
                        i2 = R.id.card_age;
                        if (((MaterialCardView) ActivityViewUtils.findChildViewById(rootView, R.id.card_age)) != null) {
                            i2 = R.id.card_next_birthday;
                            if (((MaterialCardView) ActivityViewUtils.findChildViewById(rootView, R.id.card_next_birthday)) != null) {
                                i2 = R.id.iv_back;
                                ImageView imageView = (ImageView) ActivityViewUtils.findChildViewById(rootView, R.id.iv_back);
                                if (imageView != null) {
                                    i2 = R.id.iv_calendar;
                                    ImageView imageView2 = (ImageView) ActivityViewUtils.findChildViewById(rootView, R.id.iv_calendar);
                                    if (imageView2 != null) {
                                        i2 = R.id.toolbar;
                                        if (((Toolbar) ActivityViewUtils.findChildViewById(rootView, R.id.toolbar)) != null) {
                                            i2 = R.id.toolbar_layout;
                                            if (((RelativeLayout) ActivityViewUtils.findChildViewById(rootView, R.id.toolbar_layout)) != null) {
                                                i2 = R.id.tv_today_label;
                                                if (((TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_today_label)) != null) {
                                                    i2 = R.id.tv_current_date;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_current_date);
                                                    if (appCompatTextView != null) {
                                                        i2 = R.id.tv_age_days;
                                                        TextView textView = (TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_age_days);
                                                        if (textView != null) {
                                                            i2 = R.id.tv_next_days;
                                                            TextView textView2 = (TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_next_days);
                                                            if (textView2 != null) {
                                                                i2 = R.id.tv_age_months;
                                                                TextView textView3 = (TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_age_months);
                                                                if (textView3 != null) {
                                                                    i2 = R.id.tv_next_months;
                                                                    TextView textView4 = (TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_next_months);
                                                                    if (textView4 != null) {
                                                                        i2 = R.id.tv_birth_date_label;
                                                                        if (((TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_birth_date_label)) != null) {
                                                                            i2 = R.id.tv_select_date;
                                                                            TextView textView5 = (TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_select_date);
                                                                            if (textView5 != null) {
                                                                                i2 = R.id.tv_age_years;
                                                                                TextView textView6 = (TextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_age_years);
                                                                                if (textView6 != null) {
                                                                                    i2 = R.id.tv_next_birthday_label;
                                                                                    if (((AppCompatTextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_next_birthday_label)) != null) {
                                                                                        i2 = R.id.tv_toolbar_title;
                                                                                        if (((AppCompatTextView) ActivityViewUtils.findChildViewById(rootView, R.id.tv_toolbar_title)) != null) {
                                                                                            // Reached only when every required view exists,
                                                                                            // which is why the binding fields can be used
                                                                                            // without null checks after this.
                                                                                            this.binding = new ActivitySettingBinding((RelativeLayout) rootView, adBanner, appCompatButton, imageView, imageView2, appCompatTextView, textView, textView2, textView3, textView4, textView5, textView6);
                                                                                            // The content view must be set before the banner
                                                                                            // loads, because the banner views belong to this
                                                                                            // root.
                                                                                            setContentView((RelativeLayout) getBinding().root);
                                                                                            this.sharePrefs = new SharedPrefs(this);
                                                                                            FrameLayout frameLayout = (FrameLayout) ((EditorCanvas) getBinding().adBanner).bannerAdContainer;
                                                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ((EditorCanvas) getBinding().adBanner).adLabelTextView;
                                                                                            RelativeLayout relativeLayout = (RelativeLayout) ((EditorCanvas) getBinding().adBanner).adRootLayout;
                                                                                            String string = getResources().getString(R.string.banner_ad_id);
                                                                                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                                                            SharedPrefs prefs = this.sharePrefs;
                                                                                            // Cannot be null right after the assignment above;
                                                                                            // the check only guards the reference for the
                                                                                            // compiler.
                                                                                            if (prefs == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                                                                                                throw null;
                                                                                            }
                                                                                            // Banner loading also depends on the stored "B_Main"
                                                                                            // value from prefs, not only on the ad unit string.
                                                                                            ActivityViewUtils.showBannerAd(this, frameLayout, appCompatTextView2, relativeLayout, string, prefs.getBoolean("B_Main"));
                                                                                            // The day and year are zero-padded but the month is
                                                                                            // not, so 5 March 2024 gives "05/3/2024"; any code
                                                                                            // parsing currentDate must use the same "dd/M/yyyy"
                                                                                            // pattern.
                                                                                            String today = new SimpleDateFormat("dd/M/yyyy").format(new Date());
                                                                                            Intrinsics.checkNotNull(today);
                                                                                            this.currentDate = today;
                                                                                            ActivitySettingBinding binding = getBinding();
                                                                                            String str = this.currentDate;
                                                                                            if (str == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("currentdate");
                                                                                                throw null;
                                                                                            }
                                                                                            ((AppCompatTextView) binding.currentDateText).setText(str);
                                                                                            ((ImageView) getBinding().backImage).setOnClickListener(new app.listeners.AgeCalculatorClickListener(this, 0));
                                                                                            ((ImageView) getBinding().dateImage).setOnClickListener(new app.listeners.AgeCalculatorClickListener(this, 1));
                                                                                            ((AppCompatButton) getBinding().calculateButton).setOnClickListener(new app.listeners.AgeCalculatorClickListener(this, 2));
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
            // Reached when a view below the banner is missing; copies the failing id into i for
            // the exception.
            i = i2;
        }
        // Without the banner view, i keeps the banner id, so the message always names the first
        // view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
