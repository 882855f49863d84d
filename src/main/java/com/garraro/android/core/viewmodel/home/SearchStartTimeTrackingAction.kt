package com.garraro.android.core.viewmodel.home

/**
 * A callable action that reports a start time, captured at construction, to the model's activity
 * tracker.
 */
internal class SearchStartTimeTrackingAction(
    private val model: HomeSearchActivityViewModel,
    private val startTimeMs: Long
) {
    operator fun invoke() {
        model.homeSearchActivityTracker.trackSearchStartTime(startTimeMs)
    }
}
