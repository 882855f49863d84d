/*
 * Logs any Throwable under the HomeSearchActivityViewModel tag with a fixed message about
 * resolving a listing.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel
import com.garraro.android.logging.Logger

private object ResolveListingErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.exception("HomeSearchActivityViewModel", "Resolve listing error", it)
    }
}
