/*
 * Represents the neighborhood section as loading, loaded with score items, or hidden. Only the
 * hidden state is an EmptySection.
 */
package com.garraro.android.listingdetails.viewmodel

sealed class NeighborhoodInfoState : ListingDetailsItem {

    object HideNeighborhoodInfo : NeighborhoodInfoState(), EmptySection

    data class Loaded(
        val items: List<NeighborhoodInfoItem>
    ) : NeighborhoodInfoState()

    object Loading : NeighborhoodInfoState()
}
