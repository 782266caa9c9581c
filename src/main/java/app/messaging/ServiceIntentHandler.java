/*
 * Delivers an incoming messaging intent to the app's service, either by starting it through an
 * executor-backed task or by binding to it. processIntent first unpacks a Base64 payload, then
 * picks a path from j2.b_2.h(), the app's target SDK and the intent's foreground flag. The start
 * path chains ServiceIntentContinuation, which can fall back to bindToService. Every binding goes
 * through one lazily created connection shared by the whole process and guarded by lock.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import java.util.concurrent.ExecutorService;

public final class ServiceIntentHandler {

    /**
     * Created on the first bindToService call and reused afterwards; only read or assigned while
     * holding lock.
     */
    public static K_2 sharedConnection;
    public static final Object lock = new Object();

    public final Object context;
    public final Object dispatcher;

    /**
     * processIntent casts context to Context and dispatcher to h0.c_2, so it needs an instance
     * built by this constructor.
     */
    public ServiceIntentHandler(Context context) {
        this.context = context;
        this.dispatcher = new h0.c_2(0);
    }

    public ServiceIntentHandler(ExecutorService executorService) {
        this.dispatcher = new q.e_2(0);
        this.context = executorService;
    }

    public static C2.q_2 bindToService(Context context, Intent intent, boolean foreground) {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        K_2 connection;
        synchronized (lock) {
            if (sharedConnection == null) {
                sharedConnection = new K_2(context);
            }
            connection = sharedConnection;
        }
        // Foreground intents go through H_2.c when y_2.d().f(context) holds, otherwise straight to
        // the connection, and the task returned is l2.a_2.m(-1), not the connection's task.
        if (foreground) {
            if (y_2.d().f(context)) {
                H_2.c(context, connection, intent);
            } else {
                connection.b(intent);
            }
            return l2.a_2.m(-1);
        }
        // Background intents return the connection's task, continued with D3.g_2(2) on the h0.c_2
        // executor.
        return connection.b(intent).e(new h0.c_2(0), new D3.g_2(2));
    }

    public C2.q_2 processIntent(Intent intent) {
        String rawData64 = intent.getStringExtra("gcm.rawData64");
        if (rawData64 != null) {
            // The decoded bytes replace the Base64 string, so later code sees the payload only
            // under "rawData".
            intent.putExtra("rawData", Base64.decode(rawData64, Base64.DEFAULT));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context) this.context;
        boolean versionSupported = j2.b_2.h();
        boolean isForeground = true;
        // For example, j2.b_2.h() true with target 25 gives 0 and takes the start path; with
        // target 26 it gives 1.
        int useServiceBinding = (versionSupported && context.getApplicationInfo().targetSdkVersion >= 26) ? 1 : 0;
        if ((intent.getFlags() & Intent.FLAG_RECEIVER_FOREGROUND) == 0) {
            isForeground = false;
        }
        // Apps targeting API 26+ bind to the service unless the intent is a foreground broadcast.
        if (useServiceBinding == 0 || isForeground) {
            h0.c_2 executor = (h0.c_2) this.dispatcher;
            // Runs j_2 on the executor and hands its result to ServiceIntentContinuation, which
            // may still bind if the start returns 402.
            return l2.a_2.e(executor, new j_2(context, 0, intent)).f(executor, new ServiceIntentContinuation(context, intent, isForeground));
        }
        return bindToService(context, intent, isForeground);
    }
}
