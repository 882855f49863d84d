package com.garraro.android.view.favorites

import androidx.core.util.Consumer
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.viewmodel.favorites.FavoritesEvents
import com.garraro.android.viewmodel.favorites.FavoritesEvents.AddToShortlistEvent

/**
 * On each [FavoritesEvents.AddToShortlistEvent], this observer will call [Snackbar.show] with a [Snackbar] built from
 * [FavoritesSnackbarFactory.create], mark the home as shortlisted on success, and call a list of side effects as well.
 */
open class AddToShortlistEventObserver(private val favoritesSnackbarFactory: FavoritesSnackbarFactory?,
                                       private val sideEffects: List<Consumer<FavoritesEvents.AddToShortlistEvent>> = listOf()) :
        Observer<FavoritesEvents.AddToShortlistEvent> {

    override fun onChanged(event: AddToShortlistEvent) {
        // A null factory, or a factory returning null for this event, skips the snackbar; the
        // shortlist flag and side effects still run.
        favoritesSnackbarFactory?.create(event)?.show()
        if (event is AddToShortlistEvent.Success) {
            // Only Success marks the home; other events leave its flag as it was.
            event.home.setIsShortlisted(true)
        }
        // Side effects run in list order after the flag is set, so each consumer sees the home
        // already marked.
        sideEffects.forEach { consumer -> consumer.accept(event) }
    }
}
