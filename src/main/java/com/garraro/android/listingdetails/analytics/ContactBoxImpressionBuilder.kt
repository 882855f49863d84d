/*
 * Writes an impression of the sticky contact footer into the given builder, with a fixed section
 * and the rental and property ids as params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class ContactBoxImpressionBuilder(
    private val rentalsId: String?,
    private val propertyId: Long?,
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.apply {
            setSection("contact_sticky_footer")
            // A null propertyId becomes the text "null" through toString, while a null rentalsId
            // is stored as a null value.
            setParams(
                mapOf(
                    "rental_id" to rentalsId,
                    "property_id" to propertyId.toString(),
                )
            )
        }
    }
}
