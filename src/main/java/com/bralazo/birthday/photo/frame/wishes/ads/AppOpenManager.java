/*
 * Application subclass that, on process start, brings up the mobile ads SDK through the shared
 * MobileAdsSettingManager and then runs AppInitializer. It skips SDK startup if the manager
 * already reports initializing or initialized, using a check-and-set under the manager's lock. The
 * setup steps run under a second lock. Then one of three paths is chosen: a background executor, a
 * secondary executor, or the calling thread. AppInitializer runs whether or not the SDK block was
 * skipped, and its exceptions are printed rather than thrown.
 */
package com.bralazo.birthday.photo.frame.wishes.ads;

import adsclient.AdsClientConfig;
import adsclient.InitializationListener;
import adsclient.InitializationTask;
import adsclient.MobileAdsSettingManager;

import adsutil.AdsExecutors;
import adsutil.AdsLog;

import consent.ConsentCallbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.Ja;
import com.google.android.gms.internal.ads.d6;
import com.google.android.gms.internal.ads.h8;

import startup.AppInitializer;

public final class AppOpenManager extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public final String logTag = "MyApplication";
    public d6 appOpenAd = null;
    public long loadTime = 0;
    public boolean isShowingAd = false;
    public boolean isLoadingAd = false;
    public static AppOpenManager instance = null;
    public static boolean isAdShowing = false;

    public ConsentCallbacks adListener;

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Publishes this object through the static instance field, which stays null until Android
        // calls onCreate.
        instance = this;

        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // Starts the mobile ads SDK only once; flags decide whether it runs on a background executor.
        initialization:
        {
            // The flag is set in the same synchronized block as the checks, so a concurrent caller
            // sees isInitializing true and leaves instead of starting a second setup.
            synchronized (settingManager.lock) {
                if (settingManager.isInitializing) {
                    // The labeled break jumps past the whole SDK block to AppInitializer, so app
                    // startup still continues.
                    break initialization;
                }
                if (settingManager.isInitialized) {
                    break initialization;
                }
                settingManager.isInitializing = true;
            }
            synchronized (settingManager.initLock) {
                try {
                    settingManager.prepare(this);
                    settingManager.service.setInitializationListener(new InitializationListener(0, settingManager));
                    settingManager.service.setAdapterCreator(new Ja());
                } catch (RemoteException e) {
                    // A RemoteException from the service calls is logged and swallowed, and
                    // execution still falls through to I7.a and the thread choice below.
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                I7.a(this);
                // h8.a is tested before h8.b, and both branches also need the flag stored under
                // I7.Ka. If h8.a.s() and h8.b.s() are both true with that flag set, only the
                // background executor is used. If that flag is false, both executor branches are
                // skipped.
                if ((Boolean) h8.a.s() && (Boolean) AdsClientConfig.instance.flags.get(I7.Ka)) {
                    AdsLog.info("Initializing on bg thread");
                    AdsExecutors.backgroundExecutor.execute(new InitializationTask(settingManager, this, 0));
                } else if ((Boolean) h8.b.s() && (Boolean) AdsClientConfig.instance.flags.get(I7.Ka)) {
                    AdsExecutors.secondaryExecutor.execute(new InitializationTask(settingManager, this, 1));
                } else {
                    AdsLog.info("Initializing on calling thread");
                    // Runs synchronously on the calling thread, which for Application.onCreate is
                    // the main thread.
                    settingManager.startInitialization(this);
                }
            }
        }

        // Any Exception from AppInitializer is caught and printed, so it cannot abort application
        // creation.
        try {
            AppInitializer.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

}
