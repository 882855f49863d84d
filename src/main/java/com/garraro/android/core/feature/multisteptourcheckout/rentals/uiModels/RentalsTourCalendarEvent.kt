/*
 * Holds calendar event data for a tour, with fields defaulting to empty or zero.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels

data class RentalsTourCalendarEvent(val propertyTitle: String = "", val beginTime: Long = 0L, val endTime: Long = 0L, val location: String = "")
