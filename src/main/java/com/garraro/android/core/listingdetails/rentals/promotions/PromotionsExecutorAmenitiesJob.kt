package com.garraro.android.core.listingdetails.rentals.promotions

import com.garraro.android.core.listingdetails.viewmodel.Intent

/**
 * Job to load the amenities for the current rental and update the UI.
 */
internal suspend fun PromotionsExecutor.amenitiesJob(): Result<Unit> = runCatching {
    val amenitiesExecutor = amenitiesExecutorFactory.create(home)
    val loadAmenitiesMutation = amenitiesExecutor.execute(Intent.LoadAmenities)

    // Null means nothing to apply, so state stays unchanged. Any exception becomes a failed Result
    // instead of propagating.
    if (loadAmenitiesMutation != null) {
        amenitiesStateHolder.reduce(loadAmenitiesMutation)
    }
}
