/*
 * Picks a rental move-in date: the home's personalized move-in date when it parses and is after
 * today, otherwise a computed first-of-month date.
 */
package com.garraro.android.core.listingdetails.usecase

import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.IHome
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject

class GetRentalMoveInDateUseCase @Inject constructor() {

    fun invoke(home: IHome): LocalDate {
        val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        // Any failure, such as a home that isn't a GISProtoHomeWrapper or text not in MM/dd/yyyy
        // form, becomes null; a parsed date of today or earlier also becomes null.
        val latestLdpAvailableDateFromPdp = try {
            val personalization = (home as GISProtoHomeWrapper).personalization
            LocalDate.parse(
                personalization.moveInDate.value, formatter,
            ).takeIf { it.isAfter(LocalDate.now()) }
        } catch (e: Exception) {
            null
        }

        return latestLdpAvailableDateFromPdp ?: calculatePrefilledMoveInDate()
    }

    fun calculatePrefilledMoveInDate(from: LocalDate = LocalDate.now()): LocalDate {
        // For example, Jan 27 (31 - 27 = 4, under 5) gives Mar 1, while Jan 26 (difference 5)
        // gives Feb 1.
        val monthsToAdd = if (from.isInLastFiveDaysOfMonth()) 2L else 1L
        return from.plusMonths(monthsToAdd).withDayOfMonth(1)
    }

    private fun LocalDate.isInLastFiveDaysOfMonth(): Boolean {
        val lastDayOfMonth = this.with(TemporalAdjusters.lastDayOfMonth())
        return lastDayOfMonth.dayOfMonth - this.dayOfMonth < 5
    }
}
