/*
 * Reports an unexpected completion of the map event stream through Logger.exception.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel
import com.garraro.android.logging.Logger

private object MapEventManagerCompletedHandler : () -> Unit {
    override fun invoke() {
        // A new Exception is created because completion carries no throwable of its own to log.
        Logger.exception("HomeSearchActivityViewModel", "MapEventManager completed unexpectedly", Exception())
    }
}
