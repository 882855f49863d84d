/*
 * Writes a click on the marketing remarks' more link into the given builder, with fixed section
 * and target and no params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object MarketingRemarksMoreLinkClickBuilder : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            setSection("marketing_remarks")
            setTarget("more_link")
        }
    }
}
