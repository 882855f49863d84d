/*
 * Declares an autocomplete source with a query-change callback, an Observable of results and a URL
 * lookup for a picked row.
 */
package com.garraro.android.core.modules.searchData

import com.garraro.android.feature.solr.model.AutoCompleteLegacyData
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import io.reactivex.rxjava3.core.Observable

interface SolrAutoCompleteProvider {
    fun getAutoCompleteResults(isMultiRegionSearchAvailable: Boolean): Observable<SolrAutoCompleteResult>

    /**
     * Pairs a query string with its legacy autocomplete data and flags for showing recent and
     * saved searches.
     */
    data class SolrAutoCompleteResult(
        val query: String,
        val autoCompleteData: AutoCompleteLegacyData,
        val shouldShowRecentSearch: Boolean,
        val shouldShowSavedSearches: Boolean
    )

    fun getUrl(entity: AutoCompleteLegacyRowEntity): String

    fun onQueryChanged(query: String)
}
