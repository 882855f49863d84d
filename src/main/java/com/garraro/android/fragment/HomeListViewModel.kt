/*
 * Turns favorite-update events from the injected relay into view-model events. Collection starts
 * in init on viewModelScope and runs until the view model is cleared. Each relay FavoriteUpdated
 * is rewrapped as ContinuousAccessEvent.FavoriteUpdated, and consumers see it only through the
 * read-only continuousAccessEvent flow.
 */
package com.garraro.android.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.repo.favorites.FavoritesDataEventRelay

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class HomeListViewModel @Inject constructor(
    private val favoritesDataEventRelay: FavoritesDataEventRelay
) : ViewModel() {

    sealed class ContinuousAccessEvent {
        data class FavoriteUpdated(
            val updatedFavoriteProperty: UpdatedFavoriteProperty
        ) : ContinuousAccessEvent()
    }
    /**
     * The flow has no replay and no extra buffer. Emit suspends until every current subscriber has
     * taken the event, and an event emitted while nothing is subscribed is lost.
     */
    private val _continuousAccessEvent = MutableSharedFlow<ContinuousAccessEvent>()
    val continuousAccessEvent: SharedFlow<ContinuousAccessEvent> = _continuousAccessEvent

    init {
        collectFavoritesDataEvents()
    }

    private fun collectFavoritesDataEvents() {
        viewModelScope.launch {
            favoritesDataEventRelay.event.collect { event ->
                when (event) {
                    is FavoritesDataEventRelay.Event.FavoriteUpdated -> {
                        _continuousAccessEvent.emit(
                            ContinuousAccessEvent.FavoriteUpdated(
                                event.updatedFavoriteProperty
                            )
                        )
                    }
                }
            }
        }
    }
}
