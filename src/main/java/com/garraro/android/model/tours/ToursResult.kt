/*
 * Groups tour requests by status and derives from them the upcoming tours and their items, plus a
 * lookup by tour id across all three lists.
 */
package com.garraro.android.model.tours

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToursResult(
    val submittedTours: List<TourRequest> = emptyList(),
    val scheduledTours: List<TourRequest> = emptyList(),
    val completedTours: List<TourRequest> = emptyList(),
) : Parcelable {

    val upComingTours: List<TourRequest>
        get() {
            // Submitted tours come first, then scheduled ones; completed tours are left out.
            return submittedTours + scheduledTours
        }

    val upComingTourRequestItems: List<TourRequestItem>
        get() {
            return upComingTours.flatMap { it.tourItems }
        }

    fun findTour(tourId: Long): TourRequest? {
        // Checks submitted, then scheduled, then completed tours and returns the first match; null
        // when no list has the id.
        return submittedTours.find { it.tourId == tourId }
            ?: scheduledTours.find { it.tourId == tourId }
            ?: completedTours.find { it.tourId == tourId }
    }
}
