/*
 * Callable that passes each Throwable it receives straight to Logger.exception, fitting any
 * (Throwable) -> Unit slot.
 */
package com.garraro.android.core.listingdetails.analytics

import com.garraro.android.logging.Logger

/**
 * Forwards errors to [Logger.exception].
 */
internal class ThresholdExceptionLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.exception(throwable)
    }
}
