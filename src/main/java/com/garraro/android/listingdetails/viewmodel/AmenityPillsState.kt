/*
 * Models the strip's three states; only HideAmenityPills is marked as an EmptySection.
 */
package com.garraro.android.listingdetails.viewmodel

sealed class AmenityPillsState : ListingDetailsItem {
    data class Loaded(val amenityPills: List<AmenityPillType>) : AmenityPillsState()
    object HideAmenityPills : AmenityPillsState(), EmptySection
    object Loading : AmenityPillsState()
}
