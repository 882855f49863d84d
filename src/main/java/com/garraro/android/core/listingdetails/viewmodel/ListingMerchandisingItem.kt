package com.garraro.android.core.listingdetails.viewmodel

/**
 * To display the state of the Merchandising items in the listing details page.
 */
sealed class ListingMerchandisingItem : ListingDetailsItem {
    /**
     * estimatedSavings and marketAnalysisCity default to empty and the description is shown by
     * default; showMarketAnalysis has no default, so every caller must set it.
     */
    data class Loaded(
        val headerText: String,
        val priceRange: String,
        val buttonText: String,
        val estimatedSavings: String = "",
        val showMarketAnalysis: Boolean,
        val marketAnalysisCity: String = "",
        val showDescription: Boolean = true,
        val useSmallerHeader: Boolean = false,
        val showRoundedButton: Boolean = false,
    ) : ListingMerchandisingItem()

    object Hidden : ListingMerchandisingItem(), EmptySection
}
