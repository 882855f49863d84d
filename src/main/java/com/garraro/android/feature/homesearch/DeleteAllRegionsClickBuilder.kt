/*
 * Fills a tracking event for a click that deletes all regions, taking the section from the search
 * type filter and the params from the tracker's search box map.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker.Section
import com.garraro.android.view.controller.SearchTypeFilter

internal class DeleteAllRegionsClickBuilder(
    private val searchTypeFilter: SearchTypeFilter,
    private val tracker: HomeSearchActivityTracker
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.section = Section.getSearchSection(searchTypeFilter)

        trackClick.target = "delete_all"
        // The market name and business market id are read from the use case each time this runs,
        // not when the builder is created.
        trackClick.params = tracker.createSearchBoxParamsMap(
            searchTypeFilter.isRental,
            tracker.homeSearchUseCase.lastUsedMarketName,
            tracker.homeSearchUseCase.lastUsedBusinessMarketId
        )
    }

}
