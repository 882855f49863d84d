/*
 * Represents the promotions section of a listing's details as loading, loaded with its data, or
 * hidden. Only HidePromotions also implements EmptySection.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class PromotionsState : ListingDetailsItem {
    data object Loading : PromotionsState()
    /**
     * Only dateList has a default, which is empty; promotions may be null independently of
     * hasPromotions.
     */
    data class Loaded(
        val hasTourAvailability: Boolean,
        val hasPromotions: Boolean,
        val promotions: List<Promotion>?,
        val viewCount: Int,
        val isTopTenPercent: Boolean,
        val dateList: List<String> = emptyList(),
        val isCommercialPaid: Boolean,
        val showPopularity: Boolean,
        val isRdpRedesign: Boolean,
        val highlights: List<BuildingHighlights>
    ) : PromotionsState()

    object HidePromotions : PromotionsState(), EmptySection
}
