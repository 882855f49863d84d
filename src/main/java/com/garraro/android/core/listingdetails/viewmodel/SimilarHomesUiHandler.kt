/*
 * Callbacks for a list of similar home cards. They cover sharing and detail launch by property id,
 * navigation and impressions over the visible cards, click tracking, and a scroll position that is
 * saved and read back.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.homes.HomeCardData

interface SimilarHomesUiHandler {
    fun onShareClick(selectedPropertyId: Long)
    fun onNavigateLeft(visibleHomeCardData: List<HomeCardData>, position: List<Int>)
    fun onNavigateRight(visibleHomeCardData: List<HomeCardData>, position: List<Int>)
    fun onLaunchXdp(selectedPropertyId: Long)
    fun trackSeeMoreHomes()
    /**
     * displayOnMarketInsights defaults to false, so callers may leave it out.
     */
    fun trackHomeCardClick(position: Int, homeCardData: HomeCardData, displayOnMarketInsights: Boolean = false)
    fun trackOnViewedImpression(visibleHomeCardData: List<HomeCardData>, position: List<Int>)
    fun onSaveScrollPosition(position: Int)
    fun onGetScrollPosition(): Int
}
