/*
 * Pairs a SearchQuery with its parsed homes. valid mirrors the query's resultsReceived, and
 * isRentals tests for SearchType.Rental.
 */
package com.garraro.android.feature.search.data.repo

import com.garraro.android.core.modules.searchData.SearchType

data class SearchResult(
    val query: SearchQuery,
    val homes: List<Home>,
    val numMatchedHomes: Int? = null,
) {
    val valid: Boolean
        get() = query.resultsReceived

    val isRentals: Boolean
        get() = query.type == SearchType.Rental
}
