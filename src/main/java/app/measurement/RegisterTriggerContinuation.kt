/*
 * Suspending wrapper registering a trigger URI with the given measurement manager.
 */
package app.measurement

import android.net.Uri
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

private suspend fun registerTrigger(instance: MeasurementManager, triggerUri: Uri): Unit = instance.registerTrigger(triggerUri)
