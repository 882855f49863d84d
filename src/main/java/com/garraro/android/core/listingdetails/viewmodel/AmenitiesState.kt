/*
 * Amenities section states: loading, loaded items with a redesign flag, or hidden as empty.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class AmenitiesState : ListingDetailsItem {

    data class Loaded(val items: List<AmenityItem>, val isRdpRedesign: Boolean) : AmenitiesState()

    data object Loading : AmenitiesState()

    object HideAmenities : AmenitiesState(), EmptySection
}
