/*
 * Turns a search-screen intent into either a new search query or an event that opens a property
 * detail screen, and returns whether the deep link was handled. invoke switches to the IO
 * dispatcher and returns false for non-deeplink intents. Otherwise it runs exactly one handler, in
 * this priority order: nearby, rental, XDP, then generic search. The search handlers build a
 * SearchParameters object, sometimes merged with the current stored query, and pass it to
 * createNewQuery. The generic path can also resolve region ids through Solr autocomplete and
 * publish the replaced regions.
 */
package com.garraro.android.feature.search.ui.activity.logic

import androidx.annotation.VisibleForTesting
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.domain.ShareSearchUseCase
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.CreateNewQueryUseCase
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.data.logic.GetDefaultBrokerageParams
import com.garraro.android.feature.search.data.logic.GetDefaultRentalParams
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter
import com.garraro.android.feature.search.ui.viewModel.SearchActivityViewModel
import com.garraro.android.feature.solr.data.logic.SolrAutoCompleteUseCase
import com.garraro.android.rx.util.await
import com.garraro.android.feature.search.data.repo.searchType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class HandleDeeplink @Inject constructor(
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val createNewQuery: CreateNewQueryUseCase,
    private val getDefaultBrokerageParams: GetDefaultBrokerageParams,
    private val getDefaultRentalParams: GetDefaultRentalParams,
    private val shareSearchUseCase: ShareSearchUseCase,
    private val searchActivityEventEmitter: SearchActivityEventEmitter,
    private val solrAutoCompleteUseCase: SolrAutoCompleteUseCase,
    private val updateAndNotifyRegions: UpdateAndNotifyRegions
) {

    suspend operator fun invoke(
        data: SearchActivityViewModel.SearchActivityIntentData
    ): Boolean {
        return withContext(Dispatchers.IO) {
            if (!data.isDeeplink) {
                return@withContext false
            }

            // The first true branch wins, so an intent flagged as both nearby and rental takes the
            // nearby path only.
            return@withContext when {
                data.isNearbySearch -> handleDeeplinkNearbySearch()
                data.isRentalSearch -> handleDeeplinkRentalSearch()
                data.isOpenXdp -> handleDeeplinkXdp(data)
                else -> handleDeeplinkGenericSearch(data)
            }
        }
    }

    private suspend fun getLatestSearchParameters(): SearchParameters? {
        // first() reads only the current value of the query flow and then stops collecting. When
        // no query is stored, the result is null.
        val lastSearchQuery = getCurrentQueryUseCase().first()
        return lastSearchQuery?.params
    }

    @VisibleForTesting
    internal suspend fun handleDeeplinkNearbySearch(): Boolean {
        // Nearby search ignores all intent data and always starts from the default brokerage
        // parameters.
        val searchParams = getDefaultBrokerageParams()
        val searchType = searchParams.searchType
        createNewQuery(searchType, params = searchParams)
        return true
    }

    @VisibleForTesting
    internal suspend fun handleDeeplinkRentalSearch(): Boolean {
        val searchParams = getDefaultRentalParams()
        val lastSearchParams = getLatestSearchParameters()
        // When a current query exists, its latitude, longitude, polygon, cluster bounds and
        // regions are copied onto the rental defaults, so the rental search keeps the same area.
        // With no current query, the defaults are used unchanged.
        lastSearchParams?.let {
            searchParams[SearchQueryParam.latitude] =
                it[SearchQueryParam.latitude]
            searchParams[SearchQueryParam.longitude] =
                it[SearchQueryParam.longitude]
            searchParams[SearchQueryParam.gisPolygon] =
                it[SearchQueryParam.gisPolygon]
            searchParams[SearchQueryParam.clusterBounds] =
                it[SearchQueryParam.clusterBounds]
            // toMutableList makes a new list, so later edits to these parameters do not touch the
            // stored query's region list.
            searchParams.regions = it.regions?.toMutableList()
        }
        val searchType = searchParams.searchType
        createNewQuery(searchType, params = searchParams)
        return true
    }

    @VisibleForTesting
    internal suspend fun handleDeeplinkXdp(
        data: SearchActivityViewModel.SearchActivityIntentData
    ): Boolean {
        // A link without a property id is reported as not handled.
        val propertyId = data.propertyId ?: return false
        val ldpOpenSource = data.ldpOpenSource ?: LDPOpenSource.MOBILE_WEB
        searchActivityEventEmitter.emit(
            SearchActivityEventEmitter.Event.OpenHomeXdp(
                propertyId,
                0,
                ldpOpenSource
            )
        )
        return true
    }

    @VisibleForTesting
    internal suspend fun handleDeeplinkGenericSearch(
        data: SearchActivityViewModel.SearchActivityIntentData
    ): Boolean {
        val searchQueryText = data.searchText
        val filterQuery = data.filterQuery
        val regionIdArray = data.regionIds
        val regionTypeArray = data.regionTypes
        // Region ids and types take priority over the text and filter checks below. This branch
        // returns true even when queryRegions creates no query.
        if (regionIdArray != null && regionIdArray.isNotEmpty() && regionTypeArray != null && regionTypeArray.isNotEmpty()) {
            queryRegions(searchQueryText, filterQuery, regionIdArray, regionTypeArray)
            return true
        }

        // Text with a filter must parse into parameters. If parsing fails, the method returns
        // false and creates no query.
        if (searchQueryText != null && filterQuery != null) {
            val parameters = getFiltersFromDeepLink(searchQueryText, filterQuery)
            if (parameters != null) {
                createNewQuery(parameters.searchType, params = parameters)
                return true
            }
            return false
        } else if (searchQueryText != null) {
            val parameters = getDefaultBrokerageParams()
            parameters.searchQueryText = searchQueryText
            createNewQuery(parameters.searchType, params = parameters)
            return true
        }
        return false
    }

    private suspend fun queryRegions(
        searchQueryText: String?,
        filterQuery: String?,
        regionIdArray: LongArray,
        regionTypeArray: IntArray
    ) {
        // parameters is null when the text or filter is missing or fails to parse. In that case,
        // or when its searchType is null, no query is created.
        val parameters = getFiltersFromDeepLink(searchQueryText, filterQuery)
        val regionInfos = solrAutoCompleteUseCase.getRegion(
            regionIdArray.toList(),
            regionTypeArray.toList(),
            true
        ).await()
        parameters?.searchType?.let {
            parameters.regions = regionInfos.regions
            createNewQuery(it, params = parameters)
        }
        val regions = regionInfos.regions
        // The resolved regions are published whether or not a query was created above.
        updateAndNotifyRegions(
            SearchActivityEventEmitter.Event.RegionModified.RegionReplaced(regions)
        )
    }

    @VisibleForTesting
    private suspend fun getFiltersFromDeepLink(
        searchQueryText: String?,
        filterQuery: String?
    ): SearchParameters? {
        // Both parts are needed to build the deep link path
        if (searchQueryText == null || filterQuery == null) {
            return null
        }

        return try {
            // The text and filter are joined with only a leading slash between them, so the filter
            // must supply its own separators. For example, text "a" and filter "/b" give "/a/b".
            shareSearchUseCase.processDeepLink("/$searchQueryText$filterQuery")
                .await()
                .searchParameters
        } catch (e: Exception) {
            // Don't crash even if filterQuery is invalid.
            null
        }
    }
}
