/*
 * Fills the keyboard search-button event: the section is derived from the selected search type
 * filter, and the params come from the tracker's search-box map, built from the rental flag, the
 * last market values and the typed string.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.view.controller.SearchTypeFilter

internal class KeyboardSearchActionClick(
    private val selectedSearchTypeFilter: SearchTypeFilter,
    private val tracker: HomeSearchActivityTracker,
    private val searchString: String,
) : ((TrackingEventDataBuilder) -> Unit) {

    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section = HomeSearchActivityTracker.Section.getSearchSection(selectedSearchTypeFilter)
        builder.target = "search_button"
        val searchIsRental = selectedSearchTypeFilter.isRental
        // Market values are read from the tracker's use case when invoke runs, not when this
        // object is built.
        val lastUsedMarketName = tracker.homeSearchUseCase.lastUsedMarketName
        val lastUsedBusinessMarketId = tracker.homeSearchUseCase.lastUsedBusinessMarketId
        val lastSearchString = tracker.homeSearchUseCase.lastSearchString
        // Re-running the last search counts as a previous search rather than user input
        val searchSource =
            if (lastSearchString == searchString) "previous_search" else "user"
        builder.params = tracker.createSearchBoxParamsMap(searchIsRental, lastUsedMarketName, lastUsedBusinessMarketId, searchString, searchSource = searchSource)
    }
}
