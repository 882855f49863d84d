/*
 * Logs a failed geocode of a saved search's location through Logger, with a fixed tag and message
 * and the original error attached.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.logging.Logger

internal object AddressGeocodeErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.exception(
            "ExecuteMultipleSearchUseCase",
            "Error trying to geocode location for saved search name",
            error
        )
    }
}
