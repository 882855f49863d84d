package com.garraro.android.view.favorites

import androidx.core.util.Consumer
import androidx.lifecycle.Observer
import com.garraro.android.viewmodel.favorites.FavoritesEvents
import com.garraro.android.viewmodel.favorites.FavoritesEvents.UpdateShortlistEvent

/**
 * On each [FavoritesEvents.UpdateShortlistEvent], this observer will:
 * 1) call [HasFavoritables.handleShortlistUpdatedEvent]
 * 2) Optionally call a list of side effects on the [FavoritesEvents.UpdateShortlistEvent].
 */
class UpdateShortlistEventObserver @JvmOverloads constructor(private val hasFavoritables: HasFavoritables,
                                   private val sideEffects: List<Consumer<UpdateShortlistEvent>> = listOf()) : Observer<UpdateShortlistEvent> {

    /**
     * This holds a strong reference to the container, unlike FavoritesEventObserver, so it keeps
     * the container alive while registered.
     */
    override fun onChanged(event: UpdateShortlistEvent) {
        // The handler runs before the side effects, so consumers run after any default snackbar is
        // shown.
        hasFavoritables.handleShortlistUpdatedEvent(event)
        sideEffects.forEach { consumer -> consumer.accept(event) }
    }
}
