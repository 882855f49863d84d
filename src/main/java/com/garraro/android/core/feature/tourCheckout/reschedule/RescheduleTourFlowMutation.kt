/*
 * Defines the changes that can be applied in the reschedule flow, each case carrying one new
 * value: the loaded tour request, the chosen day, or the chosen time.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule

import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTime

sealed class RescheduleTourFlowMutation {
    data class SetTourRequest(
        val tourRequest: TourRequest
    ) : RescheduleTourFlowMutation()

    data class SetSelectedTourDay(
        val tourDay: TourDay
    ) : RescheduleTourFlowMutation()

    data class SetSelectedTourTime(
        val tourTime: TourTime
    ) : RescheduleTourFlowMutation()
}
