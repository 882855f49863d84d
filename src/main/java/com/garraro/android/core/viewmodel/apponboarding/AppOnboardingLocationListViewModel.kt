/*
 * Turns the current-location tap on the onboarding location list into a ShowLocationScreen event
 * for the observing screen. It holds no other state.
 */
package com.garraro.android.core.viewmodel.apponboarding

import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

private const val LOG_TAG = "AppOnboardingLocationListViewModel"

class AppOnboardingLocationListViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
) : BaseViewModel(statsDUseCase) {

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Posting through the event processor leaves navigation to whichever observer collects events.
     */
    fun currentLocationClick() {
        _events.postEvent(Event.ShowLocationScreen)
    }

    sealed class Event {
        object ShowLocationScreen : Event()
    }
}
