/*
 * One day's opening and closing times, all kept as text.
 */
package com.garraro.android.listingdetails.viewmodel

data class DailyOperatingHours(
    val day: String,
    val openingTime: String,
    val closingTime: String
)
