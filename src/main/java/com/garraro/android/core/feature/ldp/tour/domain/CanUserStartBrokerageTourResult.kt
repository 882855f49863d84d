/*
 * Lists the three outcomes of the tour check: the user may tour and carries the success data, a
 * service failure, or a home already added to a tour.
 */
package com.garraro.android.core.feature.ldp.tour.domain

sealed class CanUserStartBrokerageTourResult {
    data class SuccessUserCanTour(
        val result: StartBrokerageTourResult.Success
    ) : CanUserStartBrokerageTourResult()

    data class ErrorServiceError(
        val error: Throwable
    ) : CanUserStartBrokerageTourResult()

    data object ErrorHomeAlreadyAddedToTour : CanUserStartBrokerageTourResult()
}
