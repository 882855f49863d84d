/*
 * Carries checkout sign-in events from producers to collectors through one shared flow; producers
 * suspend in emit, and collectors of event see only events emitted while they collect.
 */
package com.garraro.android.core.feature.ldp.builderTourCheckoutForm

import com.garraro.android.core.model.Login
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BuilderTourCheckoutEventEmitter @Inject constructor() {

    sealed class Event {
        data class SignUserIn(val email: String?) : Event()
        data class SignInUserComplete(val login: Login?, val isNewLogin: Boolean) : Event()
    }

    /**
     * With no replay and no buffer, emit waits until every current subscriber takes the event, and
     * drops it when nobody is collecting.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event.asSharedFlow()

    suspend fun emit(event: Event) {
        _event.emit(event)
    }
}
