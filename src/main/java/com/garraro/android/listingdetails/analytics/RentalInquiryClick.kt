/*
 * Fills a tracking builder for a rental inquiry click, taking section and target from the caller
 * and sending the rental and property ids.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @see ListingDetailsTracker.onRentalInquiryClick
 */
internal class RentalInquiryClick(
    private val section: String,
    private val target: String,
    private val rentalId: String,
    private val propertyId: Long
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            // this@RentalInquiryClick reaches the constructor values, because the builder's
            // same-named properties shadow them inside apply.
            section = this@RentalInquiryClick.section
            target = this@RentalInquiryClick.target
            params = mapOf(
                "rental_id" to rentalId,
                "property_id" to "$propertyId"
            )
        }
    }
}
