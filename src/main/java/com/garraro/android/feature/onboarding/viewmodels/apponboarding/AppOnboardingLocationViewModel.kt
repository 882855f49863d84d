/*
 * Turns a search bar tap into a one-shot SearchBarClick event posted through a LiveEventProcessor.
 * Observers collect it from the exposed events stream rather than calling back into the view
 * model.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import javax.inject.Inject

class AppOnboardingLocationViewModel @Inject constructor(
    val homeSearchUseCase: HomeSearchUseCase
) : BaseViewModel() {
    /**
     * Events originating from the view model.
     */
    sealed class Event {
        object SearchBarClick : Event()
    }

    /**
     * Backing fields for events.
     */
    private val _events = LiveEventProcessor<Event>()

    /**
     * Collect events here.
     */
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Posts the shared SearchBarClick object, which carries no data, so observers learn only that
     * a tap happened.
     */
    fun onSearchBarClick() {
        _events.postEvent(Event.SearchBarClick)
    }
}
