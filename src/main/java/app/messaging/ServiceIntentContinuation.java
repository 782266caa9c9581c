/*
 * Passes a finished service-start task through unchanged, or retries the same intent by binding to
 * the service when j2.b_2.h() holds and the task's Integer result is 402.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public final class ServiceIntentContinuation implements C2.a_2 {
    public final Context context;
    public final Intent intent;
    public final boolean foreground;

    public ServiceIntentContinuation(Context context, Intent intent, boolean foreground) {
        this.context = context;
        this.intent = intent;
        this.foreground = foreground;
    }

    @Override
    public final Object d(C2.q_2 task) {
        // Falls back to binding to the service when the start result was 402.
        if (!j2.b_2.h() || ((Integer) task.h()).intValue() != 402) {
            // Any other result, or j2.b_2.h() being false, returns the original task as is.
            return task;
        }
        return ServiceIntentHandler.bindToService(this.context, this.intent, this.foreground).e(new h0.c_2(0), new D3.g_2(1));
    }
}
