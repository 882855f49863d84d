/*
 * Fills a tracking builder for an impression of the amenities section, with no target, sending the
 * rental id and the property id turned into text.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @see ListingDetailsTracker.trackAmenitiesImpression
 */
internal class AmenitiesImpression(
    private val rentalsId: String,
    private val propertyId: Long
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.apply {
            section = "amenities"
            // Both values are strings, so the Long id goes through the template.
            params = mapOf(
                "rental_id" to rentalsId,
                "property_id" to "$propertyId"
            )
        }
    }
}
