/*
 * Writes an impression of the floor plans section into the given builder, adding the floor plan
 * count to the rental and property ids.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class FloorPlanImpressionBuilder(
    private val rentalsId: String?,
    private val propertyId: Long?,
    private val numOfFloorPlans: Int?,
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackImpression: TrackingEventDataBuilder) {
        trackImpression.apply {
            setSection("floor_plans")
            // Both numbers go through toString: a count of 3 becomes "3", and a null count or
            // property id becomes the text "null".
            setParams(
                mapOf(
                    "rental_id" to rentalsId,
                    "property_id" to propertyId.toString(),
                    "num_floorplans" to numOfFloorPlans.toString(),
                )
            )
        }
    }
}
