/*
 * Turns the result of a start-tour request into a decision on whether the user may tour, splitting
 * service errors from homes already in a tour.
 */
package com.garraro.android.core.feature.ldp.tour.domain

import javax.inject.Inject

class CanUserStartBrokerageTour @Inject constructor() {
    operator fun invoke(startBrokerageTourResult: StartBrokerageTourResult): CanUserStartBrokerageTourResult {
        return when (startBrokerageTourResult) {
            is StartBrokerageTourResult.Error -> {
                CanUserStartBrokerageTourResult.ErrorServiceError(startBrokerageTourResult.error)
            }
            else -> {
                val success = startBrokerageTourResult as StartBrokerageTourResult.Success
                // A null validation result, a null error map or a null or empty alreadyInTour all
                // count as no conflict, so only a non-empty alreadyInTour blocks the tour.
                if (success.startTourResponse.tourValidationResult?.errorMap?.alreadyInTour.isNullOrEmpty()) {
                    CanUserStartBrokerageTourResult.SuccessUserCanTour(success)
                } else {
                    CanUserStartBrokerageTourResult.ErrorHomeAlreadyAddedToTour
                }
            }
        }
    }
}
