/*
 * Immutable snapshot of the amenities screen: by default amenities are loading, with no contact
 * info or campaign and no inquiry impressions tracked yet.
 */
package com.garraro.android.core.listingdetails.viewmodel

import redfin.search.protos.ContactInfo

data class AmenitiesUiState(
    val amenitiesState: AmenitiesState = AmenitiesState.Loading,
    val sendInquiryState: SendRentalInquiryState = SendRentalInquiryState(),
    val contactInfo: ContactInfo? = null,
    val campaignId: String? = null,
    val hasTrackedInquiryImpressions: Boolean = false,
)
