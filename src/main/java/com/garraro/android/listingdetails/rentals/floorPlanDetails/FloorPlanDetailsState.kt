package com.garraro.android.listingdetails.rentals.floorPlanDetails

import com.garraro.android.listingdetails.viewmodel.FloorPlan

/**
 * State of the floor plan details screen.
 */
data class FloorPlanDetailsState(
    val floorPlan: FloorPlan? = null
)
