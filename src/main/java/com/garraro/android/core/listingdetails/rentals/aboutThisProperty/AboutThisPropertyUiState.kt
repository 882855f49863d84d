/*
 * Immutable snapshot that the state holder emits. Until mutations replace them, the defaults mean
 * loading, an empty inquiry state, and no contact info or campaign id.
 */
package com.garraro.android.core.listingdetails.rentals.aboutThisProperty

import com.garraro.android.core.listingdetails.viewmodel.AboutThisPropertyState
import com.garraro.android.core.listingdetails.viewmodel.SendRentalInquiryState
import redfin.search.protos.ContactInfo

data class AboutThisPropertyUiState(
    val aboutThisPropertyState: AboutThisPropertyState = AboutThisPropertyState.Loading,
    val sendRentalInquiryState: SendRentalInquiryState = SendRentalInquiryState(),
    val contactInfo: ContactInfo? = null,
    val campaignId: String? = null
)
