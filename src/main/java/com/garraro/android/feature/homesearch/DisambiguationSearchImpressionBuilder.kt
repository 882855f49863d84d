/*
 * Fills an impression event for the disambiguation list shown for a search string, with the
 * section taken from the search type filter.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker.Section
import com.garraro.android.view.controller.SearchTypeFilter

internal class DisambiguationSearchImpressionBuilder(
    private val searchTypeFilter: SearchTypeFilter,
    private val tracker: HomeSearchActivityTracker,
    private val searchString: String,
    private val itemCount: Int?
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.section = Section.getSearchSection(searchTypeFilter)

        trackImpression.target = "disambig_list"
        // The search string and the optional item count are passed by name, so the other optional
        // parameters of the params map keep their defaults. A null itemCount passes through
        // unchanged.
        trackImpression.params = tracker.createSearchBoxParamsMap(
            searchTypeFilter.isRental,
            tracker.homeSearchUseCase.lastUsedMarketName,
            tracker.homeSearchUseCase.lastUsedBusinessMarketId,
            searchString = searchString,
            totalSuggestionCount = itemCount
        )
    }

}
