/*
 * Gives the listing's promotions section one of three states: loading, hidden or loaded with data.
 */
package com.garraro.android.listingdetails.viewmodel

sealed class PromotionsState : ListingDetailsItem {
    /**
     * promotions is nullable apart from the hasPromotions flag, and dateList falls back to an
     * empty list when not passed.
     */
    data class Loaded(
        val hasPromotions: Boolean,
        val promotions: List<Promotion>?,
        val viewCount: Int,
        val isTopTenPercent: Boolean,
        val dateList: List<String> = listOf(),
        val isCommercialPaid: Boolean,
    ) : PromotionsState()

    object HidePromotions : PromotionsState()

    object Loading : PromotionsState()
}
