/*
 * Lists the tag names for location autocomplete, including query length and result count, each
 * held in tagName.
 */
package com.garraro.android.core.analytics.performance.availability

enum class LocationAutoCompleteTags(val tagName: String) {
    TYPE("type"),
    LOGIN_ID("login_id"),
    QUERY_LENGTH("query_length"),
    RESULT_COUNT("result_count"),
    ;
}
