/*
 * Checks whether a previously chosen tour time still exists and is open in freshly loaded
 * availability. It matches first on the calendar day and then on the exact instant.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.useCase

import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType

import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

import javax.inject.Inject

/**
 * Looks up the time the user selected in the listing's current availability
 * and returns it with the listing's zone if it is still available.
 */
class GetUpdatedSelectedTimeForCurrentUserUseCase @Inject constructor() {
    operator fun invoke(
        availability: AvailableBinTourDays,
        selectedTime: Date
    ): Pair<TourTime?, ZoneId?> {
        val zoneId = availability.zoneId
        val selectedInstant = selectedTime.toInstant()
        // This is the start of the selected moment's day in the listing's zone, truncated again as
        // an instant so it can be compared with each tour day's truncated date.
        val selectedDay = selectedTime.toInstant().atZone(zoneId)
            .truncatedTo(ChronoUnit.DAYS).toInstant().truncatedTo(ChronoUnit.DAYS)

        availability.tourDays.forEach { day ->
            val availableDay = day.date.truncatedTo(ChronoUnit.DAYS)
            val isSameDate = availableDay == selectedDay
            if (isSameDate) {
                day.times.forEach { time ->
                    if (time.date == selectedInstant) {
                        // The first exact match settles the result: an unavailable slot yields two
                        // nulls without searching any further.
                        return if (time.availabilityType != TourTimeAvailabilityType.UNAVAILABLE) {
                            time to zoneId
                        } else {
                            null to null
                        }
                    }
                }
            }
        }
        // No day or time matched, so the selection is treated as gone.
        return null to null
    }
}
