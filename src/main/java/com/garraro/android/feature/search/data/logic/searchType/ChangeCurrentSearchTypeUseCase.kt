/*
 * Switches the active search to another search type. It first captures the current parameters,
 * then looks up the stored temp and standard queries for the target type and chooses one, or
 * builds default parameters when neither exists. The chosen parameters are applied against the
 * current query before a new query is created. Returns null if that step fails.
 */
package com.garraro.android.feature.search.data.logic.searchType

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.data.logic.CreateNewQuery
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.data.logic.GetParamsForNewSearchTypeUseCase
import com.garraro.android.feature.search.data.logic.GetQueryBySearchTypeAndIsTempUseCase
import com.garraro.android.feature.search.data.logic.SetEssentialSearchParamsUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.feature.search.data.repo.searchType

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class ChangeCurrentSearchTypeUseCase @Inject constructor(
    private val getCurrentQuery: GetCurrentQueryUseCase,
    private val createNewQuery: CreateNewQuery,
    private val getQueryBySearchTypeAndIsTemp: GetQueryBySearchTypeAndIsTempUseCase,
    private val getParamsForNewSearchType: GetParamsForNewSearchTypeUseCase,
    private val setEssentialSearchParams: SetEssentialSearchParamsUseCase
) {

    data class SearchChangeResult(
        val oldParams: SearchParameters,
        val newParams: SearchParameters,
        val isSavedSearch: Boolean
    )

    private val logTag = "ChangeCurrentSearchTypeUseCase"

    /**
     * Reads the first emission of the current query fetched with flag true, falling back to fresh
     * BrokerageSearchParameters when that emission is null.
     */
    private suspend fun getSearchParams(): SearchParameters {
        return getCurrentQuery(true).first()?.params
            ?: BrokerageSearchParameters()
    }

    /**
     * Logs a warning and returns false when the current query's first emission is null; otherwise
     * returns the injected use case's result for applying params to that query.
     */
    private suspend fun setEssentialSearchParams(params: SearchParameters): Boolean {
        getCurrentQuery().first()?.let { oldQuery ->
            return setEssentialSearchParams.invoke(params, oldQuery)
        } ?: run {
            Logger.w(logTag, "unable to fetch current query")
            return false
        }
    }

    suspend operator fun invoke(
        searchType: SearchType,
        preferTemp: Boolean = false
    ): SearchChangeResult? {
        val oldParams = getSearchParams()

        /**
         * when a new search type is set, we look up both the temp and the
         * standard query stored for that search type
         */
        val tempQuery = getQueryBySearchTypeAndIsTemp(
            searchType, true
        ).first()
        val standardQuery = getQueryBySearchTypeAndIsTemp(
            searchType, false
        ).first()

        // The temp query is chosen only when preferTemp is true and a temp query exists; with
        // preferTemp true but no temp query, the standard query is used, and it may itself be
        // null.
        val sq = if (preferTemp && tempQuery != null) tempQuery else standardQuery


        /**
         * if we have no query for this search type to restore, we'll
         * set on at default values
         */
        val newParams =
            sq?.params ?: getParamsForNewSearchType(searchType, oldParams)

        // Returning here means a failed step never reaches query creation.
        if (!setEssentialSearchParams(newParams)) return null

        createNewQuery(newParams.searchType, preferTemp, params = newParams)

        // isSavedSearch is false when no stored query was chosen or its savedSearchId is null or
        // blank.
        return SearchChangeResult(
            oldParams = oldParams,
            newParams = newParams,
            isSavedSearch = !sq?.savedSearchId.isNullOrBlank(),
        )
    }
}
