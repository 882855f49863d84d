/*
 * Fills a tracking builder for an impression of the amenities strip; the section name is its only
 * difference from the amenities impression event.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @see ListingDetailsTracker.trackAmenitiesStripImpression
 */
internal class AmenitiesStripImpression(
    private val rentalsId: String,
    private val propertyId: Long
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.apply {
            section = "amenities_strip"
            // Every parameter value is a string, so a property id of 7 is sent as "7".
            params = mapOf(
                "rental_id" to rentalsId,
                "property_id" to "$propertyId"
            )
        }
    }
}
