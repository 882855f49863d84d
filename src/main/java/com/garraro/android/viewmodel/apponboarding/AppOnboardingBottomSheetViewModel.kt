/*
 * Shows a saved search in a bottom sheet and lets the user turn on instant alerts for it. On
 * creation it reads the saved search id. With no id it dismisses at once. With an id it fetches
 * the search, caches it, fills savedSearchDetails and posts PopulateSavedSearch. notifyClick acts
 * on that cached search, so it does nothing until the fetch succeeds.
 */
package com.garraro.android.viewmodel.apponboarding

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.SavedSearch
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import javax.inject.Inject

private const val LOG_TAG = "AppOnboardingBottomSheetViewModel"

class AppOnboardingBottomSheetViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    val savedSearchUseCase: SavedSearchUseCase,
) : BaseViewModel(statsDUseCase) {

    sealed class Event {
        object Dismiss : Event()
        object NotificationUpdated : Event()
        object PopulateSavedSearch : Event()
    }

    private val _events: LiveEventProcessor<Event> = LiveEventProcessor()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Set only by a successful fetch in initSavedSearch; notifyClick needs it to be non-null.
     */
    var cachedSavedSearch: SavedSearch? = null

    var savedSearchDetails by mutableStateOf("")

    init {
        initSavedSearch()
    }

    fun notifyClick() {
        cachedSavedSearch?.run {
            // Only the alert frequency changes, to INSTANT; the other fields are sent back as
            // cached. If a field is missing, the fallback is an empty name, NEVER email frequency
            // or fresh BrokerageSearchParameters.
            savedSearchUseCase.updateSavedSearch(
                savedSearchId = this.id,
                name = this.name ?: "",
                frequency = AlertsFrequencyType.INSTANT,
                emailFreq = this.savedSearchParams?.emailFreq ?: AlertsFrequencyType.NEVER,
                params = this.searchParameters ?: BrokerageSearchParameters()
            ).subscribeScoped(
                onError = { error ->
                    Logger.exception(LOG_TAG, "Error saving search", error)
                },
                onSuccess = {
                    _events.postEvent(Event.NotificationUpdated)
                }
            )
        }
    }

    fun dismiss() {
        _events.postEvent(Event.Dismiss)
    }

    private fun initSavedSearch() {
        val savedSearchId = savedSearchUseCase.getSavedSearchId()

        if (savedSearchId == null) {
            // With no saved search there is nothing to show, so the sheet is closed and no fetch
            // is made.
            _events += Event.Dismiss
            return
        }

        savedSearchUseCase.getSavedSearch(savedSearchId = savedSearchId).subscribeScoped(
            onError = { error ->
                Logger.exception(LOG_TAG, "Failed to observe cached search params", error)
            },
            onSuccess = { savedSearch ->
                cachedSavedSearch = savedSearch
                savedSearchDetails = cachedSavedSearch?.formattedSubtitle.toString()
                _events += Event.PopulateSavedSearch
            }
        )
    }
}
