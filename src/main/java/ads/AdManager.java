package ads;

/**
 * Type of SplashActivity.splashBinding. The callers only read that static field before they use
 * the splash's other statics; no member of this class is ever used.
 */
public final class AdManager {
}
