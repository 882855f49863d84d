/*
 * Turns search-bar clicks into one-off events, posting them on a private processor whose read-only
 * view, events, is what observers subscribe to. StatsDUseCase goes to BaseViewModel, and
 * homeSearchUseCase is exposed as a public property.
 */
package com.garraro.android.viewmodel.apponboarding

import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import javax.inject.Inject

class AppOnboardingLocationViewModel
@Inject
constructor(
    statsDUseCase: StatsDUseCase,
    val homeSearchUseCase: HomeSearchUseCase
) : BaseViewModel(statsDUseCase) {

    // Kept private so only this class can post events.
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    fun onSearchBarClick() {
        _events.postEvent(Event.SearchBarClick)
    }

    // Sealed, so a when over Event can cover every case.
    sealed class Event {
        object SearchBarClick : Event()
    }
}
