/*
 * Passes a terminal error from the map event stream to Logger.exception, tagged with the view
 * model's name and a fixed message.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel
import com.garraro.android.logging.Logger

private object MapEventManagerErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Logger.exception("HomeSearchActivityViewModel", "MapEventManager terminated onError", t)
    }
}
