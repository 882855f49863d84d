/*
 * Writes an impression of the report-this-listing section into the given builder, setting only its
 * section, with no target or params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object FraudReportImpressionBuilder : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.apply {
            setSection("report_this_listing")
        }
    }
}
