/*
 * Drives a search box's autocomplete. The current query text and a saved-search row count are held
 * in BehaviorSubjects. Those are combined with the working search parameters to request
 * suggestions from the repository whenever any of them changes. Query edits and search-type
 * switches reset the saved-search count to 3, and showMoreSavedSearches raises it to 50.
 * executeUserQuery reads the latest query once and resolves it to a location result, mapping
 * empty, null and failing cases to typed exceptions. The remaining methods pick a row URL by
 * feature flag, fetch region info, and decide whether recent searches show.
 */
package com.garraro.android.feature.solr

import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.feature.homesearch.UserSearchType
import com.garraro.android.core.model.RegionInfos
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.SolrAutoCompleteProvider
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData
import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacySegmentedControllerEntity
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.spao.LastSearchSPAO
import com.garraro.android.rx.util.ignoreDisposable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class SolrAutoCompleteLegacyUseCase @Inject constructor(
    private val solrAutoCompleteRepository: SolrAutoCompleteLegacyRepository,
    private val lastSearchSPAO: LastSearchSPAO,
    private val homeSearchUseCase: HomeSearchUseCase,
    internal val searchParamsUseCase: SearchParamsUseCase,
    private val bouncer: Bouncer,
    private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val homeSearchRequestManager: HomeSearchLegacyRequestManager,
) : SolrAutoCompleteProvider {

    /**
     * Starts at "" so the combined stream in getAutoCompleteResults has a query to emit after the
     * debounce, and executeUserQuery sees an empty query rather than null.
     */
    private val queryBehavior: BehaviorSubject<String> =
        BehaviorSubject.createDefault("")
    /**
     * distinctUntilChanged downstream means pushing the same count again, such as repeated resets
     * to 3, triggers no new request.
     */
    private val savedSearchCountBehavior: BehaviorSubject<Int> =
        BehaviorSubject.createDefault(NORMAL_SAVED_SEARCH_COUNT)

    /**
     * Falls back to "" if the subject holds no value.
     */
    val query: String get() = queryBehavior.value ?: ""

    val selectedSearchTypeFilter get() = searchParamsUseCase.getSelectedSearchTypeFilter()

    val selectedSearchTypeFilterObservable get() = searchParamsUseCase.getSelectedSearchTypeFilterObservable()

    /**
     * Stores the filter and resets the saved-search count. For non-rental filters it also rewrites
     * soldSearch on one snapshot of the working params.
     */
    suspend fun searchTypeSelected(searchTypeFilter: SearchTypeFilter) {
        searchParamsUseCase.setSelectedSearchTypeFilter(searchTypeFilter)
        savedSearchCountBehavior.onNext(NORMAL_SAVED_SEARCH_COUNT)

        // Rental filters leave the working parameters untouched, so soldSearch keeps its previous
        // value.
        if (searchTypeFilter.isRental()) {
            return
        }

        // firstOrError takes only the current params, so this subscription ends after one update
        // instead of reacting to the params it pushes back. For example, SOLD sets soldSearch
        // true, and any other non-rental filter sets it false.
        val searchParametersDisposable = searchParamsUseCase.getWorkingSearchParams()
            .firstOrError().subscribeBy {
                it.soldSearch = searchTypeFilter == SearchTypeFilter.SOLD

                searchParamsUseCase.onUpdateSearchParams(it)
            }

        // The disposable is dropped because the subscription completes after its single item.
        ignoreDisposable(searchParametersDisposable)
    }

    /**
     * Each change resets the saved-search count to 3, so "show more" lasts only until the text
     * changes. It also starts a fetch of top viewed off-market home ids.
     */
    override fun onQueryChanged(query: String) {
        queryBehavior.onNext(query)
        savedSearchCountBehavior.onNext(NORMAL_SAVED_SEARCH_COUNT)
        viewedOffMarketHomeUseCase.fetchTopViewedOffMarketHomesIds()
    }

    fun showMoreSavedSearches() {
        savedSearchCountBehavior.onNext(MORE_SAVED_SEARCH_COUNT)
    }

    /**
     * switchMap drops a pending request when newer input arrives, so only results for the latest
     * inputs are delivered.
     */
    override fun getAutoCompleteResults(isMultiRegionSearchAvailable: Boolean): Observable<SolrAutoCompleteProvider.SolrAutoCompleteResult> {
        // combineLatest emits nothing until all three sources have produced a value. Both subjects
        // have defaults, so the first emission waits on the working params and the 200 ms
        // debounce.
        return Observable.combineLatest(
            queryBehavior.debounce(QUERY_DEBOUNCE, TimeUnit.MILLISECONDS),
            searchParamsUseCase.getWorkingSearchParams().distinctUntilChanged(),
            savedSearchCountBehavior.distinctUntilChanged(),
            { query, searchParams, savedSearchCount ->
                CombinedBehaviorResult(query, searchParams, savedSearchCount)
            }
        ).switchMap { (query, searchParams, savedSearchCount) ->
            val userSearchType = homeSearchRequestManager.userSearchTypeState

            // The first current region, if any, is sent as the base region. Rental mode is
            // inferred from the params' runtime class.
            solrAutoCompleteRepository.getAutoCompleteResults(
                location = query,
                isRental = (searchParams is RentalSearchParameters),
                isMultiRegionSearchEnabled = isMultiRegionSearchAvailable,
                baseRegion = userSearchType.getCurrentRegions().firstOrNull(),
                savedSearchCount = savedSearchCount,
                lastUsedMarketName = homeSearchUseCase.lastUsedMarketName,
                lastLatitude = homeSearchUseCase.lastLatitude,
                lastLongitude = homeSearchUseCase.lastLongitude,
            ).map {
                // Saved searches show only for brokerage or rental params. Recent searches are
                // judged from the same user search type that was read for the request.
                SolrAutoCompleteProvider.SolrAutoCompleteResult(
                    query = query,
                    autoCompleteData = it,
                    shouldShowRecentSearch = shouldShowRecentSearch(userSearchType),
                    shouldShowSavedSearches = (searchParams is BrokerageSearchParameters) || (searchParams is RentalSearchParameters),
                )
            }.toObservable().doOnError {
                // Errors are logged and then swallowed by an empty inner stream. The outer stream
                // stays alive, so a later input can request again.
                Logger.exception(it)
            }.onErrorResumeNext {
                Observable.empty()
            }
        }
    }

    /**
     * Uses the latest query value without any debounce. A null value gives
     * NullQueryLocationException and "" gives EmptyQueryLocationException. Otherwise the current
     * working params supply baseRegion, and the repository result is wrapped together with the
     * query.
     */
    fun executeUserQuery(isMultiRegionSearchAvailable: Boolean): Single<SolrQueryLocationResult> {
        val query = queryBehavior.value

        return when {
            query != null -> {
                when (query.isEmpty()) {
                    true -> {
                        Single.error(Exception.EmptyQueryLocationException)
                    }
                    else -> {
                        searchParamsUseCase.getWorkingSearchParams().firstOrError()
                            .flatMap { searchParams ->
                                solrAutoCompleteRepository.getUserQuery(
                                    searchTypeFilter = selectedSearchTypeFilter,
                                    query = query,
                                    isMultiRegionSearchEnabled = isMultiRegionSearchAvailable,
                                    baseRegion = searchParams.baseRegion,
                                    viewPort = lastSearchSPAO.lastViewPortString,
                                    lastUsedMarketName = homeSearchUseCase.lastUsedMarketName
                                )
                            }.map {
                                SolrQueryLocationResult(
                                    query = query,
                                    autoCompleteData = it
                                )
                            }.onErrorResumeNext { _ ->
                                Single.error(Exception.GenericQueryError(query))
                            }
                    }
                }
            }

            else -> Single.error(Exception.NullQueryLocationException)
        }
    }

    fun getRegion(
        regionIds: List<Long>,
        regionTypes: List<Int>,
        lookupZipId: Boolean
    ): Single<RegionInfos> {
        return solrAutoCompleteRepository.getRegions(regionIds, regionTypes, lookupZipId)
    }

    /**
     * With SEARCH_BOX_USE_URL_V2 on, urlV2 is preferred, then url, then "". With it off, only url
     * or "" is used. For example, with the flag on, a null urlV2 and url "/x", the result is "/x".
     */
    fun getUrl(autoCompleteRow: AutoCompleteLegacyRow): String {
        return when {
            bouncer.isOn(Feature.SEARCH_BOX_USE_URL_V2) -> {
                autoCompleteRow.urlV2 ?: autoCompleteRow.url ?: ""
            }
            else -> autoCompleteRow.url ?: ""
        }
    }

    /**
     * Same selection for row entities, but with no "" fallback after url.
     */
    override fun getUrl(rowEntity: AutoCompleteLegacyRowEntity): String {
        return when {
            bouncer.isOn(Feature.SEARCH_BOX_USE_URL_V2) -> rowEntity.urlV2 ?: rowEntity.url
            else -> rowEntity.url
        }
    }

    // Recent searches are only shown when at most one region is selected
    internal fun shouldShowRecentSearch(userSearchType: UserSearchType) =
        userSearchType.getCurrentRegions().size <= 1

    /**
     * Bundles the three combined inputs so switchMap can destructure them.
     */
    internal data class CombinedBehaviorResult(
        val query: String,
        val searchParameters: SearchParameters,
        val savedSearchCount: Int,
    )

    /**
     * Typed failures returned by executeUserQuery. Only GenericQueryError carries data, namely the
     * query that failed.
     */
    sealed class Exception : Throwable() {
        object EmptyQueryLocationException : Exception()

        object NullQueryLocationException : Exception()

        data class GenericQueryError(val query: String) : Exception()
    }

    data class SolrQueryLocationResult(
        val query: String,
        val autoCompleteData: AutoCompleteLegacyData,
    )

    companion object {

        /**
         * Values pushed into savedSearchCountBehavior: 3 by default and after each reset, 50 after
         * showMoreSavedSearches.
         */
        const val NORMAL_SAVED_SEARCH_COUNT = 3
        const val MORE_SAVED_SEARCH_COUNT = 50
        const val RECENT_RESULT_MAX = 5
        /**
         * In milliseconds, matching the TimeUnit passed to debounce in getAutoCompleteResults.
         */
        const val QUERY_DEBOUNCE = 200L

        /**
         * Built once in the companion, so every caller shares the same segmented-controller entity
         * instance.
         */
        val fixedLeadingEntities: List<AutoCompleteLegacyEntity> = listOf(
            AutoCompleteLegacySegmentedControllerEntity(),
        )
    }
}
