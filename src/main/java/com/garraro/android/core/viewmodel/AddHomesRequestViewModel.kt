/*
 * Keeps the listing ids picked for an add-homes request as Compose state and also posts each
 * change as an event; both setters update the state before posting.
 */
package com.garraro.android.core.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import javax.inject.Inject

class AddHomesRequestViewModel @Inject constructor() : BaseViewModel() {

    var selectedListingIds by mutableStateOf(emptySet<Long>())
        private set

    private val _selectedListingIdsEvent: LiveEventProcessor<Set<Long>> = LiveEventProcessor()
    val selectedListingIdsEvent: LiveEvent<Set<Long>> = _selectedListingIdsEvent.asLiveEvent()

    fun onSelectedListingsSelected(selectedListingIds: Set<Long>) {
        this.selectedListingIds = selectedListingIds
        _selectedListingIdsEvent.postEvent(selectedListingIds)
    }

    /**
     * Observers receive an empty set as the event rather than a separate clear signal.
     */
    fun clearCurrentlySelected() {
        selectedListingIds = emptySet()
        _selectedListingIdsEvent.postEvent(emptySet())
    }
}
