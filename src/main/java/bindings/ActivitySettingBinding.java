/*
 * Immutable holder for the age calculator screen: a banner include, the calculate button, back and
 * date images, and text views for today's date, the picked date and the results.
 */
package bindings;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import views.EditorCanvas;

/**
 * Views of activity_age_calculator (the name is the one its callers use). The "Diff" texts show
 * the age, the "Period" texts the time to the next birthday.
 */
public final class ActivitySettingBinding {
    public final RelativeLayout root;
    public final EditorCanvas adBanner;
    public final AppCompatButton calculateButton;
    public final ImageView backImage;
    public final ImageView dateImage;
    public final AppCompatTextView currentDateText;
    public final TextView daysDiffText;
    public final TextView daysPeriodText;
    public final TextView monthsDiffText;
    public final TextView monthsPeriodText;
    public final TextView pickedDateText;
    /**
     * Only years have a Diff text and no Period text; the months and days each have both.
     */
    public final TextView yearsDiffText;

    /**
     * Every argument is stored as given, with no null check, so a missing view shows up only as a
     * null field when that field is read.
     */
    public ActivitySettingBinding(RelativeLayout root, EditorCanvas adBanner, AppCompatButton calculateButton, ImageView backImage, ImageView dateImage, AppCompatTextView currentDateText, TextView daysDiffText, TextView daysPeriodText, TextView monthsDiffText, TextView monthsPeriodText, TextView pickedDateText, TextView yearsDiffText) {
        this.root = root;
        this.adBanner = adBanner;
        this.calculateButton = calculateButton;
        this.backImage = backImage;
        this.dateImage = dateImage;
        this.currentDateText = currentDateText;
        this.daysDiffText = daysDiffText;
        this.daysPeriodText = daysPeriodText;
        this.monthsDiffText = monthsDiffText;
        this.monthsPeriodText = monthsPeriodText;
        this.pickedDateText = pickedDateText;
        this.yearsDiffText = yearsDiffText;
    }
}
