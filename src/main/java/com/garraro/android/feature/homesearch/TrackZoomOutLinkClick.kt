package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * Lambda to track a "Zoom Out" button click on a No Results Screen
 */
internal object TrackZoomOutLinkClick : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        // Shares the no_results_module section; the zoom_out_link target distinguishes it.
        trackClick.setSection("no_results_module")
        trackClick.setTarget("zoom_out_link")
    }
}
