/*
 * Fills a tracking builder for a rental popularity impression with a caller-chosen section, a
 * fixed request_tour_times target and the rental id as the only parameter.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @see ListingDetailsTracker.onRentalPopularityImpression
 */
internal class RentalPopularityImpression(
    private val section: String,
    private val rentalId: String
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.apply {
            // The qualified this keeps the builder's own section property from shadowing the
            // field.
            section = this@RentalPopularityImpression.section
            target = "request_tour_times"
            params = mapOf("rental_id" to rentalId)
        }
    }
}
