package com.bralazo.birthday.photo.frame.wishes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.function.BooleanSupplier;

/** The user's and the host's steps that the tests share. */
final class Ui {

    private Ui() {
    }

    /**
     * Robolectric's paused looper runs posted main-thread work only when a test drains it.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen with this intent (null: a plain one) and runs what it posted. */
    static <T extends Activity> T show(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume and makes it visible.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Work off the main thread posts back to the main looper: runs it until done, at most about millis. */
    static void await(long millis, BooleanSupplier done) throws InterruptedException {
        // done is checked before each 10 ms sleep, so 5000 ms allows up to 500 rounds.
        for (long waited = 0; waited < millis && !done.getAsBoolean(); waited += 10) {
            Thread.sleep(10);
            idle();
        }
        // This is checked again so that a timeout fails here.
        assertTrue(done.getAsBoolean());
    }

    /** Lays the list out on a large screen, so that its rows exist. */
    static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 2000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // A row outside the 2000 px area has no holder, and this line then throws
        // NullPointerException.
        return layout(list).findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickTab(TabLayout tabs, int position) {
        tabs.getTabAt(position).view.performClick();
        idle();
    }

    /** FileProvider caches its roots statically, while the external folder changes per test. */
    static void clearFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }
}
