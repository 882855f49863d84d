/*
 * Supplies empty default bodies for these DatePickerView.DatePickerEventListener callbacks. An
 * implementer can then override only the date and time events it needs, and the rest are ignored.
 */
package com.garraro.android.core.view

import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTime

interface BaseDatePickerEventListener : DatePickerView.DatePickerEventListener {
    override fun onNewDateSelected(
        tourDay: TourDay,
        userAction: Boolean
    ) {
    }

    override fun unavailableDayForHomeClicked(
        tourDay: TourDay
    ) {
    }

    override fun onStartTimeButtonCreated(timeButton: TimeButton) {
    }

    override fun onStartingTimeSelected(tourTime: TourTime) {
    }

    override fun onUnavailableTimeSelected() {
    }
}
