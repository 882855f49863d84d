/*
 * Fills an event for the search box's default impression, with the section chosen by the selected
 * search type filter.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.view.controller.SearchTypeFilter

/**
 * Lambda to track the default impression of the search box in this feature
 */
internal class TrackSearchBoxDefaultImpression(
    private val selectedSearchFilterType: SearchTypeFilter,
    private val tracker: HomeSearchActivityTracker
) :
    (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.setSection(HomeSearchActivityTracker.Section.getSearchSection(selectedSearchFilterType))
        trackClick.setTarget("default_impression")
        // Only the rental flag, last used market name and business market id are passed, so any
        // further parameters of createSearchBoxParamsMap take their defaults.
        trackClick.setParams(
            tracker.createSearchBoxParamsMap(
                selectedSearchFilterType.isRental,
                tracker.homeSearchUseCase.lastUsedMarketName,
                tracker.homeSearchUseCase.lastUsedBusinessMarketId
            )
        )
    }
}
