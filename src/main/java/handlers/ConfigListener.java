package handlers;

import com.bralazo.birthday.photo.frame.wishes.activities.SplashActivity;
import utils.SharedPrefs;

import config.RemoteConfig;

import kotlin.jvm.functions.Function0;

import tasks.OnCompleteListener;
import tasks.PendingTask;

/**
 * Runs when the remote config step is done. On success every flag the app reads is copied from
 * the config into the splash's preferences, then the completion runs. On failure it does
 * nothing: TaskCallback runs the completion then.
 */
public final class ConfigListener implements OnCompleteListener {
    public static final String[] KEYS = {"B_Main", "Int_BirthdayFrames", "Int_BirthdayMessages",
            "Int_BirthdayImages", "Int_AgeCalculator", "Int_Creations", "Int_Setting", "Int_Save",
            "AppOpenSplash"};
    public final SplashActivity activity;
    public final RemoteConfig config;
    public final Function0 completion;
    public final int kind;

    public ConfigListener(SplashActivity activity, RemoteConfig config, Function0 completion, int kind) {
        this.activity = activity;
        this.config = config;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final void onComplete(PendingTask task) {
        if (task.isSuccessful()) {
            SharedPrefs prefs = activity.sharePrefs;
            for (String key : KEYS) {
                prefs.put(key, config.getBoolean(key));
            }
            completion.invoke();
        }
    }
}
