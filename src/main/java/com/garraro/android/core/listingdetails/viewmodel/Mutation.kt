/*
 * Describes the changes that can be applied to listing details state: amenities, the rental
 * inquiry state with its contact info and impression flag, and a nullable campaign id.
 */
package com.garraro.android.core.listingdetails.viewmodel

import redfin.search.protos.ContactInfo

sealed class Mutation {
    data class SetAmenities(val state: AmenitiesState, ): Mutation()

    data class SetSendInquiryState(
        val state: SendRentalInquiryState,
        val contactInfo: ContactInfo,
        val trackImpressions: Boolean
    ): Mutation()

    data class SetCampaignId(val campaignId: String?): Mutation()
}
