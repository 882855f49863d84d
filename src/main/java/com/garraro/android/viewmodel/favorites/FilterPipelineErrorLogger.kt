/*
 * Error callback for the filter pipeline that logs the received throwable as an exception, tagged
 * with the view model's name and a fixed message about the pipeline.
 */
package com.garraro.android.viewmodel.favorites

import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import com.garraro.android.logging.Logger

internal object FilterPipelineErrorLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        Logger.exception(
            "TopLevelFavoritesViewModel",
            "TopLevelFavoritesViewModel filter pipeline received an error",
            it
        )
    }
}
