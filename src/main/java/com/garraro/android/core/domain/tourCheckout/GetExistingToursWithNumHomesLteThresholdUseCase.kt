/*
 * Filters existing tours down to those at or under the configured home limit, keeping their order.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.domain.model.tours.ExistingTour
import javax.inject.Inject

class GetExistingToursWithNumHomesLteThresholdUseCase @Inject constructor(
    private val resources: GetExistingToursWithNumHomesLteThresholdUseCaseResources
) {
    operator fun invoke(existingTours: List<ExistingTour>): List<ExistingTour> {
        val maxNumberHomesAllowedOnTour = resources.maxNumberHomesAllowedOnTour
        // The bound is inclusive: with a limit of 3, a 3-home tour stays and a 4-home tour is
        // dropped.
        return existingTours.filter { it.homesOnTour <= maxNumberHomesAllowedOnTour }
    }
}
