/*
 * Offers two schedule shapes: grouped day schedules, or one operating-hours entry per day.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class DisplaySchedule {
    data class Grouped(val schedule: List<GroupedDaySchedule>) : DisplaySchedule()
    data class Individual(val schedule: List<DailyOperatingHours>) : DisplaySchedule()
}
