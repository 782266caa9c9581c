/*
 * Wraps a DispatchHandler. MAIN_INSTANCE is one shared instance, built with DispatchHandler(1) and
 * the main looper when the class first loads.
 */
package common.api;

import android.os.Looper;

import dispatch.DispatchHandler;

public final class MainThreadDispatcher {
    public final DispatchHandler handler;


    public MainThreadDispatcher(DispatchHandler handler, Looper looper) {
        this.handler = handler;
    }

    public static final MainThreadDispatcher MAIN_INSTANCE =
            new MainThreadDispatcher(new DispatchHandler(1), Looper.getMainLooper());
}
