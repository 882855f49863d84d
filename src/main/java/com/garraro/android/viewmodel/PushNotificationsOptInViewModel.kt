/*
 * Base for push opt-in screens that emits one-off events through a LiveEventProcessor, exposed
 * read-only as events.
 */
package com.garraro.android.viewmodel

import androidx.lifecycle.ViewModel

abstract class PushNotificationsOptInViewModel : ViewModel() {
    sealed class Event {
        object RequestPermission : Event()
        object ContinueWithFlow : Event()
        object Skip : Event()
    }

    private val _event = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _event.asLiveEvent()

    /**
     * Only an explicit true continues the flow; false and null both post Skip.
     */
    open fun onPermissionResult(granted: Boolean?) {
        if (granted == true) {
            _event.postEvent(Event.ContinueWithFlow)
        } else {
            _event.postEvent(Event.Skip)
        }
    }

    /**
     * Lets subclasses post any Event, including RequestPermission.
     */
    protected fun updateEvent(newEvent: Event) {
        _event.postEvent(newEvent)
    }
}
