/*
 * Relays camera requests as events: fitCameraToSearchPoly wraps the polygon string and padding
 * flag in an event and emits it to collectors of event.
 */
package com.garraro.android.feature.search.data.map.map.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class MapCameraRepository @Inject constructor() {
    sealed class Event {
        data class FitCameraToSearchPoly(
            val poly: String,
            val includePadding: Boolean,
        ) : Event()
    }

    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * an event emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _events

    suspend fun fitCameraToSearchPoly(
        poly: String,
        includePadding: Boolean,
    ) {
        _events.emit(Event.FitCameraToSearchPoly(poly, includePadding))
    }
}
