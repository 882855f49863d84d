/*
 * Logs any Throwable under the HomeSearchActivityViewModel tag with a fixed region lookup error
 * message.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel
import com.garraro.android.logging.Logger

private object QueryRegionsErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.exception("HomeSearchActivityViewModel", "Region lookup error", it)
    }
}
