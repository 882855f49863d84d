/*
 * Fills a click event for the search mode tab, recording the mode before and after the switch.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.feature.analytics.getSearchModeValue
import com.garraro.android.view.controller.SearchTypeFilter

/**
 * Lambda to track a click on the search mode tab in this feature
 */
internal class TrackSearchModeTabClicked(
    private val oldSearchTypeFilter: SearchTypeFilter,
    private val newSearchTypeFilter: SearchTypeFilter
) :
    (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        // The section comes from the old filter, so the event is filed under the section the user
        // was in before switching.
        trackClick.setSection(HomeSearchActivityTracker.Section.getSearchSection(oldSearchTypeFilter))
        trackClick.setTarget("search_mode_tab")
        trackClick.setParams(mapOf("old_value" to getSearchModeValue(oldSearchTypeFilter), "new_value" to getSearchModeValue(newSearchTypeFilter)))
    }
}
