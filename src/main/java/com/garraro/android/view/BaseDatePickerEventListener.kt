/*
 * Gives empty default bodies for the five DatePickerEventListener callbacks listed here, so
 * implementers override only the events they need.
 */
package com.garraro.android.view

import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTime

interface BaseDatePickerEventListener : DatePickerView.DatePickerEventListener {
    override fun onStartingTimeSelected(tourTime: TourTime) {}

    override fun onStartTimeButtonCreated(timeButton: TimeButton) {}

    override fun onNewDateSelected(tourDay: TourDay, userAction: Boolean) {}

    override fun unavailableDayForHomeClicked(tourDay: TourDay) {}

    override fun onUnavailableTimeSelected() {}
}
