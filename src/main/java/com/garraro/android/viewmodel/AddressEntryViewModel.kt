/*
 * Records an address picked in the address entry UI, storing it as Compose state and posting it as
 * a one-off event. It also tells the tour confirmation tracker that notes were shown when the
 * query has text.
 */
package com.garraro.android.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.tourConfirmation.TourConfirmationRiftTracker
import javax.inject.Inject

/**
 * View model for address entry UI
 */
class AddressEntryViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val tourConfirmationRiftTracker: TourConfirmationRiftTracker,

    ) : BaseViewModel(statsDUseCase) {

    private val _addressSelectedEvent = LiveEventProcessor<AddressSelected>()
    val addressSelectedEvent = _addressSelectedEvent.asLiveEvent()

    var addressSelectedState: AddressSelected by mutableStateOf(AddressSelected())
        private set

    fun setAddressSelectedResults(searchQuery: String, selectedNonAutoCompleteResult: Boolean, propertyId: Long?) {
        // A blank query skips the tracker call, yet the result below is still stored and posted.
        if (searchQuery.isNotBlank()) {
            tourConfirmationRiftTracker.onNotesShown()
        }

        val addressResult = AddressSelected(
            searchQuery,
            selectedNonAutoCompleteResult,
            propertyId,
        )

        addressSelectedState = addressResult
        _addressSelectedEvent.postEvent(addressResult)
    }
}
