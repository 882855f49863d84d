/*
 * Shows an existing saved search in the onboarding bottom sheet and lets the user switch its push
 * notifications to instant. On construction it reads savedSearchId from the use case. With no id
 * it emits Dismiss straight away; otherwise it loads that search, caches it, builds the subtitle
 * text and emits PopulateSavedSearch. notifyClick depends on that cache and emits
 * NotificationUpdated once the update completes.
 */
package com.garraro.android.core.viewmodel.apponboarding

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger

import javax.inject.Inject

private const val LOG_TAG = "AppOnboardingBottomSheetViewModel"

class AppOnboardingBottomSheetViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    val savedSearchUseCase: SavedSearchUseCase,
) : BaseViewModel(statsDUseCase) {

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()
    /**
     * Set only by the load in initSavedSearch. While it is null, notifyClick does nothing.
     */
    var cachedSavedSearch: SavedSearch? = null

    /**
     * Subtitle text for the sheet, which stays empty until the saved search has loaded.
     */
    var savedSearchDetails by mutableStateOf("")

    fun notifyClick() {
        cachedSavedSearch?.let {
            // Only the notification frequency changes, to INSTANT. Name, email frequency and
            // parameters are sent back as cached, with an empty name, NEVER and fresh default
            // parameters used where the cached search lacks them. A failure is only logged and
            // emits no event.
            subscribeScoped(
                completable = savedSearchUseCase.updateSavedSearch(
                    id = it.id,
                    name = it.getName() ?: "",
                    notificationFrequency = AlertsFrequencyType.INSTANT,
                    emailFrequency = it.savedSearchParams?.emailFreq ?: AlertsFrequencyType.NEVER,
                    brokerageSearchParameters = it.searchParameters ?: BrokerageSearchParameters()
                ),
                onError = {
                    Logger.exception(LOG_TAG, "Error saving search", it)
                },
                onComplete = {
                    _events.postEvent(Event.NotificationUpdated)
                }
            )
        }
    }

    fun dismiss() {
        _events.postEvent(Event.Dismiss)
    }

    init {
        initSavedSearch()
    }

    private fun initSavedSearch() {
        val savedSearchId = savedSearchUseCase.savedSearchId
        // Without an id there is nothing to show, so the sheet is told to close before any loading
        // is attempted.
        if (savedSearchId == null) {
            _events += Event.Dismiss
        } else {
            subscribeScoped(
                maybe = savedSearchUseCase.getSavedSearch(savedSearchId),
                onError = {
                    Logger.exception(LOG_TAG, "Failed to observe cached search params", it)
                },
                onSuccess = {
                    cachedSavedSearch = it
                    savedSearchDetails = "${cachedSavedSearch?.getFormattedSubtitle()}"
                    _events += Event.PopulateSavedSearch
                }
            )
        }
    }

    sealed class Event {
        object Dismiss : Event()
        object PopulateSavedSearch : Event()
        object NotificationUpdated : Event()
    }
}
