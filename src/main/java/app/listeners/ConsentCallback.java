/*
 * Holds the SplashActivity it was created with in one final field, and does nothing else.
 */
package app.listeners;

import com.bralazo.birthday.photo.frame.wishes.activities.SplashActivity;

public final class ConsentCallback {
    public final SplashActivity activity;

    public ConsentCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
