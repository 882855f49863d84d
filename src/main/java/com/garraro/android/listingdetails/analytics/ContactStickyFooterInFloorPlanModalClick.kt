/*
 * Fills a tracking builder for a click on the contact sticky footer in the floorplan image modal,
 * matching the footer impression event apart from one extra fixed parameter.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * @see ListingDetailsTracker.contactStickyFooterInFloorPlanModalClick
 */
internal class ContactStickyFooterInFloorPlanModalClick(
    private val rentalsId: String,
    private val propertyId: Long?,
    private val deviceCategory: String,
    private val unitTypeId: String
) : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            section = "floorplan_image_modal"
            target = "contact_sticky_footer"
            // inquiry_source_id is constant, so every click from this footer is tagged
            // floorplan_message_modal, whatever the constructor receives.
            params = mapOf(
                "rental_id" to rentalsId,
                "property_id" to "$propertyId",
                "device_category" to deviceCategory,
                "unit_type_id" to unitTypeId,
                "inquiry_source_id" to "floorplan_message_modal"
            )
        }
    }
}
