/*
 * Records the address a user picked or typed, storing it as Compose state and posting it as an
 * event; a non-blank query also tells the tour confirmation tracker that the notes were shown.
 */
package com.garraro.android.core.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationRiftTracker
import javax.inject.Inject

class AddressEntryViewModel @Inject constructor(
    private val tourConfirmationRiftTracker: TourConfirmationRiftTracker
) : BaseViewModel() {
    /**
     * Starts from the default AddressSelected, which has an empty query, false and no property id.
     */
    var addressSelectedState by mutableStateOf(AddressSelected())
        private set

    private val _addressSelectedEvent: LiveEventProcessor<AddressSelected> = LiveEventProcessor()
    val addressSelectedEvent: LiveEvent<AddressSelected> = _addressSelectedEvent.asLiveEvent()

    fun setAddressSelectedResults(searchQuery: String, selectedNonAutoCompleteResult: Boolean, propertyId: Long?) {
        // Blank queries, such as an empty field, skip tracking but are still stored and posted.
        if (searchQuery.isNotBlank()) {
            tourConfirmationRiftTracker.onNotesShown()
        }

        val newAddressSelected = AddressSelected(
            searchQuery, selectedNonAutoCompleteResult, propertyId
        )
        addressSelectedState = newAddressSelected
        _addressSelectedEvent.postEvent(newAddressSelected)
    }
}
