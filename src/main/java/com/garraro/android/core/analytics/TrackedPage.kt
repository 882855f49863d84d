package com.garraro.android.core.analytics

/**
 * The implementing object is analytics-aware and should have sufficient information to scaffold out track events
 * using a [TrackingController] instance.
 */
interface TrackedPage {

    /**
     * A human-readable identifier for this page that is being tracked.
     */
    val trackingPageName: String
}
