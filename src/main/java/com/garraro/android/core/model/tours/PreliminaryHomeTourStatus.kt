package com.garraro.android.core.model.tours

/**
 * Represents the more granular tour status of a home
 */
sealed class PreliminaryHomeTourStatus {
    data class Scheduled(val listingId: Long, val tourRequest: TourRequest) : PreliminaryHomeTourStatus()
    data class Tourable(val listingId: Long) : PreliminaryHomeTourStatus()
    /**
     * Inactive carries no listing id, unlike the other states.
     */
    object Inactive : PreliminaryHomeTourStatus()
}
