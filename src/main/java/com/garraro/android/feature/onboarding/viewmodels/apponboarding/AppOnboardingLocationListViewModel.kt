/*
 * View model for the onboarding location list: a current-location click posts a one-off
 * ShowLocationScreen event, which observers receive through the read-only events stream while only
 * this class can post.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor

import javax.inject.Inject

class AppOnboardingLocationListViewModel @Inject constructor() : BaseViewModel() {
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    fun currentLocationClick() {
        _events.postEvent(Event.ShowLocationScreen)
    }

    sealed class Event {
        object ShowLocationScreen : Event()
    }
}
