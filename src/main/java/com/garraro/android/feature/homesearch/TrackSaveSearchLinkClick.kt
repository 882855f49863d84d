package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * Lambda to track a "Save Search" button click on a No Results Screen
 */
internal object TrackSaveSearchLinkClick : (TrackingEventDataBuilder) -> Unit {
    /**
     * Sets no params, so the event carries only the no_results_module section and target.
     */
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.setSection("no_results_module")
        trackClick.setTarget("save_search_link")
    }
}
