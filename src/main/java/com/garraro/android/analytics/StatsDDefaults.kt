/*
 * Holds timing thresholds for the search box, search results, map display and list display. The
 * first three are milliseconds stored as Long, while the list value is seconds stored as Double.
 */
package com.garraro.android.analytics

@Deprecated(
    message = "StatsD keys are now being managed through a sealed class. Please update any " +
        "existing keys over to StatsTracker.",
    replaceWith = ReplaceWith(
        expression = "StatsTracker",
        imports = arrayOf("com.garraro.android.feature.statsd"),
    ),
)
object StatsDDefaults {
    const val SEARCH_BOX_SEARCH_THRESHOLD_MS: Long = 2000 // 2 sec
    const val SEARCH_RESULTS_THRESHOLD_MS: Long = 1000 // 1sec
    const val MAP_DISPLAYED_THRESHOLD_MS: Long = 1000 // 1sec
    const val LIST_SEARCH_DISPLAY_DEFAULT_THRESHOLD_SEC = 2.0
}
