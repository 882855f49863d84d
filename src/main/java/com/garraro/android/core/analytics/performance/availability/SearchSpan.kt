/*
 * Names the search child spans: loading map results, loading list results and fetching results.
 */
package com.garraro.android.core.analytics.performance.availability

enum class SearchSpan(override val value: String): ChildSpan {
    LOAD_SEARCH_MAP_RESULTS("load_search_map_results"),
    LOAD_SEARCH_LIST_RESULTS("load_search_list_results"),
    FETCH_SEARCH_RESULTS("fetch_search_results")
}
