/*
 * Immutable snapshot of the reschedule day-and-time picker: fetched days and their labels, the
 * current selection, and status flags; the defaults describe a screen that is still loading with
 * nothing chosen.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime

import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTime

data class PickDateTimeState(
    val tourDays: List<TourDay> = listOf(),
    val tourDayLabels: List<String> = listOf(),
    val isLoading: Boolean = true,
    val selectedTourDay: TourDay? = null,
    val selectedTourDayTimeLabels: List<String> = listOf(),
    val selectedTourTime: TourTime? = null,
    val canProceed: Boolean = false,
    val isError: Boolean = false
)
