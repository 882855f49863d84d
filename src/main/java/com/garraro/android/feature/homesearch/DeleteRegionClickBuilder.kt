/*
 * Fills a tracking event for a click that deletes one region tag, taking the section from the
 * search type filter and the params from the tracker's search box map.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker.Section
import com.garraro.android.view.controller.SearchTypeFilter

internal class DeleteRegionClickBuilder(
    private val searchTypeFilter: SearchTypeFilter,
    private val tracker: HomeSearchActivityTracker
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.section = Section.getSearchSection(searchTypeFilter)

        trackClick.target = "delete_region_tag"
        // The market values are read from the use case at invoke time, so they reflect the latest
        // search state.
        trackClick.params = tracker.createSearchBoxParamsMap(
            searchTypeFilter.isRental,
            tracker.homeSearchUseCase.lastUsedMarketName,
            tracker.homeSearchUseCase.lastUsedBusinessMarketId
        )
    }

}
