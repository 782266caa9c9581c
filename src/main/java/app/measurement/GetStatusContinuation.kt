/*
 * Suspending wrapper returning the given manager's measurement API status, typed as Any.
 */
package app.measurement

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

private suspend fun getStatus(instance: MeasurementManager): Any = instance.getMeasurementApiStatus()
