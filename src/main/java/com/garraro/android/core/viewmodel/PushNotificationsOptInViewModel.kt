package com.garraro.android.core.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base class for Push Notifications Opt-in Screen based ViewModels.
 */
abstract class PushNotificationsOptInViewModel : ViewModel() {
    private val _event = LiveEventProcessor<Event>()
    val events = _event.asLiveEvent()

    /**
     * Callback for when the user responds with the permission dialog box.
     * This will be responsible for determining the next screen.
     */
    open fun onPermissionResult(granted: Boolean?) {
        // Both null and false count as a refusal and post Skip.
        when (granted) {
            true -> _event.postEvent(Event.ContinueWithFlow)
            else -> _event.postEvent(Event.Skip)
        }
    }

    /**
     * Lets subclasses emit any Event through the private processor; events exposes them to
     * observers.
     */
    protected fun updateEvent(newEvent: Event) {
        _event.postEvent(newEvent)
    }

    sealed class Event {
        object ContinueWithFlow : Event()
        object RequestPermission : Event()
        object Skip : Event()
    }
}
