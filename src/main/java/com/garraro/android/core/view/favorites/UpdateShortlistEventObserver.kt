/*
 * Forwards each shortlist update event to the screen's handleShortlistUpdatedEvent, which by
 * default shows a snackbar, and then passes the event to every side-effect consumer in list order.
 */
package com.garraro.android.core.view.favorites

import androidx.core.util.Consumer
import androidx.lifecycle.Observer
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents

class UpdateShortlistEventObserver @JvmOverloads constructor(
    private val hasFavoritables: HasFavoritables,
    private val sideEffects: List<Consumer<FavoritesEvents.UpdateShortlistEvent>> = emptyList(),
) : Observer<FavoritesEvents.UpdateShortlistEvent> {
    override fun onChanged(event: FavoritesEvents.UpdateShortlistEvent) {
        hasFavoritables.handleShortlistUpdatedEvent(event)

        sideEffects.forEach { it.accept(event) }
    }
}
