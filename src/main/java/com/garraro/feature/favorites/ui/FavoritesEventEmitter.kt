/*
 * Buffers one-shot navigation and UI events so callers can post them without suspending and a
 * collector receives each one once.
 */
package com.garraro.feature.favorites.ui

import com.garraro.android.core.model.homes.IHome
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class FavoritesEventEmitter @Inject constructor() {
    sealed class Event {
        data object NavigateToFavorites: Event()
        data object NavigateToShortlist: Event()
        data object NavigateToSearch: Event()
        data object NavigateToGroupSettings: Event()
        data class NavigateToCommentComposer(
            val home: IHome,
            val loginGroupId: Long
        ) : Event()

        data class NavigateToPropertyDetails(
            val home: IHome,
            val photoPosition: Int = 0,
            val goToTour: Boolean = false,
            val fromFavorites: Boolean = false
        ): Event()

        data class NavigateToEditShortlist(val candidatePropertyId: Long): Event()
        data class ShowShareSheet(val home: IHome): Event()

        data object OnLogin: Event()
        data object AttemptLogin: Event()
    }

    /**
     * Unlimited capacity keeps events that are posted before collection starts instead of dropping
     * them.
     */
    private val _event = Channel<Event>(capacity = Channel.UNLIMITED)
    /**
     * receiveAsFlow gives each event to only one collector, so several collectors split the events
     * rather than share them.
     */
    val event = _event.receiveAsFlow()

    /**
     * Reports whether the channel accepted the event, not whether it was delivered.
     */
    fun tryEmit(event: Event): Boolean {
        return _event.trySend(event).isSuccess
    }
}
