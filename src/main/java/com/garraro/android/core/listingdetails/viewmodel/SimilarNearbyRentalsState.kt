/*
 * Models the similar-rentals section as loading, hidden, or loaded with a list of home cards.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.homes.HomeCardData

sealed class SimilarNearbyRentalsState : ListingDetailsItem {
    data object Loading : SimilarNearbyRentalsState()
    /**
     * Only this state also implements EmptySection.
     */
    object HideSimilarNearbyRentals : SimilarNearbyRentalsState(), EmptySection
    data class Loaded(
        val similarNearbyRentals: List<HomeCardData>
    ) : SimilarNearbyRentalsState()
}
