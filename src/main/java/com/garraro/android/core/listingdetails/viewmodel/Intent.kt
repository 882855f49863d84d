package com.garraro.android.core.listingdetails.viewmodel

/**
 * What the amenities section asks its executor (AmenitiesIntentExecutor) to do: the three loads
 * run when the section starts, the rest come from the section's UI handler.
 */
sealed class Intent {
    data object LoadAmenities : Intent()
    data object LoadContactInfo : Intent()
    data object LoadCampaignId : Intent()
    data object TrackImpression : Intent()
    data class MoreAmenitiesClicked(val amenityType: AmenityType) : Intent()
    data object SendMessageClicked : Intent()
    data class PhoneNumberClicked(val phone: String) : Intent()
}
