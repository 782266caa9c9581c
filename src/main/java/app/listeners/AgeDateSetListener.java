/*
 * Takes the date picked in the age calculator dialog, writes it into the shared Calendar, formats
 * it as dd/MM/yyyy, stores it on the activity as selectedDate and shows it in the picked-date text
 * view.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bralazo.birthday.photo.frame.wishes.activities.AgeCalculatorActivity;

import bindings.ActivitySettingBinding;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class AgeDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final Calendar calendar;
    public final AgeCalculatorActivity activity;

    public AgeDateSetListener(Calendar calendar, AgeCalculatorActivity activity) {
        this.calendar = calendar;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        AgeCalculatorActivity ageActivity = this.activity;
        Intrinsics.checkNotNullParameter(ageActivity, "this$0");

        calendar.set(Calendar.YEAR, year);
        // The picker's month is zero-based, as Calendar expects, so it is stored unchanged; for
        // example 5 March 2000 arrives as month 2 and formats as 05/03/2000.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // Locale.US keeps the digits and separators the same whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        String date = sdf.format(calendar.getTime());
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        ageActivity.selectedDate = date;
        ActivitySettingBinding binding = ageActivity.getBinding();
        String pickedDate = ageActivity.selectedDate;
        if (pickedDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectdate");
            throw null;
        }

        binding.pickedDateText.setText(pickedDate);
    }
}
