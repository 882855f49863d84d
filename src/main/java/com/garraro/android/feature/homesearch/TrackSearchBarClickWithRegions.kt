/*
 * Fills a click event for the search field, adding a sell-connected flag, the frequently viewed
 * flag and a region count to the tracker's search box params.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.view.controller.SearchTypeFilter

/**
 * Lambda to track a search bar click in this feature
 */
internal class TrackSearchBarClickWithRegions(
    private val selectedSearchTypeFilter: SearchTypeFilter,
    private val tracker: HomeSearchActivityTracker,
    private val hasFrequentlyViewed: Boolean?,
    private val numberOfRegions: Int
) :
    (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.setSection(HomeSearchActivityTracker.Section.getSearchSection(selectedSearchTypeFilter))
        trackClick.setTarget("search_field")
        // Sell-connected holds when at least one home is claimed; a count of 0 or less gives
        // false.
        val isSellConnected = tracker.myHomeUseCase.getNumClaimedHomes() > 0
        // Map plus keeps the tracker's entries and adds num_regions, so 3 regions add num_regions
        // to "3".
        trackClick.setParams(
            tracker.createSearchBoxParamsMap(
                selectedSearchTypeFilter.isRental,
                tracker.homeSearchUseCase.lastUsedMarketName,
                tracker.homeSearchUseCase.lastUsedBusinessMarketId,
                isSellConnected = isSellConnected,
                hasFrequentlyViewed = hasFrequentlyViewed
            ) + mapOf("num_regions" to numberOfRegions.toString())
        )
    }
}
