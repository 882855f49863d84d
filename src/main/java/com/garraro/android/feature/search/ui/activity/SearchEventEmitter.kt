/*
 * Carries one-off search navigation and UI events through one app-wide instance. Senders suspend
 * in emit, and observers collect the read-only event flow. Because nothing is replayed, only
 * collectors subscribed at emission time see an event.
 */
package com.garraro.android.feature.search.ui.activity

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class SearchEventEmitter @Inject constructor() {
    /**
     * With default settings there is no buffer, so emit suspends until every current collector has
     * taken the event, and an event sent with no collector is dropped.
     */
    private val _event = MutableSharedFlow<Event>()

    val event: SharedFlow<Event> = _event

    suspend fun emit(event: Event) {
        _event.emit(event)
    }

    sealed class Event {
        data class NavigateToEditRentalSavedSearch(val searchId: String) : Event()
        data class NavigateToEditBrokerageSavedSearch(val searchId: Long) : Event()
        data class NavigateToRentalSaveSearch(val params: RentalSearchParameters) : Event()
        data class NavigateToBrokerageSaveSearch(val params: BrokerageSearchParameters) : Event()
        data object SavedSearchDeleted : Event()
        data object NavigateToConversationalAI : Event()
        data object UserSubmittedSearchForm : Event()
        data class SetScreenType(val showList: Boolean, val showMap: Boolean) : Event()
        data class SetSearchThisAreaIsSuppressed(val isSuppressed: Boolean) : Event()
    }
}
