/*
 * Turns the review use case's decision into a one-shot event that the UI observes to launch the
 * review ask. A separate call tells the use case to record the time of the prompt.
 */
package com.garraro.android.viewmodel

import com.garraro.android.domain.AppReviewUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

class AppReviewViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val appReviewUseCase: AppReviewUseCase,
) : BaseViewModel(statsDUseCase) {

    sealed class Event {
        object LaunchGoogleCoreAppReviewAsk : Event()
    }

    private val _events: LiveEventProcessor<Event> = LiveEventProcessor()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Posts [Event.LaunchGoogleCoreAppReviewAsk] when AppReviewUseCase.shouldPromptForReview() is true.
     */
    fun showReviewPromptIfNecessary() {
        val launchCoreAppReviewAsk: Boolean = appReviewUseCase.shouldPromptForReview()
        if (launchCoreAppReviewAsk) {
            // Nothing is posted when the use case says no, so observers receive no event at all.
            _events.postEvent(Event.LaunchGoogleCoreAppReviewAsk)
        }
    }

    fun updateTimeOfLastReviewPromptToNow() {
        appReviewUseCase.updateTimeOfLastReviewPromptToNow()
    }
}
