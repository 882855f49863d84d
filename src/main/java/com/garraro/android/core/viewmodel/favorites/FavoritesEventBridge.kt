package com.garraro.android.core.viewmodel.favorites

import com.garraro.android.core.model.homes.IHome
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Singleton bridge that forwards favorites events to any number of collectors.
 *
 * Call [tryEmit] to publish an event and collect [events] to receive them.
 */
@Singleton
class FavoritesEventBridge @Inject constructor() {

    // ── Events ────────────────────────────────────────────────────────────────

    sealed class BridgedEvent {
        /** Home was favorited. */
        data class Favorited(
            val home: IHome,
            val isNewToShortlist: Boolean = false,
            /** True when the home was also added to the shortlist. */
            val addedToShortlist: Boolean = false,
            val isUndo: Boolean = false
        ) : BridgedEvent()

        /** Home was unfavorited. */
        data class Unfavorited(
            val home: IHome,
            val wasPreviouslyShortlisted: Boolean,
            val previousFavPropertyLists: List<Long> = emptyList()
        ) : BridgedEvent()

        /** X-out was removed from the home. */
        data class XoutRemoved(val home: IHome) : BridgedEvent()

        /** Home was X'd out. */
        data class XedOut(val home: IHome) : BridgedEvent()

        /** Shortlist set was updated. */
        data class ShortlistUpdated(val shortlist: Set<Long>) : BridgedEvent()

        /**
         * Objects carry no data, so every emission is the same instance and receivers match them
         * by type.
         */
        object ShortlistUpdateError : BridgedEvent()
        data class AddedToShortlist(val home: IHome, val currentSize: Int, val maxSize: Int) : BridgedEvent()
        data class ShortlistFull(val maxSize: Int) : BridgedEvent()
        object AddToShortlistError : BridgedEvent()
    }

    // ── Flow infrastructure ───────────────────────────────────────────────────

    private val _events = MutableSharedFlow<BridgedEvent>(
        replay = 0,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Collectors only receive events emitted after they subscribe, because replay is 0 and nothing
     * is kept for late subscribers.
     */
    val events: SharedFlow<BridgedEvent> = _events.asSharedFlow()

    /**
     * Never suspends. With no collectors the event is simply lost. With DROP_OLDEST, a collector
     * more than 10 events behind loses the oldest buffered ones, so this always returns true.
     */
    fun tryEmit(event: BridgedEvent): Boolean = _events.tryEmit(event)
}
