/*
 * Turns the review use case's decision into a one-shot event and otherwise passes prompt and
 * reminder timestamps straight through to that use case. Apart from the event stream it holds no
 * state of its own, so every read reflects what the use case currently stores.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.domain.AppReviewUseCase
import javax.inject.Inject

/**
 * [BaseViewModel] that determines whether we should prompt the app review for our users
 * based on the [AppReviewUseCase] business logic.
 */
class AppReviewViewModel @Inject constructor(
    private val appReviewUseCase: AppReviewUseCase
) : BaseViewModel() {
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    sealed class Event {
        object LaunchGoogleCoreAppReviewAsk : Event()
    }

    fun showReviewPromptIfNecessary() {
        // Nothing is posted when the use case declines, so observers only receive the launch event
        // when a prompt should appear.
        if (appReviewUseCase.shouldPromptForReview()) {
            _events.postEvent(Event.LaunchGoogleCoreAppReviewAsk)
        }
    }

    fun updateTimeOfLastReviewPromptToNow() {
        appReviewUseCase.updateTimeOfLastReviewPromptToNow()
    }

    val playStoreUrl: String get() = appReviewUseCase.playStoreUrl

    fun hasNoReviewReminderSet(): Boolean = appReviewUseCase.hasNoReviewReminderSet()

    fun clearTimeReviewReminderSet() = appReviewUseCase.clearTimeReviewReminderSet()

    fun updateTimeReviewReminderSetToNow() = appReviewUseCase.updateTimeReviewReminderSetToNow()
}
