/*
 * Broadcasts favorite updates as a hot shared flow. relayFavoriteUpdated wraps each update in a
 * FavoriteUpdated event and emits it without suspending, and collectors receive it through the
 * read-only event flow.
 */
package com.garraro.android.core.repo.favorites

import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * This class relays work we perform in the favorites repository to other areas of the application.
 */
@Singleton
class FavoritesDataEventRelay @Inject constructor() {
    sealed class Event {
        data class FavoriteUpdated(val updatedFavoriteProperty: UpdatedFavoriteProperty) : Event()
    }

    /**
     * Replay of 1 hands the latest event to each new collector; with 64 extra slots and
     * DROP_OLDEST, tryEmit does not fail, and slow collectors lose the oldest events instead of
     * holding up the sender.
     */
    private val _event = MutableSharedFlow<Event>(
        replay = 1,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val event: Flow<Event> = _event.asSharedFlow()

    fun relayFavoriteUpdated(updatedFavoriteProperty: UpdatedFavoriteProperty) {
        _event.tryEmit(Event.FavoriteUpdated(updatedFavoriteProperty))
    }
}
