package com.garraro.android.analytics

/** Defines the independent end-points we have analytics tracking for. */
enum class TrackingDestination {
    /**
     * Named in TrackingEventData.trackingDestinations to choose which end-points receive an event.
     */
    RIFT,
    FA
}
