/*
 * Logs a failed geocode of the location behind a rental saved search name under the
 * ExecuteMultipleSearchUseCase tag, without rethrowing.
 */
package com.garraro.android.domain.search

import com.garraro.android.logging.Logger

private object RentalAddressGeocodeErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.exception("ExecuteMultipleSearchUseCase", "Error trying to geocode location for rental saved search name", it)
    }
}
