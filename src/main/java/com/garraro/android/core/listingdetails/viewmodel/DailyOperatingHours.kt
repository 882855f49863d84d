/*
 * Holds one day's opening and closing times, all kept as strings.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class DailyOperatingHours(
    val day: String,
    val openingTime: String,
    val closingTime: String
)
