package com.garraro.android.core.listingdetails.rentals.floorPlanDetails.useCase

import com.garraro.android.core.listingdetails.rentals.FloorPlanResources
import java.time.LocalDate
import javax.inject.Inject
import redfin.search.protos.LeasingOfficeSchedule

class GetRentalPropertyAvailabilityUseCase @Inject constructor(
    private val floorPlanResources: FloorPlanResources
) {
    /**
     * Schedule entries are read by the same Sunday-first index; a missing entry counts as closed.
     */
    operator fun invoke(leasingOfficeSchedule: List<LeasingOfficeSchedule>): String {
        // dayNames is indexed by that day number, so it needs seven Sunday-first entries.
        val dayNames: Array<String> = floorPlanResources.dayNames
        // Sunday maps to 0, Monday to 1, ..., Saturday to 6.
        val today = LocalDate.now().dayOfWeek.value % 7
        val tomorrow = (today + 1) % 7

        if (hasValidHours(today, leasingOfficeSchedule)) {
            return formatSchedule(floorPlanResources.openToday, today, leasingOfficeSchedule)
        }

        if (hasValidHours(tomorrow, leasingOfficeSchedule)) {
            return formatSchedule(floorPlanResources.openTomorrow, tomorrow, leasingOfficeSchedule)
        }

        // Example: today = 5 gives 6, 0, 1, 2, 3, 4, 5, ending back on today.
        val daysInOrder = (1..7).map { (it + today) % 7 }
        daysInOrder.forEach { index ->
            if (hasValidHours(index, leasingOfficeSchedule)) {
                return formatSchedule(
                    String.format(floorPlanResources.openOnDate, dayNames[index]),
                    index,
                    leasingOfficeSchedule
                )
            }
        }

        // No day in the coming week has hours, so we return the string that prompts the user
        // to contact the office.
        return floorPlanResources.contactForAvailableOfficeHours
    }

    /**
     * Checks if the leasingOfficeSchedule has valid open and close times at the given index.
     */
    private fun hasValidHours(index: Int, leasingOfficeSchedule: List<LeasingOfficeSchedule>): Boolean {
        val open = leasingOfficeSchedule.getOrNull(index)?.open?.value.orEmpty()
        val close = leasingOfficeSchedule.getOrNull(index)?.close?.value.orEmpty()
        // Both times must be non-blank; a whitespace-only time counts as closed.
        return open.isNotBlank() && close.isNotBlank()
    }

    /**
     * Formats a string representing the schedule from the leasingOfficeSchedule list at the given index,
     * prepended with a given prefix.
     */
    private fun formatSchedule(
        prefix: String,
        index: Int,
        leasingOfficeSchedule: List<LeasingOfficeSchedule>
    ): String {
        val open = leasingOfficeSchedule.getOrNull(index)?.open?.value.orEmpty()
        val close = leasingOfficeSchedule.getOrNull(index)?.close?.value.orEmpty()
        // Example: prefix "P", open "9", close "5" gives "P: 9 - 5".
        return "$prefix: $open - $close"
    }
}
