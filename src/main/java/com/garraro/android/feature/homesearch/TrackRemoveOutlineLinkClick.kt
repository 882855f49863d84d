package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * Lambda to track a "Remove Outline" button click on a No Results Screen
 */
internal object TrackRemoveOutlineLinkClick : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        // Uses the same section as the other No Results links; only the target differs.
        trackClick.setSection("no_results_module")
        trackClick.setTarget("remove_outline_link")
    }
}
