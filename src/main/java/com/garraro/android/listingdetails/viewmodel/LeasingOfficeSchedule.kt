package com.garraro.android.listingdetails.viewmodel

/**
 * Wraps the list of daily hours as a single property detail entry.
 */
data class LeasingOfficeSchedule(val schedule: List<DailyOperatingHours>) : PropertyDetailType
