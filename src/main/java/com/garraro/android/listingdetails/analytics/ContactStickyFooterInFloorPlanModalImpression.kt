/*
 * Fills a tracking builder for an impression of the contact sticky footer in the floorplan image
 * modal; section and target match the footer click, whose payload differs only by
 * inquiry_source_id.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @see ListingDetailsTracker.contactStickyFooterInFloorPlanModalImpression
 */
internal class ContactStickyFooterInFloorPlanModalImpression(
    private val rentalsId: String,
    private val propertyId: Long?,
    private val deviceCategory: String,
    private val unitTypeId: String
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.apply {
            section = "floorplan_image_modal"
            target = "contact_sticky_footer"
            // A null propertyId is sent as the text "null", and the other three values pass
            // through unchanged.
            params = mapOf(
                "rental_id" to rentalsId,
                "property_id" to "$propertyId",
                "device_category" to deviceCategory,
                "unit_type_id" to unitTypeId
            )
        }
    }
}
