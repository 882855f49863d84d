/*
 * Passes bottom-sheet clicks from phone verification to collectors of event. The shared flow has
 * no replay, so emit waits for current collectors, and an event sent while none collects is lost.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject

class KtcBottomSheetEventHolder @Inject constructor() {

    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event

    suspend fun emit(event: Event) {
        _event.emit(event)
    }

    sealed class Event {
        object OnVerifyPhoneNumberCannotReceiveTextClick : Event()
        object OnVerifyPhoneNumberResendCodeClick : Event()
    }
}
