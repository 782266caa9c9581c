/*
 * Click listener for three controls of the age calculator screen, chosen by the action code given
 * at construction: 0 closes the screen, 1 opens a date picker that starts at today and hands the
 * picked date to AgeDateSetListener, and any other code calls ActivityViewUtils.showAd with a
 * stored flag and an ActivityTask with code 0.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import utils.SharedPrefs;
import com.bralazo.birthday.photo.frame.wishes.activities.AgeCalculatorActivity;

import kotlin.jvm.internal.Intrinsics;
import utils.ActivityViewUtils;

import java.util.Calendar;

public final class AgeCalculatorClickListener implements View.OnClickListener {
    public final int action;
    public final AgeCalculatorActivity activity;

    public AgeCalculatorClickListener(AgeCalculatorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        AgeCalculatorActivity ageActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(ageActivity, "this$0");
                ageActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ageActivity, "this$0");

                // The same Calendar sets the dialog's starting date and goes to the listener,
                // which overwrites its year, month and day when a date is picked.
                final Calendar calendar = Calendar.getInstance();

                AgeDateSetListener dateSetListener =
                        new AgeDateSetListener(calendar, ageActivity);

                DatePickerDialog dialog = new DatePickerDialog(
                        ageActivity,
                        dateSetListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );

                // A fresh Calendar gives the current moment, so no date after today can be picked.
                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dialog.show();

                return;

            default:
                Intrinsics.checkNotNullParameter(ageActivity, "this$0");
                SharedPrefs prefs = ageActivity.sharePrefs;
                // If the activity's prefs field was never set, the line after this block throws
                // UninitializedPropertyAccessException and no ad is shown.
                if (prefs != null) {
                    ActivityViewUtils.showAd(ageActivity, prefs.getBoolean("Int_BirthdayFrames"),
                            new ActivityTask(ageActivity, 0));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                throw null;

        }
    }
}
