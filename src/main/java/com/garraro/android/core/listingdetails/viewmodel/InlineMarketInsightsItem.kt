/*
 * An item that is either Loaded with MarketInsightsData or the Hidden singleton, which is also an
 * EmptySection.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class InlineMarketInsightsItem : ListingDetailsItem {
    data class Loaded(val marketInsightsData: MarketInsightsData) : InlineMarketInsightsItem()
    object Hidden : InlineMarketInsightsItem(), EmptySection
}
