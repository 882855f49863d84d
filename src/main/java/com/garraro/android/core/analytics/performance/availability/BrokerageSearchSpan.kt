/*
 * Lists the named child spans timed during brokerage search, each exposing its string value
 * through ChildSpan.
 */
package com.garraro.android.core.analytics.performance.availability

enum class BrokerageSearchSpan(override val value: String) : ChildSpan {
    LOAD_SEARCH_MAP_RESULTS(value = "load_search_map_results"),
    LOAD_SEARCH_LIST_RESULTS(value = "load_search_list_results"),
    FETCH_SEARCH_RESULTS(value = "fetch_search_results"),
}
