/*
 * Fills an impression event for the autocomplete suggestions, using the tracker's search box map
 * with the suggestion count added.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker.Section
import com.garraro.android.view.controller.SearchTypeFilter

internal class AutoCompleteSuggestedImpressionBuilder(
    private val searchTypeFilter: SearchTypeFilter,
    private val tracker: HomeSearchActivityTracker,
    private val itemCount: Int?
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.section = Section.getSearchSection(searchTypeFilter)

        trackImpression.target = "autocomplete_suggested"
        // Market values are read from the use case at invoke time, and a null itemCount is passed
        // on unchanged as totalSuggestionCount.
        trackImpression.params = tracker.createSearchBoxParamsMap(
            searchTypeFilter.isRental,
            tracker.homeSearchUseCase.lastUsedMarketName,
            tracker.homeSearchUseCase.lastUsedBusinessMarketId,
            totalSuggestionCount = itemCount
        )
    }

}
