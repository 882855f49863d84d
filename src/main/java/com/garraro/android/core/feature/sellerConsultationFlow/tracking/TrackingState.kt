package com.garraro.android.core.feature.sellerConsultationFlow.tracking

/**
 * Models the process of generating a tracking record.
 */
sealed class TrackingState {

    /** Not using tracking for the current seller entry. */
    data object None : TrackingState()

    /**
     * Placed into the active flow before tracking data has been loaded.
     */
    data object Initializing : TrackingState()

    /** Do not use tracking for the current seller entry. */
    data object NoRecord : TrackingState()

    /**
     * Carries the flow id that a started tracking record returned; save and complete calls take
     * this id.
     */
    data class Recording(val flowId: Int) : TrackingState()

    data object InitializingAndComplete : TrackingState()
}
