package com.garraro.feature.myhome.ui.view

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * One emitter per screen, shared by the empty My Home view and its view model, so the view's taps reach the view
 * model and its events reach the view.
 */
@ActivityRetainedScoped
class MyHomeNoResultEventEmitter @Inject constructor() {
    sealed class Event {
        data object NavigateToAddressSearch : Event()
        data class SetLoginState(val isLoggedIn: Boolean) : Event()
        data object SignIn : Event()
    }

    /**
     * With no replay or buffer, emit waits for active collectors, and events sent while nothing
     * collects are lost.
     */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    val event: SharedFlow<Event> = _event

    suspend fun emit(event: Event) {
        _event.emit(event)
    }
}
