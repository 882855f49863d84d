/*
 * Broadcasts seller-consult outcomes to collectors of event; each relay method wraps a property id
 * in its Event subtype and emits it on one shared flow.
 */
package com.garraro.android.core.repo.sellerConsult

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class SellerConsultDataEventRelay @Inject constructor() {

    sealed class Event {
        data class ConsultationScheduled(val propertyId: Long): Event()
        data class HvaRequested(val propertyId: Long): Event()
    }
    /**
     * No replay or buffer: events emitted while nothing collects are lost.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event

    suspend fun relayConsultationScheduled(propertyId: Long) {
        _event.emit(Event.ConsultationScheduled(propertyId))
    }
    suspend fun relayHvaRequested(propertyId: Long) {
        _event.emit(Event.HvaRequested(propertyId))
    }
}
