/*
 * Groups tour requests into submitted, scheduled and completed lists, derives the upcoming tours
 * and their items, and finds a tour by id across all three lists. Parceling writes each list as a
 * count followed by its items, using TourRequest's own writeToParcel. createFromParcel must read
 * the lists back in the same order so that each count lines up with its items.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable

data class ToursResult(
    val submittedTours: List<TourRequest> = emptyList(),
    val scheduledTours: List<TourRequest> = emptyList(),
    val completedTours: List<TourRequest> = emptyList()
) : Parcelable {
    /**
     * Rebuilt on every access, with all submitted tours placed before the scheduled ones.
     */
    val upComingTours: List<TourRequest>
        get() = mutableListOf<TourRequest>().apply {
            addAll(submittedTours)
            addAll(scheduledTours)
        }

    val upComingTourRequestItems: List<TourRequestItem>
        get() = upComingTours.map {
            it.tourItems
        }.flatten()

    /**
     * Checks submitted, then scheduled, then completed, and returns the first match, so an id
     * present in two lists resolves to the earlier list; null if no list holds it.
     */
    fun findTour(tourId: Long): TourRequest? {
        return submittedTours.find { it.getTourId() == tourId }
            ?: scheduledTours.find { it.getTourId() == tourId }
            ?: completedTours.find { it.getTourId() == tourId }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(submittedTours.count())
        submittedTours.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(scheduledTours.count())
        scheduledTours.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(completedTours.count())
        completedTours.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ToursResult> {
        override fun createFromParcel(parcel: Parcel): ToursResult {
            // List(n) runs the lambda n times in order, and each call reads one TourRequest from
            // the parcel's current position; a count of 0 reads nothing.
            val submittedTours = List(parcel.readInt()) {
                TourRequest.CREATOR.createFromParcel(parcel)
            }
            val scheduledTours = List(parcel.readInt()) {
                TourRequest.CREATOR.createFromParcel(parcel)
            }
            val completedTours = List(parcel.readInt()) {
                TourRequest.CREATOR.createFromParcel(parcel)
            }
            return ToursResult(submittedTours, scheduledTours, completedTours)
        }

        override fun newArray(size: Int): Array<ToursResult?> = arrayOfNulls(size)
    }
}
