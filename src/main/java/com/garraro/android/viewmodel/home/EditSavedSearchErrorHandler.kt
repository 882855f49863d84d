package com.garraro.android.viewmodel.home

import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel
import com.garraro.android.logging.Logger

/**
 * Logs a failure to open the edit saved search screen.
 */
internal object EditSavedSearchErrorHandler : (Throwable) -> Unit {
    /**
     * Logs under the view model's tag. The throwable is never rethrown.
     */
    override fun invoke(t: Throwable) {
        Logger.exception(
            "HomeSearchActivityViewModel",
            "Failed to open edit saved search",
            t
        )
    }
}
