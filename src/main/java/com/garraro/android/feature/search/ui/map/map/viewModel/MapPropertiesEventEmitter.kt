/*
 * Broadcasts one-off map events through a shared flow, with one instance per retained activity
 * scope.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Emits one-off events related to map display and behavior.
 */
@ActivityRetainedScoped
class MapPropertiesEventEmitter @Inject constructor() {

    sealed class Event {
        data object ShowDyosPopup: Event()
        data object DismissDyosPopup: Event()
        data object CenterMapOnUser: Event()
    }

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the event, and
     * events sent while no one is collecting are lost.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event

    suspend fun emit(event: Event) {
        _event.emit(event)
    }

}
