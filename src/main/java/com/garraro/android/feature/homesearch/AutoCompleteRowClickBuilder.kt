/*
 * Fills a tracking event for a click on an autocomplete row, taking the target and the base params
 * from the optional row info and adding the search box type for the filter's rental flag.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.analytics.search.AutocompleteRiftInfo
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker.Details
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker.Section
import com.garraro.android.view.controller.SearchTypeFilter

internal class AutoCompleteRowClickBuilder(
    private val searchTypeFilter: SearchTypeFilter,
    private val fromSearchBar: Boolean,
    private val info: AutocompleteRiftInfo?
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.section = Section.getSearchSection(searchTypeFilter)

        // A row from the search bar with null info leaves the target null.
        trackClick.target = if (fromSearchBar) {
            info?.target
        } else {
            "disambig_item"
        }

        // The search box type entries are added last, so they replace any entry with the same key
        // from info.
        trackClick.params = (info?.params ?: emptyMap()) +
                Details.getSearchBoxType(searchTypeFilter.isRental)
    }

}
