/*
 * Logs a failed geocode of a rental saved search's location through Logger, with a fixed tag and
 * message and the error attached.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.logging.Logger

internal object RentalGeocodeErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.exception(
            "ExecuteMultipleSearchUseCase",
            "Error trying to geocode location for rental saved search name",
            error
        )
    }
}
