package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * Lambda to track a click of the Sort button in the list
 */
internal object TrackSortButtonClicked : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        // Shares the list section with the Show More Homes impression; only the target differs.
        trackClick.setSection("list")
        trackClick.setTarget("sort_button")
    }
}
