/*
 * Writes an impression of the marketing remarks section into the given builder, with its fixed
 * section and the rental and property ids as params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class MarketingRemarksImpressionBuilder(
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.apply {
            setSection("marketing_remarks")
            // propertyId goes through toString, so null becomes "null"; rentalsId is passed on
            // unchanged.
            setParams(
                mapOf(
                    "rental_id" to rentalsId,
                    "property_id" to propertyId.toString(),
                )
            )
        }
    }
}
