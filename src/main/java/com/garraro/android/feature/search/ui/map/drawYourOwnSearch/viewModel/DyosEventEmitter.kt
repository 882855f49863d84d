/*
 * Passes draw-your-own-search events, such as a drawn region's map path, to collectors through a
 * read-only shared flow.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class DyosEventEmitter @Inject constructor() {
    /**
     * Built with no replay or buffer, so emit suspends until every collector takes the event, and
     * events sent without collectors are dropped.
     */
    private val _event = MutableSharedFlow<Event>()
    val event = _event as SharedFlow<Event>

    sealed class Event {
        data class RegionSet(val mapPath: List<LatLng>) : Event()
    }

    suspend fun emit(event: Event) {
        _event.emit(event)
    }
}
