/*
 * Fills a click event for the region-too-far target, with section and search box params both
 * derived from the selected search type filter.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.view.controller.SearchTypeFilter

/**
 * Lambda to track a region too far click
 */
internal class TrackRegionTooFarClick(
    private val selectedSearchTypeFilter: SearchTypeFilter,
    private val tracker: HomeSearchActivityTracker,
    private val searchMarket: String
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.setSection(HomeSearchActivityTracker.Section.getSearchSection(selectedSearchTypeFilter))
        trackClick.setTarget("region_too_far")
        // Market comes from the constructor, not the tracker's last used market name; only the
        // business market id is read from the tracker.
        trackClick.setParams(tracker.createSearchBoxParamsMap(selectedSearchTypeFilter.isRental, searchMarket, tracker.homeSearchUseCase.lastUsedBusinessMarketId))
    }
}
