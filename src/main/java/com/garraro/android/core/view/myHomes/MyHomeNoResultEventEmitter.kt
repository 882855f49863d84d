/*
 * Passes no-result screen events to collectors through a shared flow that callers read via event
 * and feed via emit.
 */
package com.garraro.android.core.view.myHomes

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class MyHomeNoResultEventEmitter @Inject constructor() {
    /**
     * With the default settings the flow keeps no replay, so events emitted while nobody collects
     * are lost.
     */
    private val _event = MutableSharedFlow<Event>()
    val event = _event as SharedFlow<Event>

    suspend fun emit(event: Event) {
        _event.emit(event)
    }

    sealed class Event {
        object SignIn : Event()
        object NavigateToAddressSearch : Event()
        data class SetLoginState(val isLoggedIn: Boolean) : Event()
    }
}
