/*
 * Turns what the user types into a search box into autocomplete suggestions and into a one-shot
 * location lookup, with the remote work done by a repository. The query text and the number of
 * saved searches to ask for live in two BehaviorSubjects. onQueryChanged and showMoreSavedSearches
 * push into them. getAutoCompleteResults combines both with the working search parameters and
 * starts a fresh repository request on each change. executeUserQuery reads the latest query once.
 * Choosing a search type resets the saved-search count and, for non-rental types, rewrites the
 * sold flag on the working parameters.
 */
package com.garraro.android.core.feature.solr

import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.core.domain.search.HomeSearchRequestManager
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.feature.homesearch.UserSearchType
import com.garraro.android.core.feature.solr.model.AutoCompleteData
import com.garraro.android.core.feature.solr.model.AutoCompleteEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteRow
import com.garraro.android.core.feature.solr.model.AutoCompleteRowEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteSegmentedControllerEntity
import com.garraro.android.core.model.RegionInfos
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.repo.SearchRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SolrAutoCompleteUseCase @Inject constructor(
    private val solrAutoCompleteRepository: SolrAutoCompleteRepository,
    private val searchRepository: SearchRepository,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val bouncer: Bouncer,
    private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val homeSearchRequestManager: HomeSearchRequestManager,
) {

    /**
     * Starts as an empty string so combineLatest has a query value before any typing;
     * executeUserQuery rejects that empty value with EmptyQueryLocationException.
     */
    private val queryBehavior = BehaviorSubject.createDefault("")
    /**
     * How many saved searches to request. It goes back to NORMAL_SAVED_SEARCH_COUNT on every new
     * query or search type and is raised only by showMoreSavedSearches.
     */
    private val savedSearchCountBehavior = BehaviorSubject.createDefault(NORMAL_SAVED_SEARCH_COUNT)

    val query: String
        get() = queryBehavior.value ?: ""
    val selectedSearchTypeFilter: SearchTypeFilter
        get() = searchParamsUseCase.getSelectedSearchTypeFilter()
    val selectedSearchTypeFilterObservable: Observable<SearchTypeFilter>
        get() = searchParamsUseCase.getSelectedSearchTypeFilterObservable()

    /**
     * Rental filters return right after the filter and count are stored, leaving the working
     * params untouched; every other filter sets soldSearch, true only for SOLD, on a snapshot of
     * the params and publishes it.
     */
    fun searchTypeSelected(searchTypeFilter: SearchTypeFilter) {
        searchParamsUseCase.setSelectedSearchTypeFilter(searchTypeFilter)
        savedSearchCountBehavior.onNext(NORMAL_SAVED_SEARCH_COUNT) // reset
        if (searchTypeFilter.isRental()) {
            return
        }

        // firstOrError takes only the current params, so this subscription ends after a single
        // update instead of staying attached to the stream.
        searchParamsUseCase.getWorkingSearchParams()
            .firstOrError()
            .subscribeBy(
                onSuccess = {
                    it.soldSearch = searchTypeFilter == SearchTypeFilter.SOLD // if search is from Sold chip, set isSoldSearch = true
                    searchParamsUseCase.onUpdateSearchParams(it)
                }
            )
            .ignoreDisposable()
    }

    /**
     * Resetting the count means an earlier "show more" does not carry over to a new query.
     */
    fun onQueryChanged(query: String) {
        queryBehavior.onNext(query)
        savedSearchCountBehavior.onNext(NORMAL_SAVED_SEARCH_COUNT)
        viewedOffMarketHomeUseCase.fetchTopViewedOffMarketHomesIds()
    }

    /**
     * Only raises the count; the next combined emission in getAutoCompleteResults then refetches
     * with 50 instead of 3.
     */
    fun showMoreSavedSearches() {
        savedSearchCountBehavior.onNext(MORE_SAVED_SEARCH_COUNT)
    }

    /**
     * combineLatest waits until all three sources have emitted; the two subjects have defaults, so
     * the first result waits on the working params. Typing "a" then "ab" within 200 ms yields one
     * request for "ab", and switchMap drops any request still running for an older triple.
     */
    fun getAutoCompleteResults(isMultiRegionSearchAvailable: Boolean): Observable<SolrResult> {
        return Observable.combineLatest(
            queryBehavior.debounce(QUERY_DEBOUNCE, TimeUnit.MILLISECONDS),
            searchParamsUseCase.getWorkingSearchParams()
                .distinctUntilChanged(),
            savedSearchCountBehavior.distinctUntilChanged(),
            { query, searchParams, savedSearchCount ->
                CombinedBehaviorResult(query, searchParams, savedSearchCount)
            }
        )
            .switchMap { (query, searchParams, savedSearchCount) ->

                val userSearchTypeResult = homeSearchRequestManager.getUserSearchTypeState()

                // baseRegion is the first current region, or null when there are none; the search
                // type state is read once per emission and reused for shouldShowRecentSearch.
                solrAutoCompleteRepository.getAutoCompleteResults(
                    location = query,
                    isRental = searchParams is RentalSearchParameters,
                    isMultiRegionSearchEnabled = isMultiRegionSearchAvailable,
                    baseRegion = userSearchTypeResult.getCurrentRegions().firstOrNull(),
                    savedSearchCount = savedSearchCount,
                    lastUsedMarketName = homeSearchUseCase.lastUsedMarketName,
                    lastLatitude = homeSearchUseCase.lastLatitude,
                    lastLongitude = homeSearchUseCase.lastLongitude
                )
                    .map { autoCompleteData ->
                        SolrResult(
                            query = query,
                            autoCompleteData = autoCompleteData,
                            shouldShowRecentSearch = userSearchTypeResult.shouldShowRecentSearch(),
                            shouldShowSavedSearches = when (searchParams) {
                                is BrokerageSearchParameters, is RentalSearchParameters -> true
                                else -> false
                            }
                        )
                    }
                    .toObservable()
                    .doOnError(Logger::exception)
                    .onErrorResumeNext {
                        // Errors are logged and swallowed per request, so a failed lookup emits
                        // nothing but the outer stream survives and the next change still yields
                        // results.
                        Observable.empty()
                    }
            }
    }

    /**
     * Gives NullQueryLocationException when the subject holds no value and
     * EmptyQueryLocationException for "". Otherwise it looks the query up with one snapshot of the
     * params; any failure there becomes GenericQueryError with the query, and the first cause is
     * dropped.
     */
    fun executeUserQuery(isMultiRegionSearchAvailable: Boolean): Single<SolrQueryLocationResult> {
        return queryBehavior.value?.let { query ->
            if (query.isEmpty()) {
                Single.error(Exception.EmptyQueryLocationException)
            } else {
                searchParamsUseCase
                    .getWorkingSearchParams()
                    .firstOrError()
                    .flatMap { searchParams ->
                        solrAutoCompleteRepository.getUserQuery(
                            searchTypeFilter = selectedSearchTypeFilter,
                            query = query,
                            isMultiRegionSearchEnabled = isMultiRegionSearchAvailable,
                            baseRegion = searchParams.baseRegion,
                            viewPort = searchRepository.lastViewPort,
                            lastUsedMarketName = homeSearchUseCase.lastUsedMarketName
                        )
                    }
                    .map { SolrQueryLocationResult(query, it) }
                    .onErrorResumeNext { Single.error(Exception.GenericQueryError(query)) }
            }
        } ?: Single.error(Exception.NullQueryLocationException)
    }

    fun getRegion(regionIds: List<Long>, regionTypes: List<Int>, lookupZipId: Boolean): Single<RegionInfos> {
        return solrAutoCompleteRepository.getRegions(regionIds, regionTypes, lookupZipId)
    }

    /**
     * With the flag on, urlV2 wins, then url, then "". For example, urlV2 null and url "x" gives
     * "x". With the flag off, urlV2 is ignored.
     */
    fun getUrl(autoCompleteRow: AutoCompleteRow): String {
        return if (bouncer.isOn(Feature.SEARCH_BOX_USE_URL_V2)) {
            autoCompleteRow.urlV2 ?: autoCompleteRow.url ?: ""
        } else {
            autoCompleteRow.url ?: ""
        }
    }

    /**
     * Same choice as the row overload, but yields null instead of an empty string when no link is
     * set.
     */
    fun getUrl(rowEntity: AutoCompleteRowEntity): String? {
        return if (bouncer.isOn(Feature.SEARCH_BOX_USE_URL_V2)) {
            rowEntity.urlV2 ?: rowEntity.url
        } else {
            rowEntity.url
        }
    }

    /**
     * True for zero or one current region, so recent searches are hidden once several regions are
     * selected.
     */
    private fun UserSearchType.shouldShowRecentSearch(): Boolean {
        return getCurrentRegions().size <= 1
    }

    /**
     * One autocomplete emission; shouldShowSavedSearches is true only for brokerage or rental
     * params.
     */
    data class SolrResult(
        val query: String,
        val autoCompleteData: AutoCompleteData,
        val shouldShowRecentSearch: Boolean,
        val shouldShowSavedSearches: Boolean,
    )

    data class SolrQueryLocationResult(
        val query: String,
        val autoCompleteData: AutoCompleteData
    )

    /**
     * Sealed, so callers of executeUserQuery can tell the three failure cases apart exhaustively.
     */
    sealed class Exception : Throwable() {
        object EmptyQueryLocationException : Exception()
        data class GenericQueryError(val query: String) : Exception()
        object NullQueryLocationException : Exception()
    }

    /**
     * Holds one combined emission; as a data class it can be destructured in switchMap.
     */
    private data class CombinedBehaviorResult(
        val query: String,
        val searchParameters: SearchParameters,
        val savedSearchCount: Int,
    )

    companion object {
        val fixedLeadingEntities: List<AutoCompleteEntity> = listOf(AutoCompleteSegmentedControllerEntity())
        /**
         * Quiet time in milliseconds before a typed query reaches the repository.
         */
        const val QUERY_DEBOUNCE = 200L

        const val RECENT_RESULT_MAX = 5
        /**
         * Saved searches asked for by default; MORE_SAVED_SEARCH_COUNT below is used after
         * showMoreSavedSearches.
         */
        const val NORMAL_SAVED_SEARCH_COUNT = 3
        const val MORE_SAVED_SEARCH_COUNT = 50
    }
}
