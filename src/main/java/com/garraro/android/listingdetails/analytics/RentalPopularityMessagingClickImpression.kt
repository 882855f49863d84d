/*
 * Fills a tracking builder with a caller-chosen section, the fixed request_tour_times target and
 * the rental id, giving the same output as RentalPopularityImpression for equal inputs.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @see ListingDetailsTracker.onRentalPopularityMessagingClick
 */
internal class RentalPopularityMessagingClickImpression(
    private val section: String,
    private val rentalId: String
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.apply {
            // Without the qualifier this line would assign the builder's section to itself.
            section = this@RentalPopularityMessagingClickImpression.section
            target = "request_tour_times"
            params = mapOf("rental_id" to rentalId)
        }
    }
}
