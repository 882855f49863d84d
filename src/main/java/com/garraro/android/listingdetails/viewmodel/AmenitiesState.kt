/*
 * The amenities section is either loading, loaded with amenity groups, or hidden, and the hidden
 * state is marked EmptySection.
 */
package com.garraro.android.listingdetails.viewmodel

sealed class AmenitiesState : ListingDetailsItem {
    object Loading : AmenitiesState()
    data class Loaded(val items: List<AmenityItem>) : AmenitiesState()
    object HideAmenities : AmenitiesState(), EmptySection
}
