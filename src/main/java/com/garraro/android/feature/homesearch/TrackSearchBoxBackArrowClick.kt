/*
 * Fills a click event for the search overlay's back arrow, recording the section for the selected
 * search type filter and search box params that include the typed search string.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.view.controller.SearchTypeFilter

/**
 * Lambda to track a back arrow click on a search overlay in this feature
 */
internal class TrackSearchBoxBackArrowClick(
    private val selectedSearchTypeFilter: SearchTypeFilter,
    private val tracker: HomeSearchActivityTracker,
    private val searchString: String
) :
    (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.setSection(HomeSearchActivityTracker.Section.getSearchSection(selectedSearchTypeFilter))
        trackClick.setTarget("back_arrow")
        // searchString goes in positionally after the tracker's last used market name and business
        // market id.
        trackClick.setParams(
            tracker.createSearchBoxParamsMap(
                selectedSearchTypeFilter.isRental,
                tracker.homeSearchUseCase.lastUsedMarketName,
                tracker.homeSearchUseCase.lastUsedBusinessMarketId,
                searchString
            )
        )
    }
}
