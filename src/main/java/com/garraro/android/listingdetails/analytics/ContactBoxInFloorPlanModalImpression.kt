/*
 * Fills a tracking builder for an impression of the contact box inside the floorplan image modal,
 * sending four string parameters built from the constructor values.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @see ListingDetailsTracker.contactBoxInFloorPlanModalImpression
 */
internal class ContactBoxInFloorPlanModalImpression(
    private val rentalsId: String,
    private val propertyId: Long?,
    private val deviceCategory: String,
    private val unitTypeId: String
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.apply {
            section = "floorplan_image_modal"
            target = "contact_box"
            // deviceCategory and unitTypeId pass through as given, while a null propertyId becomes
            // the text "null" through the template.
            params = mapOf(
                "rental_id" to rentalsId,
                "property_id" to "$propertyId",
                "device_category" to deviceCategory,
                "unit_type_id" to unitTypeId
            )
        }
    }
}
