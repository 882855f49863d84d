package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * Lambda to track a share button click on a home card
 */
internal object TrackShareClicked : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackHomeCardClickEvent: TrackingEventDataBuilder) {
        // Sets only the target and leaves section and params untouched.
        trackHomeCardClickEvent.setTarget("share_button")
    }
}
