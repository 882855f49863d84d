package com.garraro.android.view.favorites

import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.viewmodel.favorites.FavoritesEvents
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoritesListEvent

/**
 * On each [FavoritesEvents.FavoritesListEvent], this observer will call [Snackbar.show] with a [Snackbar] built from
 * [FavoritesSnackbarFactory.create].
 */
class FavoritesListEventObserver(private val favoritesSnackbarFactory: FavoritesSnackbarFactory?) : Observer<FavoritesListEvent> {

    override fun onChanged(event: FavoritesListEvent) {
        // With a null factory, or a factory returning null for this event, nothing is shown and no
        // error is raised.
        favoritesSnackbarFactory?.create(event)?.show()
    }
}
