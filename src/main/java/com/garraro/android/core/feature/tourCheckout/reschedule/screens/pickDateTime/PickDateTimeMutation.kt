/*
 * Lists the state changes that the executor emits through its callback, which the view model
 * applies one at a time to the screen's state holder with reduce.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime

import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTime

sealed class PickDateTimeMutation {
    data class SetLoading(val isLoading: Boolean) : PickDateTimeMutation()
    data class SetError(val isError: Boolean) : PickDateTimeMutation()
    data class SetCanProceed(val canProceed: Boolean) : PickDateTimeMutation()
    data class SetTourDays(val days: List<TourDay>, val labels: List<String>) : PickDateTimeMutation()
    /**
     * Carries time labels together with the picked day, so both change in a single reduce.
     */
    data class SelectTourDay(val day: TourDay, val timeLabels: List<String>) : PickDateTimeMutation()
    data class SelectTourTime(val time: TourTime) : PickDateTimeMutation()
}
