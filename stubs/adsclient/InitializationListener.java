// Stand-in for the Google Mobile Ads SDK's initialization-status listener.
package adsclient;

public final class InitializationListener {
    public final int kind;
    public final MobileAdsSettingManager manager;

    public InitializationListener(int kind, MobileAdsSettingManager manager) {
        this.kind = kind;
        this.manager = manager;
    }
}
