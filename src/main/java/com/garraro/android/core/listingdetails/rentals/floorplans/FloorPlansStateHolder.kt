/*
 * Holds one FloorPlansUiState in a MutableStateFlow that changes only through reduce. Each reduce
 * call copies the current value, replacing just the fields its Mutation names, and readers observe
 * the read-only state flow.
 */
package com.garraro.android.core.listingdetails.rentals.floorplans

import com.garraro.android.core.listingdetails.viewmodel.FloorPlansState
import com.garraro.android.core.listingdetails.viewmodel.SendRentalInquiryState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import redfin.search.protos.ContactInfo

class FloorPlansStateHolder @Inject constructor() {
    /**
     * Starts from the FloorPlansUiState defaults, so floor plans begin as Loading.
     */
    private val _state = MutableStateFlow(FloorPlansUiState())
    val state: StateFlow<FloorPlansUiState> = _state

    sealed class Mutation {
        data class SetFloorPlansState(val state: FloorPlansState) : Mutation()
        data class SetSendRentalInquiryState(val state: SendRentalInquiryState) : Mutation()
        /**
         * Sets contact info and inquiry state in one copy, so collectors never see one of them
         * updated without the other.
         */
        data class SetContactInfoAndInquiryState(val contactInfo: ContactInfo, val sendRentalInquiryState: SendRentalInquiryState) : Mutation()
        data class SetCampaignId(val campaignId: String?) : Mutation()
    }

    fun reduce(mutation: Mutation) {
        // update re-runs this lambda if another reduce call changed the value in the meantime, so
        // concurrent mutations are not lost.
        _state.update { state ->
            when (mutation) {
                is Mutation.SetFloorPlansState ->
                    state.copy(floorPlansState = mutation.state)
                is Mutation.SetSendRentalInquiryState ->
                    state.copy(sendRentalInquiryState = mutation.state)
                is Mutation.SetContactInfoAndInquiryState ->
                    state.copy(
                        contactInfo = mutation.contactInfo,
                        sendRentalInquiryState = mutation.sendRentalInquiryState
                    )
                is Mutation.SetCampaignId ->
                    state.copy(campaignId = mutation.campaignId)
            }
        }
    }
}
