/*
 * Holds deprecated timing thresholds as compile-time constants: one is a Double in seconds, and
 * the rest are Long values in milliseconds.
 */
package com.garraro.android.core.analytics

@Deprecated(
    message = "StatsD keys are now being managed through a sealed class. Please update any existing keys over to StatsTracker.",
    ReplaceWith("StatsTracker", "com.garraro.android.feature.statsd"),
)
object StatsDDefaults {

    const val LIST_SEARCH_DISPLAY_DEFAULT_THRESHOLD_SEC = 2.0

    const val SEARCH_RESULTS_THRESHOLD_MS = 1000L

    const val MAP_DISPLAYED_THRESHOLD_MS = 1000L

    const val SEARCH_BOX_SEARCH_THRESHOLD_MS = 2000L
}
