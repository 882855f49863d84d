/*
 * Drives a bottom sheet for one saved search. On creation it reads the saved search id from the
 * use case: with an id it subscribes to that search, caches it, exposes its subtitle as Compose
 * state and emits PopulateSavedSearch; without one it emits Dismiss. notifyClick depends on that
 * cached search. It resends the search with instant alerts, keeping its email frequency and
 * parameters, and emits NotificationUpdated on success.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.logging.Logger
import javax.inject.Inject

class AppOnboardingBottomSheetViewModel @Inject constructor(
    val savedSearchUseCase: SavedSearchUseCase,
) : BaseViewModel() {

    sealed class Event {
        object PopulateSavedSearch : Event()
        object NotificationUpdated : Event()
        object Dismiss : Event()
    }

    // plain variables
    var cachedSavedSearch: SavedSearch? = null


    // backing fields
    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    /**
     * Subtitle of the cached saved search; stays empty until the first emission arrives.
     */
    var savedSearchDetails by mutableStateOf("")

    init {
        initSavedSearch()
    }

    /**
     * Setter to set current notification frequency to Instant in the cached saved search
     */
    fun notifyClick() {
        // Does nothing until the subscription in initSavedSearch has delivered a search. A missing
        // name, email frequency or parameter set is sent as an empty name, NEVER or default
        // brokerage parameters.
        cachedSavedSearch?.let { savedSearch ->
            savedSearchUseCase.updateSavedSearch(
                id = savedSearch.id,
                name = savedSearch.name ?: "",
                type = AlertsFrequencyType.INSTANT,
                emailFrequency = savedSearch.savedSearchParams?.emailFreq
                    ?: AlertsFrequencyType.NEVER,
                searchParameters = savedSearch.searchParameters
                    ?: BrokerageSearchParameters()
            ).subscribeScoped(
                {
                    Logger.exception(
                        logTag = "AppOnboardingBottomSheetViewModel",
                        message = "Error saving search",
                        t = it
                    )
                },
                {
                    // Post that we are successful
                    _events.postEvent(Event.NotificationUpdated)
                },
            )
        }
    }

    /**
     * Helper to get saved search manager's latest ID if possible
     * and observe that saved search into cachedSavedSearch, or dismiss
     */
    private fun initSavedSearch() {
        // Runs from init, so the outcome is known as soon as the view model is built.
        savedSearchUseCase.savedSearchId?.let { id ->
            savedSearchUseCase.getSavedSearch(id).subscribeScoped(
                {
                    Logger.exception(
                        logTag = "AppOnboardingBottomSheetViewModel",
                        message = "Failed to observe cached search params",
                        t = it
                    )
                },
                {
                    cachedSavedSearch = it
                    savedSearchDetails = it?.legacyFormattedSubtitle.toString()
                    _events += Event.PopulateSavedSearch
                }
            )
        } ?: run {
            // With no stored id there is nothing to show, so the sheet closes right away.
            _events += Event.Dismiss
        }
    }

    fun dismiss() {
        // Manual dismissal emits the same event as the no-id path.
        _events.postEvent(Event.Dismiss)
    }

}
