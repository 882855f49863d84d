/*
 * Names the two child spans of location autocomplete: fetching results and loading them into the
 * list.
 */
package com.garraro.android.core.analytics.performance.availability

enum class LocationAutoCompleteSpan(override val value: String): ChildSpan {
    FETCH_FROM_REDFIN("fetch_from_redfin"),
    LOAD_IN_LIST("load_in_list")
}
