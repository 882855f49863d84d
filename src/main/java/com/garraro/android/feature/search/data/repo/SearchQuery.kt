/*
 * Holds a search request with its results metadata, where a zero timestamp means no results have
 * arrived yet.
 */
package com.garraro.android.feature.search.data.repo

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.QueryId
import com.garraro.android.core.modules.searchData.SearchType

data class SearchQuery(
    val id: QueryId,
    val type: SearchType,
    val params: SearchParameters,
    val timestamp: Long = 0L,
    val numMatchedHomes: Int? = null,
    val savedSearchId: String? = null
) {
    val resultsReceived: Boolean
        get() = timestamp > 0

    /**
     * Ignores id, timestamp, match count and saved-search id, unlike the data class equals.
     */
    fun definedEqually(other: SearchQuery): Boolean {
        return type == other.type && params == other.params
    }
}
