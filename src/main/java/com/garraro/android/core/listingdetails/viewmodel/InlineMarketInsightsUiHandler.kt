package com.garraro.android.core.listingdetails.viewmodel

/**
 * An interface to handle user actions in the inline market insights section.
 */
interface InlineMarketInsightsUiHandler {
    /**
     * Called when the nearby listings are expanded.
     */
    fun onNearbyListingsExpanded()

    /**
     * Called when the nearby listings are collapsed.
     */
    fun onNearbyListingsCollapsed()

    /**
     * Called when the inline market insights section is shown.
     */
    fun onViewMarketInsightsImpression()
}
