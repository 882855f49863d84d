/*
 * Completion callback for the filter pipeline that writes one info-level log line under the view
 * model's tag.
 */
package com.garraro.android.viewmodel.favorites

import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import com.garraro.android.logging.Logger

internal object FilterPipelineCompletedLogger : () -> Unit {

    override fun invoke() {
        Logger.i("TopLevelFavoritesViewModel", "TopLevelFavoritesViewModel filter pipeline completed")
    }
}
