package consent;

/**
 * Told when the app-open ad step is over (shown and closed, or failed), so the splash can go on.
 */
public interface ConsentCallbacks {
    /**
     * May be called more than once; SplashActivity ignores calls once it is finishing.
     */
    void onShowAdComplete();
}
