/*
 * Writes a click on the report-this-listing fraud link into the given builder, with fixed section
 * and target and no params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object FraudReportClickBuilder : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            setSection("report_this_listing")
            setTarget("fraud_link")
        }
    }
}
