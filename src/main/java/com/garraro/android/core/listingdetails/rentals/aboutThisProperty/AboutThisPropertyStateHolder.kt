/*
 * Holds the about-this-property screen state for a rental listing in one StateFlow. Callers pass
 * Mutation values to reduce, which replaces only the fields that mutation carries and keeps the
 * rest.
 */
package com.garraro.android.core.listingdetails.rentals.aboutThisProperty

import com.garraro.android.core.listingdetails.viewmodel.AboutThisPropertyState
import com.garraro.android.core.listingdetails.viewmodel.SendRentalInquiryState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import redfin.search.protos.ContactInfo

class AboutThisPropertyStateHolder @Inject constructor() {

    /**
     * Starts from the UiState defaults, so collectors see Loading with no contact info until a
     * mutation arrives.
     */
    private val _state = MutableStateFlow(AboutThisPropertyUiState())
    val state: StateFlow<AboutThisPropertyUiState> = _state

    fun reduce(mutation: Mutation) {
        // update retries this lambda if another thread changed the value meanwhile, so concurrent
        // reduce calls don't drop each other's changes.
        _state.update { state ->
            when (mutation) {
                is Mutation.SetAboutThisPropertyState -> {
                    state.copy(
                        aboutThisPropertyState = mutation.state
                    )
                }
                is Mutation.SetContactInfoAndInquiryState -> {
                    state.copy(
                        sendRentalInquiryState = mutation.sendRentalInquiryState,
                        contactInfo = mutation.contactInfo
                    )
                }
                is Mutation.SetCampaignId -> {
                    state.copy(
                        campaignId = mutation.campaignId
                    )
                }
            }
        }
    }

    sealed class Mutation {
        data class SetAboutThisPropertyState(val state: AboutThisPropertyState) : Mutation()
        /**
         * Both values go in one copy, so collectors never see new contact info with a stale
         * inquiry state.
         */
        data class SetContactInfoAndInquiryState(val contactInfo: ContactInfo, val sendRentalInquiryState: SendRentalInquiryState) : Mutation()
        /**
         * Passing null clears a campaign id set earlier.
         */
        data class SetCampaignId(val campaignId: String?) : Mutation()
    }
}
