/*
 * Lists the strip's display states; HideAmenityPills is also marked as an EmptySection.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class AmenityPillsState : ListingDetailsItem {
    data object Loading : AmenityPillsState()
    data class Loaded(val amenityPills: List<AmenityPillType>): AmenityPillsState()
    object HideAmenityPills : AmenityPillsState(), EmptySection
}
