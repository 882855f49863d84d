/*
 * Broadcasts the reschedule flow's final outcome, tour changed or cancelled, to collectors of a
 * shared flow.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RescheduleTourEventEmitter @Inject constructor() {

    /**
     * No replay or buffer, so an event emitted while nobody collects is lost.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event.asSharedFlow()

    suspend fun emit(event: Event) {
        _event.emit(event)
    }

    sealed class Event {
        data object FinishWithTourChanged : Event()
        data object FinishCancelled : Event()
    }
}
