/*
 * Keeps the chosen listing ids both as Compose state for reading and as a one-off event. Both
 * methods update the two together, so they always match.
 */
package com.garraro.android.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

class AddHomesRequestViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
) : BaseViewModel(statsDUseCase) {

    private val _selectedListingIdsEvent = LiveEventProcessor<Set<Long>>()
    val selectedListingIdsEvent = _selectedListingIdsEvent.asLiveEvent()

    var selectedListingIds: Set<Long> by mutableStateOf(emptySet())
        private set

    fun onSelectedListingsSelected(selectedListingIds: Set<Long>) {
        this.selectedListingIds = selectedListingIds
        _selectedListingIdsEvent.postEvent(selectedListingIds)
    }

    /**
     * Posts an empty set as well, so event observers also see the cleared selection.
     */
    fun clearCurrentlySelected() {
        selectedListingIds = emptySet()
        _selectedListingIdsEvent.postEvent(emptySet())
    }
}
