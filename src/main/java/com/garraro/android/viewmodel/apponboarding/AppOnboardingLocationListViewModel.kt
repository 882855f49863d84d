/*
 * Sends a one-shot ShowLocationScreen event when the user taps the current-location option.
 */
package com.garraro.android.viewmodel.apponboarding

import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import javax.inject.Inject

class AppOnboardingLocationListViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
) : BaseViewModel(statsDUseCase) {

    sealed class Event {
        object ShowLocationScreen : Event()
    }

    private val _events: LiveEventProcessor<Event> = LiveEventProcessor()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Only posts the event; the observer of events does the navigation.
     */
    fun currentLocationClick(){
        _events.postEvent(Event.ShowLocationScreen)
    }
}
