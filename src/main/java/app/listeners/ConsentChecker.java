package app.listeners;

import com.bralazo.birthday.photo.frame.wishes.activities.SplashActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dispatch.MultiTaskRunnable;
import t2.J;

public final class ConsentChecker {
    public final SplashActivity activity;

    public ConsentChecker(SplashActivity activity) {
        this.activity = activity;
    }

    public final void startConsentFlow() {
        J consentInformation = activity.consentInformation;
        // Nothing is scheduled when the stored consent information says ads may not be requested.
        if (!consentInformation.canRequestAds())
            return;
        ActivityTask task = new ActivityTask(activity, 2);
        // Each call creates a new single-thread executor, so the task runs off the calling thread;
        // it is shut down at once, so its thread ends when the task is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new MultiTaskRunnable(activity, 3, task));
        executor.shutdown();
    }
}
