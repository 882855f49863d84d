/*
 * Shows the snackbar the factory builds for a favorites list event; nothing appears when the
 * factory is null or returns no snackbar for that event.
 */
package com.garraro.android.core.view.favorites

import androidx.lifecycle.Observer
import com.garraro.android.core.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents

class FavoritesListEventObserver(
    private val favoritesSnackbarFactory: FavoritesSnackbarFactory?,
) : Observer<FavoritesEvents.FavoritesListEvent> {
    override fun onChanged(event: FavoritesEvents.FavoritesListEvent) {
        favoritesSnackbarFactory?.create(event)?.let { snackbar ->
            snackbar.show()
        }
    }
}
