/*
 * Pairs a day-range label with one opening and one closing time.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class GroupedDaySchedule(
    val dayRange: String,
    val openingTime: String,
    val closingTime: String
)
