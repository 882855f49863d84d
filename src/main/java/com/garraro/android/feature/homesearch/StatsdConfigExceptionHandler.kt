/*
 * Passes any throwable it receives to Logger.exception and does nothing else.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.logging.Logger

internal class StatsdConfigExceptionHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger.exception(e)
    }

}
