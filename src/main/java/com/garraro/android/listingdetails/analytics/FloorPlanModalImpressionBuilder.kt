/*
 * Writes an impression of the floor plan image modal into the given builder, with its section and
 * four params but no target.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class FloorPlanModalImpressionBuilder(
    private val rentalsId: String?,
    private val propertyId: Long?,
    private val deviceCategory: String?,
    private val unitTypeId: String?,
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.apply {
            setSection("floorplan_image_modal")
            // Same keys as the close-button click minus inquiry_source_id; propertyId null turns
            // into "null", and the other three nullable values are sent as they are.
            setParams(
                mapOf(
                    "rental_id" to rentalsId,
                    "property_id" to propertyId.toString(),
                    "device_category" to deviceCategory,
                    "unit_type_id" to unitTypeId,
                )
            )
        }
    }
}
