package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * Lambda to track a "Search In Different Area" button click on a No Results Screen
 */
internal object TrackSearchInDifferentAreaLinkClick : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.setSection("no_results_module")
        // Unlike the sibling No Results targets, this one has no _link suffix.
        trackClick.setTarget("search_in_different_area")
    }
}
