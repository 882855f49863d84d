/*
 * Contract for running map searches from search parameters and publishing their outcomes as
 * streams. Callers start work through execute, executeFilterSearch or handleSchoolSearch. Outcomes
 * for these searches arrive on bridgeSearchResults as SearchResultState values, while filter
 * search results come through filterSearchResults as raw GIS results. The reset methods hand back
 * parameter sets for the filter screen.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.map.GISSearchMasterResult
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.domain.model.SchoolMarkerInfo
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable

interface LegacySearchBridge {
    fun execute(
        searchParameters: SearchParameters,
        requestType: SearchRequestType,
        setToCurrentBoundaries: Boolean = false,
        zoomLevel: Float? = null,
        searchOrigin: SearchOrigin = SearchOrigin.Unknown
    )

    fun executeFilterSearch(searchParameters: SearchParameters)
    fun handleSchoolSearch(searchParameters: SearchParameters, regionId: Long)
    fun setLoadingState()

    var searchOrigin: SearchOrigin
    val bridgeSearchResults: Flowable<SearchResultState>
    val filterSearchResults: Observable<GISSearchMasterResult>
    fun resetBrokerageParamsForFilters(isSold: Boolean): SearchParameters
    fun resetRentalParamsForFilters(): SearchParameters
    fun resetParamsForFilters(searchTypeFilter: SearchTypeFilter): SearchParameters

    /**
     * Loaded carries the GIS result plus school markers, which default to empty; Error wraps the
     * throwable that ended the search.
     */
    sealed class SearchResultState {
        data object Loading : SearchResultState()
        data object Initializing : SearchResultState()
        data class Loaded(
            val gisSearchMasterResult: GISSearchMasterResult,
            val schools: List<SchoolMarkerInfo> = emptyList()
        ) : SearchResultState()
        data class Error(val throwable: Throwable) : SearchResultState()
    }
}
