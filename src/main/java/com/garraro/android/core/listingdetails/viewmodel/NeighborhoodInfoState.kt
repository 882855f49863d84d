/*
 * Models the listing-details neighborhood section as one of four states: loading, neighborhood
 * items with display flags, lifestyle items, or hidden.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class NeighborhoodInfoState : ListingDetailsItem {

    data object Loading : NeighborhoodInfoState()

    data class Loaded(
        val items: List<NeighborhoodInfoItem>,
        val showExpandableHeader: Boolean = false,
        val showDivider: Boolean = true,
        val isRdpRedesign: Boolean = false,
    ) : NeighborhoodInfoState()

    data class LifestyleLoaded(val items: List<LifestyleItem>) : NeighborhoodInfoState()

    /**
     * The only state that also implements EmptySection.
     */
    object HideNeighborhoodInfo : NeighborhoodInfoState(), EmptySection
}
