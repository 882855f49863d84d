/*
 * Holds a tour's title, start and end times and place, each defaulting to empty or zero.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.uiModels

data class RentalsTourCalendarEvent(
    val propertyTitle: String = "",
    val beginTime: Long = 0L,
    val endTime: Long = 0L,
    val location: String = ""
)
