/*
 * Holds what a tour date picker shows: tour days with their times, existing tours, team details
 * and display flags. It derives the time zone and the earliest time that can be picked.
 */
package com.garraro.android.model.tours

import java.time.ZoneId

data class DatePickerData(
    val tourDays: List<TourDay> = listOf(),
    val existingTours: List<ExistingTour> = listOf(),
    val isListingOnExistingTour: Boolean = false,
    val isFirstTimeTourerWithUnconfirmedTour: Boolean = false,
    val useAndroidMultiStageTourCheckout: Boolean? = null,
    val isDatepickerShown: Boolean = true,
    private val timeZoneStringId: String? = null,
    val teamName: String? = null,
    val teamNumberForDisplay: String? = null,
    val teamRawNumber: String? = null,
    val isNextTourTimeToday: Boolean = false,
    val isNextTourTimeTomorrow: Boolean = false,
    val nextTourDisplayTimes: List<TourTime> = listOf(),
    val isRequestingPartnerAgent: Boolean = false,
    val isInPersonTourDisabled: Boolean = false
) {
    /**
     * Parsed anew from the stored zone ID string on every read.
     */
    val zoneId: ZoneId
        get() = ZoneId.of(timeZoneStringId)

    val firstAvailableTourTime: TourTime?
        get() {
            // Skips days marked UNAVAILABLE and days whose times are all UNAVAILABLE. For days
            // [UNAVAILABLE, (UNAVAILABLE 9:00, NORMAL 10:00)], the second day is chosen and 10:00
            // is returned.
            val firstDay = tourDays
                .filter { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }
                .firstOrNull { tourDay ->
                    tourDay.times.any { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }
                }
            // Returns null when no day qualifies.
            return firstDay?.times
                ?.firstOrNull { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }
        }
}
