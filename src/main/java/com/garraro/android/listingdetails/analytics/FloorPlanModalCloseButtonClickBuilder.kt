/*
 * Writes a click on the floor plan image modal's close button into the given builder, with ids,
 * device category, unit type and a fixed inquiry source as params.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class FloorPlanModalCloseButtonClickBuilder(
    private val rentalsId: String?,
    private val propertyId: Long?,
    private val deviceCategory: String?,
    private val unitTypeId: String?,
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.apply {
            setSection("floorplan_image_modal")
            setTarget("close_button")
            // Of the five params only inquiry_source_id is constant; propertyId is stringified, so
            // null becomes "null", while deviceCategory, unitTypeId and rentalsId pass through
            // unchanged, null included.
            setParams(
                mapOf(
                    "rental_id" to rentalsId,
                    "property_id" to propertyId.toString(),
                    "device_category" to deviceCategory,
                    "unit_type_id" to unitTypeId,
                    "inquiry_source_id" to "floorplan_message_modal"
                )
            )
        }
    }
}
