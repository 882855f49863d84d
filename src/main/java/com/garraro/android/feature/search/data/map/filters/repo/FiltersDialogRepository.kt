/*
 * Acts as one app-wide event bus for the map filters UI. The use cases call its suspend methods,
 * and each call emits one Event onto a shared flow that observers collect through event. As a
 * singleton, it gives every injected caller the same flow.
 */
package com.garraro.android.feature.search.data.map.filters.repo

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class FiltersDialogRepository @Inject constructor() {

    sealed class Event {
        data object OpenFiltersDialog : Event()
        data object OpenSearchAssistant : Event()
        data class CloseFiltersDialog(
            val saveBrokerageParameters: BrokerageSearchParameters? = null,
            val saveRentalParameters: RentalSearchParameters? = null,
        ) : Event()
    }

    /**
     * Created with no replay and no buffer, so an emit with no active collector is dropped, and
     * otherwise suspends until every collector has received it.
     */
    private val _events = MutableSharedFlow<Event>()
    /**
     * Typed as SharedFlow so callers see only the read side.
     */
    val event = _events as SharedFlow<Event>

    suspend fun openFiltersDialog() {
        _events.emit(Event.OpenFiltersDialog)
    }

    suspend fun openSearchAssistant() {
        _events.emit(Event.OpenSearchAssistant)
    }

    suspend fun closeFiltersDialog(
        saveBrokerageParameters: BrokerageSearchParameters? = null,
        saveRentalParameters: RentalSearchParameters? = null,
    ) {
        _events.emit(
            Event.CloseFiltersDialog(
                saveBrokerageParameters,
                saveRentalParameters,
            ),
        )
    }
}
