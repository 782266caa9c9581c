/*
 * Suspending wrapper that registers an attribution source URI with the measurement manager,
 * passing the optional input event through unchanged.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

private suspend fun registerSource(instance: MeasurementManager, attributionSource: Uri, sourceInputEvent: InputEvent?): Unit = instance.registerSource(attributionSource, sourceInputEvent)
