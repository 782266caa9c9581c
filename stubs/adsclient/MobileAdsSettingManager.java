// Stand-in for the Google Mobile Ads SDK's initialization manager (MobileAds.initialize): starting
// only marks it initialized.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ja;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;
    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public Service service;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void prepare(Context context) {
        if (service == null) {
            service = new Service();
        }
    }

    public void startInitialization(Context context) {
        isInitialized = true;
    }

    public static final class Service {
        public InitializationListener listener;
        public Ja adapterCreator;

        public void setInitializationListener(InitializationListener listener) throws RemoteException {
            this.listener = listener;
        }

        public void setAdapterCreator(Ja adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }
    }
}
