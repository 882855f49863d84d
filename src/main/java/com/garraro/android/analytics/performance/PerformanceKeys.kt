/*
 * Holds the names of the home-search traces, their result-type attribute and its two values, and
 * the result-count metrics. Every trace, attribute and metric name shares one prefix, while the
 * two result-type values carry none.
 */
package com.garraro.android.analytics.performance

object PerformanceKeys {
    private const val REDFIN_PREFIX = "redfin"

    const val HOME_SEARCH_KEY = "${REDFIN_PREFIX}_homeSearch"
    const val HOME_SEARCH_V2_KEY = "${REDFIN_PREFIX}_homeSearch_v2"
    const val HOME_CACHE_SEARCH_KEY = "${REDFIN_PREFIX}_homeCacheSearch"

    const val HOME_SEARCH_RESULT_TYPE_ATTR = "${REDFIN_PREFIX}_homeSearch_resultType"
    const val HOME_SEARCH_HOMES_RESULT_TYPE = "homes"
    const val HOME_SEARCH_CLUSTER_RESULT_TYPE = "clusters"
    const val HOME_SEARCH_RESULTS_METRIC = "${REDFIN_PREFIX}_homeSearch_numResults"
    const val HOME_CACHE_SEARCH_RESULTS_METRIC = "${REDFIN_PREFIX}_homeCacheSearch_numResults"
}
