/*
 * Holds constant names for search performance traces, metrics and a result-type attribute, each
 * built from one shared prefix, plus two unprefixed result-type values.
 */
package com.garraro.android.core.analytics.performance

object PerformanceKeys {
    /**
     * Private, so callers only see the combined names; changing it renames every prefixed key.
     */
    private const val REDFIN_PREFIX = "redfin"
    const val HOME_SEARCH_KEY: String = "${REDFIN_PREFIX}_homeSearch"
    const val HOME_SEARCH_V2_KEY: String = "${REDFIN_PREFIX}_homeSearch_v2"
    const val HOME_CACHE_SEARCH_KEY: String = "${REDFIN_PREFIX}_homeCacheSearch"
    const val HOME_SEARCH_RESULTS_METRIC: String = "${REDFIN_PREFIX}_homeSearch_numResults"
    const val HOME_CACHE_SEARCH_RESULTS_METRIC: String = "${REDFIN_PREFIX}_homeCacheSearch_numResults"
    const val HOME_SEARCH_RESULT_TYPE_ATTR: String = "${REDFIN_PREFIX}_homeSearch_resultType"

    const val HOME_SEARCH_HOMES_RESULT_TYPE: String = "homes"
    const val HOME_SEARCH_CLUSTER_RESULT_TYPE: String = "clusters"
}
