/*
 * Pairs a bedroom title with the floor plans listed under it.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class FloorPlanItem(
    val bedroomTitle: String,
    val floorPlans: List<FloorPlan>
)
