/*
 * Fills a tracking builder for a rental inquiry button impression, taking both section and target
 * from the caller.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @see ListingDetailsTracker.onRentalInquiryButtonImpression
 */
internal class RentalInquiryButtonImpression(
    private val section: String,
    private val target: String,
    private val rentalId: String,
    private val propertyId: Long
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.apply {
            // Inside apply a bare section would resolve to the builder's own property and assign
            // it to itself, so the qualified this is needed to reach the constructor value.
            section = this@RentalInquiryButtonImpression.section
            target = this@RentalInquiryButtonImpression.target
            params = mapOf(
                "rental_id" to rentalId,
                "property_id" to "$propertyId"
            )
        }
    }
}
