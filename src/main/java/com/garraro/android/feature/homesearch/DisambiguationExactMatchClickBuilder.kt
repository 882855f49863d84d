/*
 * Fills a tracking event for a search that was resolved from an exact disambiguation match. The
 * section comes from the search type filter. The params combine the tracker's search box map with
 * the search string, a speed flag, the match's id and type, and how the match was found.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker.Section
import com.garraro.android.feature.solr.model.AutoCompleteData
import com.garraro.android.feature.solr.model.AutoCompleteRow
import com.garraro.android.model.UnifiedSearchObjectType
import com.garraro.android.view.controller.SearchTypeFilter

internal class DisambiguationExactMatchClickBuilder(
    private val searchTypeFilter: SearchTypeFilter,
    private val tracker: HomeSearchActivityTracker,
    private val exactMatch: AutoCompleteRow,
    private val autoCompleteData: AutoCompleteData,
    private val searchString: String
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.section = Section.getSearchSection(searchTypeFilter)

        trackClick.target = "auto_disambig_search"
        // isFast asks the tracker to judge the use case's completion time. realId is derived from
        // the row id. matchType is "geo_coder_fallback" when the autocomplete data was geocoded
        // and "match_found" otherwise. riftName is looked up from the row type.
        trackClick.params = tracker.createSearchBoxParamsMap(
            searchTypeFilter.isRental,
            tracker.homeSearchUseCase.lastUsedMarketName,
            tracker.homeSearchUseCase.lastUsedBusinessMarketId,
            searchString,
            isFast = tracker.isFastSearch(tracker.homeSearchUseCase.getSearchCompletionTime()),
            realId = AutoCompleteRow.getRealId(exactMatch.id),
            matchType = if (autoCompleteData.isGeocoded) "geo_coder_fallback" else "match_found",
            riftObjectType = exactMatch.type,
            riftName = UnifiedSearchObjectType.getRiftName(exactMatch.type)
        )
    }

}
