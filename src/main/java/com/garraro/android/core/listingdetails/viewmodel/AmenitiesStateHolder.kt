/*
 * Holds the amenities screen state in a flow that readers observe through the read-only state
 * property. The state changes only through reduce, which maps each Mutation to a copy of the
 * current state with just the affected fields replaced.
 */
package com.garraro.android.core.listingdetails.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AmenitiesStateHolder @Inject constructor() {

    private val _state = MutableStateFlow(AmenitiesUiState())

    val state: StateFlow<AmenitiesUiState> = _state

    fun reduce(mutation: Mutation) {
        // update applies the lambda atomically and reruns it if another writer got in first; the
        // inquiry-impression flag can only go from false to true, never back.
        _state.update { currentState ->
            when (mutation) {
                is Mutation.SetAmenities -> currentState.copy(amenitiesState = mutation.state)
                is Mutation.SetCampaignId -> currentState.copy(campaignId = mutation.campaignId)
                is Mutation.SetSendInquiryState -> currentState.copy(
                    sendInquiryState = mutation.state,
                    contactInfo = mutation.contactInfo,
                    hasTrackedInquiryImpressions = currentState.hasTrackedInquiryImpressions || mutation.trackImpressions
                )
            }
        }
    }
}
