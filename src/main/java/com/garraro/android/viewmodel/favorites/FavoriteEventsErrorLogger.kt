/*
 * Error callback for a favorites-event subscription that logs the throwable as an exception under
 * the view model's tag with a fixed message.
 */
package com.garraro.android.viewmodel.favorites

import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import com.garraro.android.logging.Logger

internal object FavoriteEventsErrorLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        Logger.exception("TopLevelFavoritesViewModel", "Error observing favorites events", it)
    }
}
