/*
 * Turns a tap on the onboarding location search bar into a one-shot SearchBarClick event, which
 * the screen observes through events; the view model holds no other state and starts no search
 * itself.
 */
package com.garraro.android.core.viewmodel.apponboarding

import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.statsd.StatsDUseCase

import javax.inject.Inject

// TODO: add statsD events
class AppOnboardingLocationViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    val homeSearchUseCase: HomeSearchUseCase,
) : BaseViewModel(statsDUseCase) {
    sealed class Event {
        object SearchBarClick: Event()
    }
    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    fun onSearchBarClick() {
        _events.postEvent(Event.SearchBarClick)
    }
}
