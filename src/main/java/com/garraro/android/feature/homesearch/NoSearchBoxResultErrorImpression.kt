/*
 * Fills the search box's no-results error impression: the section follows the search type filter,
 * and the params come from the tracker's search-box map, built from the rental flag, the last
 * market values, the search string and a fast-search flag.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.view.controller.SearchTypeFilter

internal class NoSearchBoxResultErrorImpression(
    private val searchType: SearchTypeFilter,
    private val tracker: HomeSearchActivityTracker,
    private val searchString: String,
) : ((TrackingEventDataBuilder) -> Unit) {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section = HomeSearchActivityTracker.Section.getSearchSection(searchType)
        builder.target = "no_results_error"
        val searchIsRental = searchType.isRental
        val lastUsedMarketName = tracker.homeSearchUseCase.lastUsedMarketName
        val lastUsedBusinessMarketId = tracker.homeSearchUseCase.lastUsedBusinessMarketId
        val searchCompletionTime = tracker.homeSearchUseCase.searchCompletionTime
        // The tracker decides from the stored completion time whether the last search counts as
        // fast.
        val lastSearchIsFastSearch = tracker.isFastSearch(searchCompletionTime)
        builder.params = tracker.createSearchBoxParamsMap(
            searchIsRental,
            lastUsedMarketName,
            lastUsedBusinessMarketId,
            searchString,
            lastSearchIsFastSearch
        )
    }
}
