/*
 * Function object that forwards any throwable to the shared exception logger.
 */
package com.garraro.android.feature.search.data.analytics

import com.garraro.android.logging.Logger

internal class StatsdExceptionLogger : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        Logger.exception(e)
    }
}
