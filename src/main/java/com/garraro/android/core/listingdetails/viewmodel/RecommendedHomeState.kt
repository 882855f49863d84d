/*
 * Models the recommended-homes section as hidden, loading or loaded with its home cards; only
 * Hidden implements EmptySection.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.homes.HomeCardData

sealed class RecommendedHomeState : ListingDetailsItem {
    object Hidden : RecommendedHomeState(), EmptySection

    object Loading : RecommendedHomeState()

    data class Loaded(val homes: List<HomeCardData>) : RecommendedHomeState()
}
