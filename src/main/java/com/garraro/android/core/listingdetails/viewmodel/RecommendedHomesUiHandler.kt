/*
 * Callbacks for the recommended-homes list covering navigation, card clicks, sharing, detail
 * launch, impressions and scroll position.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.homes.HomeCardData

interface RecommendedHomesUiHandler {

    /**
     * Navigation and impression callbacks receive the visible cards together with a separate list
     * of positions.
     */
    fun onNavigateLeft(visibleHomeCardData: List<HomeCardData>, position: List<Int>)

    fun onNavigateRight(visibleHomeCardData: List<HomeCardData>, position: List<Int>)

    fun trackHomeCardClick(position: Int, homeCardData: HomeCardData)

    fun onShareClick(selectedPropertyId: Long)

    fun onLaunchXdp(selectedPropertyId: Long)

    fun trackOnViewedImpression(visibleHomeCardData: List<HomeCardData>, position: List<Int>)

    fun onSaveScrollPosition(position: Int)

    fun onGetScrollPosition(): Int
}
