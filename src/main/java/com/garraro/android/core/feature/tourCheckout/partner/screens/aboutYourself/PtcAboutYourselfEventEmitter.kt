/*
 * Broadcasts screen events through one shared hot flow per injection scope; emit suspends until
 * every current collector takes an event, and events sent with no collector are dropped.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class PtcAboutYourselfEventEmitter @Inject constructor() {

    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event

    sealed class Event

    suspend fun emit(event: Event) {
        _event.emit(event)
    }
}
