package com.bralazo.birthday.photo.frame.wishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.bralazo.birthday.photo.frame.wishes.activities.AgeCalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** Issue 11: the age calculator (today's date, the capped picker, Calculate, back). */
@RunWith(RobolectricTestRunner.class)
public class AgeCalculatorTest {

    private static AgeCalculatorActivity start() {
        return Ui.show(AgeCalculatorActivity.class, null);
    }

    private static String text(AgeCalculatorActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the picker with the calendar icon, as the user does. */
    private static DatePickerDialog openPicker(AgeCalculatorActivity activity) {
        activity.findViewById(R.id.iv_calendar).performClick();
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks the date in the picker, confirms it, presses Calculate and checks the shown values. */
    private static void assertCalculated(AgeCalculatorActivity activity, LocalDate picked) {
        DatePickerDialog picker = openPicker(activity);
        picker.updateDate(picked.getYear(), picked.getMonthValue() - 1, picked.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        assertEquals(picked.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), text(activity, R.id.tv_select_date));

        activity.findViewById(R.id.btn_calculate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The age: a day borrow adds the length of the month before today's, then a month borrow
        // takes a year.
        LocalDate today = LocalDate.now();
        int days = today.getDayOfMonth() - picked.getDayOfMonth();
        int months = today.getMonthValue() - picked.getMonthValue();
        int years = today.getYear() - picked.getYear();
        if (days < 0) {
            days += today.minusMonths(1).lengthOfMonth();
            months--;
        }
        if (months < 0) {
            months += 12;
            years--;
        }
        assertEquals("Years\n  " + years, text(activity, R.id.tv_age_years));
        assertEquals("Months\n    " + months, text(activity, R.id.tv_age_months));
        assertEquals("Days\n" + days, text(activity, R.id.tv_age_days));
        // Time to the next birthday, counted forwards from today; a 29 February falls on
        // 28 February in a year that is not a leap year.
        MonthDay birthday = MonthDay.from(picked);
        Period toNext = Period.between(today, birthday.atYear(today.getYear() + (birthday.isAfter(MonthDay.from(today)) ? 0 : 1)));
        assertEquals("Months\n" + toNext.getMonths(), text(activity, R.id.tv_next_months));
        assertEquals("Days\n" + toNext.getDays(), text(activity, R.id.tv_next_days));
    }

    @Test
    public void pickedDateAndCalculateShowAgeAndTimeToNextBirthday() {
        AgeCalculatorActivity activity = start();
        LocalDate today = LocalDate.now();
        assertEquals(today.format(DateTimeFormatter.ofPattern("dd/M/yyyy")), text(activity, R.id.tv_current_date));

        // Day of month not after today's, in today's month: no borrow. The next birthday is almost a
        // year ahead, where counting back from it gives other days (except in January and August, and on the 1st).
        assertCalculated(activity, LocalDate.of(today.getYear() - 30, today.getMonthValue(), (today.getDayOfMonth() + 1) / 2));
        // The last day of the month before today's (30 at most), in a month of another length: after
        // today's day (unless today is that day or later), so both borrows run and the day borrow
        // must add the length of the month before today's, not of the picked month.
        int borrowed = today.minusMonths(1).lengthOfMonth();
        assertCalculated(activity, LocalDate.of(today.getYear() - 25, borrowed == 31 ? 11 : 12, Math.min(borrowed, 30)));
        // 29 February: no throw, also when the next birthday falls in a year that is not a leap year.
        assertCalculated(activity, LocalDate.of(2000, 2, 29));
    }

    @Test
    public void pickerIsCappedAtToday() {
        DatePickerDialog picker = openPicker(start());
        LocalDate max = Instant.ofEpochMilli(picker.getDatePicker().getMaxDate()).atZone(ZoneId.systemDefault()).toLocalDate();
        assertEquals(LocalDate.now(), max);
    }

    @Test
    public void backCloses() {
        AgeCalculatorActivity activity = start();
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
