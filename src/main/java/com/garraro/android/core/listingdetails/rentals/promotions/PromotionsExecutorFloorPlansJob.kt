package com.garraro.android.core.listingdetails.rentals.promotions

import com.garraro.android.core.listingdetails.rentals.floorplans.FloorPlansExecutor

/**
 * Load floor plan data for the current rental and update the UI.
 */
internal suspend fun PromotionsExecutor.floorPlansJob() : Result<Unit> = runCatching {
    // A new executor is built from home on each call. A null mutation leaves floorPlansStateHolder
    // unchanged.
    val floorPlansExecutor = floorPlansExecutorFactory.create(home)
    val floorPlansMutation = floorPlansExecutor.execute(FloorPlansExecutor.Intent.Load.FloorPlans)

    floorPlansMutation?.let {
        floorPlansStateHolder.reduce(it)
    }

}
