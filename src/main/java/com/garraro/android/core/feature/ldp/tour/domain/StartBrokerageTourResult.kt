/*
 * Models the two outcomes of starting a brokerage tour: success with the start-tour response and
 * optional tour days, or an error wrapping a Throwable.
 */
package com.garraro.android.core.feature.ldp.tour.domain

import com.garraro.android.core.model.tours.TourListAndAndValidateResult
import com.garraro.android.domain.model.tours.AvailableBinTourDays

sealed class StartBrokerageTourResult {
    data class Success(
        val availableBinTourDays: AvailableBinTourDays? = null,
        val startTourResponse: TourListAndAndValidateResult
    ) : StartBrokerageTourResult()

    data class Error(val error: Throwable) : StartBrokerageTourResult()
}
