/*
 * Zero-argument Kotlin function that opens one screen from the main activity, chosen by the index
 * fixed at construction; MainMenuClickListener passes it to ActivityViewUtils.showAd. Each call
 * builds an explicit intent for the target class, starts it from the stored activity and returns
 * Unit.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import com.bralazo.birthday.photo.frame.wishes.activities.AgeCalculatorActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayFrameActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayPostActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.CreationActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.MainActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.SettingActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.WishImagesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateLambda extends Lambda implements Function0 {
    /**
     * Fixed per instance, so every invoke of one lambda opens the same screen.
     */
    public final int index;
    public final MainActivity activity;

    public NavigateLambda(MainActivity activity, int index) {
        // Declares an arity of 0, matching Function0.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        // Indexes 0 to 4 map to BirthdayFrameActivity, BirthdayPostActivity, WishImagesActivity,
        // AgeCalculatorActivity and CreationActivity; every other value, 5 as well as 6 or -1,
        // opens SettingActivity.
        switch (this.index) {
            case 0:
                Intent intent = new Intent(this.activity, BirthdayFrameActivity.class);
                Context context = this.activity;
                context.startActivity(intent);
                unit = Unit.INSTANCE;
                break;
            case 1:
                Intent intent2 = new Intent(this.activity, BirthdayPostActivity.class);
                Context context2 = this.activity;
                context2.startActivity(intent2);
                unit = Unit.INSTANCE;
                break;
            case 2:
                Intent intent3 = new Intent(this.activity, WishImagesActivity.class);
                Context context3 = this.activity;
                context3.startActivity(intent3);
                unit = Unit.INSTANCE;
                break;
            case 3:
                Intent intent4 = new Intent(this.activity, AgeCalculatorActivity.class);
                Context context4 = this.activity;
                context4.startActivity(intent4);
                unit = Unit.INSTANCE;
                break;
            case 4:
                Intent intent5 = new Intent(this.activity, CreationActivity.class);
                Context context5 = this.activity;
                context5.startActivity(intent5);
                unit = Unit.INSTANCE;
                break;
            default:
                Intent intent6 = new Intent(this.activity, SettingActivity.class);
                Context context6 = this.activity;
                context6.startActivity(intent6);
                unit = Unit.INSTANCE;
                break;
        }
        // Unit.INSTANCE is returned for every index, because Function0 callers expect a result
        // object rather than a meaningful value.
        return unit;
    }
}
