/*
 * Holds date-picker state for scheduling tours: tour days, existing tours, team contact fields and
 * display flags. It also resolves the time zone and finds the earliest bookable tour time.
 */
package com.garraro.android.domain.model.tours

import java.time.ZoneId

data class DatePickerData(
    var tourDays: List<TourDay> = emptyList(),
    val existingTours: List<ExistingTour> = emptyList(),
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
    val nextTourDisplayTimes: List<TourTime> = emptyList(),
    val isRequestingPartnerAgent: Boolean = false,
    val isInPersonTourDisabled: Boolean = false,
    val isListingRecentlyMarkedSold: Boolean = false,
    val isListingUnderContract: Boolean = false
) {
    /**
     * Recomputed on each access. A null id falls back to the default zone, and an id ZoneId.of
     * cannot parse makes it throw.
     */
    val zoneId: ZoneId
        get() = ZoneId.of(timeZoneStringId ?: DEFAULT_ZONE_ID_STRING)
    fun getFirstAvailableTourTime(): TourTime? {
        // Days marked UNAVAILABLE are dropped first. Among the rest, the first day with any time
        // not UNAVAILABLE is chosen, and that day's first such time is returned. Example: day A
        // UNAVAILABLE, day B with only UNAVAILABLE times, day C with times [UNAVAILABLE, t2] gives
        // t2. With no qualifying day, the result is null.
        return tourDays
            .filterNot { it.availabilityType == TourTimeAvailabilityType.UNAVAILABLE }
            .firstOrNull { day ->
                day.times.any { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }
            }
            ?.times
            ?.firstOrNull { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }
    }

    companion object {
        private const val DEFAULT_ZONE_ID_STRING = "America/Los_Angeles"
    }
}
