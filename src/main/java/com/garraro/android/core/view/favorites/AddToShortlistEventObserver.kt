/*
 * Handles add-to-shortlist events in three steps: it shows a snackbar built by the optional
 * factory, marks the event's home as shortlisted when the event is a Success, and then passes the
 * event to each side-effect consumer in list order.
 */
package com.garraro.android.core.view.favorites

import androidx.core.util.Consumer
import androidx.lifecycle.Observer
import com.garraro.android.core.view.snackbar.showAboveNavBar
import com.garraro.android.core.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents

open class AddToShortlistEventObserver @JvmOverloads constructor(
    private val favoritesSnackbarFactory: FavoritesSnackbarFactory?,
    private val sideEffects: List<Consumer<FavoritesEvents.AddToShortlistEvent>> = emptyList(),
    private val showAboveNavBar: Boolean = false,
) : Observer<FavoritesEvents.AddToShortlistEvent> {
    override fun onChanged(event: FavoritesEvents.AddToShortlistEvent) {
        // If the factory is null or returns no snackbar, nothing is shown, but the shortlist flag
        // and the side effects still run.
        val snackBar = favoritesSnackbarFactory?.create(event)
        snackBar?.let {
            if (showAboveNavBar) {
                snackBar.showAboveNavBar()
            } else {
                snackBar.show()
            }
        }

        if (event is FavoritesEvents.AddToShortlistEvent.Success) {
            event.home.setIsShortlisted(true)
        }

        sideEffects.forEach { it.accept(event) }
    }
}
