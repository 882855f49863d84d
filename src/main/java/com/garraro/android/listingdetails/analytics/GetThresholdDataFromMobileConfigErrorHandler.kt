/*
 * Error callback that hands each Throwable it receives to Logger.exception and does nothing else,
 * so the error is not rethrown.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.logging.Logger

/**
 * @see ListingDetailsTracker.getThresholdDataFromMobileConfig
 */
internal class GetThresholdDataFromMobileConfigErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.exception(error)
    }
}
