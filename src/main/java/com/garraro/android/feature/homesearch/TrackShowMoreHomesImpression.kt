package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * Lambda to track an impression of the "Show More Homes" button in the list
 */
internal object TrackShowMoreHomesImpression : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.setSection("list")
        trackImpression.setTarget("show_more_homes_button")
        // The impression is still built but marked not to be sent to FA.
        trackImpression.shouldSendToFA(false)
    }
}
