/*
 * Writes an impression of the fees and policies section into the given builder, with a fixed
 * section and the rental and property ids as params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class FeesAndPoliciesImpressionBuilder(
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.apply {
            setSection("fees_policies")
            // A null propertyId is sent as "null", while rentalsId keeps its null.
            setParams(
                mapOf(
                    "rental_id" to rentalsId,
                    "property_id" to propertyId.toString(),
                )
            )
        }
    }
}
