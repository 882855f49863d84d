/*
 * Closed set of a listing's tour states: tourable, inactive, or scheduled with its tour request.
 */
package com.garraro.android.model.tours

sealed class PreliminaryHomeTourStatus {
    data class Tourable(val listingId: Long) : PreliminaryHomeTourStatus()
    object Inactive : PreliminaryHomeTourStatus()
    data class Scheduled(val listingId: Long, val tourRequest: TourRequest) : PreliminaryHomeTourStatus()
}
