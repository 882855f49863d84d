/*
 * Lists the user actions that the date-and-time picker's view model accepts through dispatch: the
 * initial load, retry, day and time picks, and back or forward navigation.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime

import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTime

sealed class PickDateTimeIntent {
    /**
     * The request may be null, because the view model passes along whatever the shared reschedule
     * flow state holds when it is built.
     */
    data class Load(val tourRequest: TourRequest?) : PickDateTimeIntent()
    data object Retry : PickDateTimeIntent()
    data class SelectTourTime(val time: TourTime) : PickDateTimeIntent()
    data class SelectTourDay(val day: TourDay) : PickDateTimeIntent()
    data object NavigateBack : PickDateTimeIntent()
    data object NavigateNext : PickDateTimeIntent()
}
