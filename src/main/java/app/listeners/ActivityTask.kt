/*
 * Runs one of four tasks, chosen by kind, when invoked as a no-argument function. The tasks are
 * the age breakdown and next-birthday countdown for AgeCalculatorActivity, the add-text dialog for
 * PhotoEditorActivity, and the app-open ad step for SplashActivity. For any other kind, it fetches
 * SavedStateHandlesVM from the owner's ViewModelStore. The owner is cast to the activity type its
 * kind expects, so each kind must be paired with the matching owner. The first three kinds work
 * only through the activity's fields and views and return Unit, and only the last returns a value,
 * the ViewModel.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.InitializerViewModelFactory
import androidx.lifecycle.viewmodel.ViewModelInitializer

import ads.AppOpenLoadCallback

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.bralazo.birthday.photo.frame.wishes.R
import com.bralazo.birthday.photo.frame.wishes.activities.AgeCalculatorActivity
import com.bralazo.birthday.photo.frame.wishes.activities.MainActivity
import com.bralazo.birthday.photo.frame.wishes.activities.PhotoEditorActivity
import com.bralazo.birthday.photo.frame.wishes.activities.SplashActivity
import com.bralazo.birthday.photo.frame.wishes.ads.AppOpenManager

import java.time.LocalDate
import java.time.MonthDay
import java.time.YearMonth
import java.util.Date

import kotlin.jvm.internal.Lambda

/**
 * Extends the Kotlin runtime's Lambda with arity 0 and implements () -> Any, so an instance can be
 * passed wherever a no-argument function is expected.
 */
class ActivityTask(
    val target: ViewModelStoreOwner,
    val kind: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val activity = target as AgeCalculatorActivity
                // Both dates are read back from the shown texts, so those must already hold
                // day/month/year text. Any other text makes parseInt or the index throw.
                activity.currentDate = activity.binding.currentDateText.text.toString()
                activity.selectedDate = activity.binding.pickedDateText.text.toString()
                // Both texts are split on "/" and read as day/month/year: today's day, month and
                // year go to currentDay, currentMonth and currentYear, the picked ones to
                // pickedDay, pickedMonth and pickedYear.
                val currentDateArray: List<String> = activity.currentDate.split("/")
                val pickedDateArray: List<String> = activity.selectedDate.split("/")
                var currentDay: Int = Integer.parseInt(currentDateArray[0])
                var currentMonth: Int = Integer.parseInt(currentDateArray[1])
                // currentYear, pickedDay and pickedMonth are kept on the activity because the
                // next-birthday step below reuses them after the borrows.
                activity.currentYear = Integer.parseInt(currentDateArray[2])
                activity.pickedDay = Integer.parseInt(pickedDateArray[0])
                activity.pickedMonth = Integer.parseInt(pickedDateArray[1])
                val pickedYear: Int = Integer.parseInt(pickedDateArray[2])
                // Borrow a month when the picked day is past today's day: add the real length of
                // the borrowed month, the one before today's month.
                if (activity.pickedDay > currentDay) {
                    // minusMonths(1) also crosses the year. With today in January it takes
                    // December of the year before (31 days), and currentMonth drops to 0, which
                    // the month borrow then lifts to 12.
                    currentDay += YearMonth.of(activity.currentYear, currentMonth).minusMonths(1).lengthOfMonth()
                    currentMonth--
                }
                // A year is borrowed when the picked month is still ahead of the possibly reduced
                // current month. currentYear itself is decremented, and the next-birthday step
                // relies on that.
                if (activity.pickedMonth > currentMonth) {
                    activity.currentYear--
                    currentMonth += 12
                }
                // Example: today 10/03/2024, picked 25/07/1990. Both borrows apply, giving months
                // 14 - 7 = 7 and years 2023 - 1990 = 33. Days is 10 + 29 (February 2024) - 25.
                val days: Int = currentDay - activity.pickedDay
                val months: Int = currentMonth - activity.pickedMonth
                val years: Int = activity.currentYear - pickedYear
                activity.binding.daysDiffText.text = "Days\n$days"
                activity.binding.monthsDiffText.text = "Months\n    $months"
                activity.binding.yearsDiffText.text = "Years\n  $years"
                // The next birthday: the year comes from currentYear, with the picked month and
                // day; a 29 February falls on 28 February in a year that is not a leap year.
                activity.currentYear++
                val nextBirthday: LocalDate = MonthDay.of(
                    activity.pickedMonth,
                    activity.pickedDay
                ).atYear(activity.currentYear)
                val today: LocalDate = LocalDate.now()
                // For today 10/03/2024 and a picked 05/03, no borrow applies, currentYear becomes
                // 2025 and the period is 11 months 23 days. For a picked 15/03 both borrows apply,
                // the year returns to 2024 and the period is 5 days. A birthday on today's date
                // lands a year ahead, so months and days both read 0.
                val period: java.time.Period = java.time.Period.between(today, nextBirthday)
                val monthsBetween: Int = period.getMonths()
                val daysBetween: Int = period.getDays()
                // Counted forwards from today to the next birthday, which is not before today, so
                // the values are not negative and abs leaves them as they are.
                val monthsValue: Int = Math.abs(monthsBetween)
                val daysValue: Int = Math.abs(daysBetween)
                activity.binding.monthsPeriodText.text = "Months\n$monthsValue"
                activity.binding.daysPeriodText.text = "Days\n$daysValue"
            }
            1 -> {
                val activity = target as PhotoEditorActivity
                // imagePath is set by the camera and picker results in ActivityResultHandler, so
                // until one of them succeeds the dialog does not open.
                if (activity.imagePath.isEmpty()) {
                    Toast.makeText(
                        activity, "Please Choose Image First",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val dialog = Dialog(activity, R.style.FullScreenDialogStyle)
                    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    // requestWindowFeature must come before setContentView, because Android
                    // rejects feature requests once content has been added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // The dialog is not cancelable, so back and touches outside do not dismiss it,
                    // and only its buttons end it.
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.dialog_add_text)
                    val textEdit = dialog.findViewById<EditText>(R.id.et_Text_Box)!!
                    val done = dialog.findViewById<Button>(R.id.btn_Done)!!
                    val cancel = dialog.findViewById<Button>(R.id.btn_Cancel)!!
                    // Done goes to ClickAction kind 0, which expects the text box, the activity
                    // and the dialog, in that order.
                    done.setOnClickListener(
                        ClickAction(
                            textEdit,
                            activity, dialog, 0
                        )
                    )
                    cancel.setOnClickListener(MultiActionClickListener(4, dialog))
                    dialog.show()
                }
            }
            2 -> {
                val activity = target as SplashActivity
                // The splash waits on an app-open ad only when the AppOpenSplash preference is on.
                // Otherwise it starts MainActivity and finishes.
                if (activity.sharePrefs.getBoolean("AppOpenSplash")) {
                    val application =
                        activity.application as AppOpenManager
                    // The splash is registered as the ad listener before any load starts.
                    application.adListener = activity
                    if (!application.isLoadingAd) {
                        // A new ad is requested only when none is held or the held one is at least
                        // four hours old (3600000 ms is one hour). A held ad younger than that
                        // triggers no load here.
                        if (application.appOpenAd == null ||
                            Date().time - application.loadTime >= 3600000 * 4
                        ) {
                            // isLoadingAd is set before the load call, so another invoke during
                            // the load skips the request.
                            application.isLoadingAd = true
                            val request = AdRequest.Builder().build()
                            val adUnitId = activity.getString(R.string.app_open_id)
                            val loadCallback = AppOpenLoadCallback(application, activity, activity)
                            AppOpenAd.load(activity, adUnitId, request, loadCallback)
                        }
                    }
                } else {
                    activity.startActivity(
                        Intent(
                            activity,
                            MainActivity::class.java
                        )
                    )
                    activity.finish()
                }
                // These two calls run on both branches: after an ad load starts, is skipped, or
                // after MainActivity is started.
                SplashActivity.onAppOpenHandled(activity)
                AppOpenManager.isAdShowing = true
            }
            else -> {
                // The factory can create only SavedStateHandlesVM. The provider is asked for it
                // under a fixed key, so repeated calls on the same owner return the instance
                // already stored there.
                val initializers = arrayOf<ViewModelInitializer<*>>(
                    ViewModelInitializer(
                        SavedStateHandlesVM::class.java
                    ) { SavedStateHandlesVM() })
                return ViewModelProvider(
                    target,
                    InitializerViewModelFactory(*initializers)
                )["androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java]
            }
        }
        return Unit
    }
}
