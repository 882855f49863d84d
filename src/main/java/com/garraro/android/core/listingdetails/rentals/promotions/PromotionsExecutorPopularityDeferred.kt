/*
 * Fetches the rental's popularity through the use case and returns the response, or any thrown
 * exception, wrapped in a Result.
 */
package com.garraro.android.core.listingdetails.rentals.promotions

import com.garraro.android.core.listingdetails.rentals.domain.model.RdpViewsResponse

/**
 * Deferred value for the rental's property popularity.
 */
internal suspend fun PromotionsExecutor.popularityDeferred(
        rentalId: String
): Result<RdpViewsResponse> = runCatching {
  useCase.getRentalPopularity(rentalId)
}
