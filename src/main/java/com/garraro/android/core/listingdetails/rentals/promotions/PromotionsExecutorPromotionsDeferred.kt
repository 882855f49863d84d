/*
 * Fetches the rental's promotions; requireNotNull turns a null response into an
 * IllegalArgumentException, so the Result fails instead of holding null.
 */
package com.garraro.android.core.listingdetails.rentals.promotions

import com.garraro.android.core.listingdetails.rentals.domain.model.AboutThisHomeResponse

/**
 * Deferred value for the rental's promotions.
 */
internal suspend fun PromotionsExecutor.promotionsDeferred(
        rentalId: String
): Result<AboutThisHomeResponse> = runCatching {
  requireNotNull(useCase.getRentalPromotions(rentalId))
}
