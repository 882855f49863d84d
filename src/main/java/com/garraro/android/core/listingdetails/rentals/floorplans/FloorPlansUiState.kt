/*
 * Immutable floor plan, inquiry, contact and campaign values, which FloorPlansStateHolder replaces
 * by copy.
 */
package com.garraro.android.core.listingdetails.rentals.floorplans

import com.garraro.android.core.listingdetails.viewmodel.FloorPlansState
import com.garraro.android.core.listingdetails.viewmodel.SendRentalInquiryState
import redfin.search.protos.ContactInfo

/**
 * The defaults form the initial state: floor plans are Loading, and contact info and campaign id
 * are null.
 */
data class FloorPlansUiState(
    val floorPlansState: FloorPlansState = FloorPlansState.Loading,
    val sendRentalInquiryState: SendRentalInquiryState = SendRentalInquiryState(),
    val contactInfo: ContactInfo? = null,
    val campaignId: String? = null
)
