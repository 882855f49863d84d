/*
 * Turns the search box's typed text into Solr autocomplete suggestions and full location queries
 * for the current search. onQueryChanged pushes text into a BehaviorSubject and resets a
 * saved-search count held in a second one. getAutoCompleteResults debounces the text, combines it
 * with that count and calls the repository for each combined emission, wrapping the data in a
 * SolrResult. executeUserQuery runs the latest text as a full query and maps every failure into
 * the sealed Exception type. searchTypeSelected moves the current query to another search type,
 * and getUrl picks a row's link based on a Bouncer flag.
 */
package com.garraro.android.feature.solr.data.logic

import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.LocationAutoCompleteTags
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.RegionInfos
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams
import com.garraro.android.core.modules.searchData.GetSearchLocation
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo
import com.garraro.android.core.modules.searchData.GetSearchViewport
import com.garraro.android.core.repo.SearchParamsRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.feature.search.data.logic.CreateNewQuery
import com.garraro.android.feature.search.data.logic.GetOrCreateCurrentQuery
import com.garraro.android.feature.search.data.logic.GetParamsForNewSearchTypeUseCase
import com.garraro.android.feature.search.data.logic.GetQueryBySearchTypeAndIsTempUseCase
import com.garraro.android.feature.search.data.logic.SetEssentialSearchParamsUseCase
import com.garraro.android.feature.search.data.repo.type
import com.garraro.android.feature.solr.data.model.AutoCompleteData
import com.garraro.android.feature.solr.data.model.AutoCompleteEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteNearbyEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteRow
import com.garraro.android.feature.solr.data.model.AutoCompleteRowEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteSearchAssistantEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteSegmentedControllerEntity
import com.garraro.android.feature.solr.data.repo.SolrAutoCompleteRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle

@Singleton
class SolrAutoCompleteUseCase @Inject constructor(
    private val solrAutoCompleteRepository: SolrAutoCompleteRepository,
    private val getSearchViewport: GetSearchViewport,
    private val getSearchMarketInfo: GetSearchMarketInfo,
    private val getSearchLocation: GetSearchLocation,
    private val searchParamsRepository: SearchParamsRepository,
    private val bouncer: Bouncer,
    private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val createNewQuery: CreateNewQuery,
    private val getOrCreateCurrentQuery: GetOrCreateCurrentQuery,
    private val getQueryBySearchTypeAndIsTemp: GetQueryBySearchTypeAndIsTempUseCase,
    private val setEssentialSearchParams: SetEssentialSearchParamsUseCase,
    private val getParamsForNewSearchType: GetParamsForNewSearchTypeUseCase,
    private val getCurrentSearchParams: GetCurrentSearchParams,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val loginManager: LoginManager,
    private val ddTracer: DDTracer,
) {
    /**
     * Created with a default value, so the query getter and executeUserQuery always find a value,
     * even before any typing.
     */
    private val queryBehavior = BehaviorSubject.createDefault("")
    /**
     * Reset on every query change; the results flow applies distinctUntilChanged, so repeated
     * resets to the same count do not start another repository call.
     */
    private val savedSearchCountBehavior = BehaviorSubject.createDefault(NORMAL_SAVED_SEARCH_COUNT)

    /**
     * The elvis fallback only applies if the subject holds no value, which its default prevents.
     */
    val query: String
        get() = queryBehavior.value ?: ""

    /**
     * Read from the repository on each access, so executeUserQuery uses whatever filter is
     * selected when its Single runs.
     */
    private val selectedSearchTypeFilter: SearchTypeFilter
        get() = searchParamsRepository.selectedSearchFilterType

    /**
     * Returns without changes when the filter maps to the current query's type. Otherwise it
     * reuses the params of a stored non-temp query of the new type, or derives them from the
     * current params. If setEssentialSearchParams returns false, no query is created and the
     * selected filter stays as it was. The new query is created before the filter is stored.
     */
    suspend fun searchTypeSelected(searchTypeFilter: SearchTypeFilter) {
        val currentQuery = getOrCreateCurrentQuery().first()
        val newSearchType = searchTypeFilter.type

        if (currentQuery.type == newSearchType) {
            return
        }

        val newQuery = getQueryBySearchTypeAndIsTemp(newSearchType, false).first()
        val params = newQuery?.params ?: getParamsForNewSearchType(newSearchType, currentQuery.params)
        if (!setEssentialSearchParams(params, currentQuery)) {
            return
        }
        createNewQuery(newSearchType, params = params)
        searchParamsRepository.selectedSearchFilterType = searchTypeFilter
    }

    /**
     * Besides pushing the text, each change also requests a fetch of the top viewed off-market
     * home ids.
     */
    fun onQueryChanged(query: String) {
        queryBehavior.onNext(query)
        // Reset the saved search count on each query change.
        savedSearchCountBehavior.onNext(NORMAL_SAVED_SEARCH_COUNT)
        viewedOffMarketHomeUseCase.fetchTopViewedOffMarketHomesIds()
    }

    /**
     * The debounce time comes from the mobile config and falls back to QUERY_DEBOUNCE (200 ms)
     * when unset. combine waits for both flows, and both subjects have defaults, so the first
     * result follows the initial text once the debounce window passes. After that, each new
     * debounced query or changed count causes one repository call.
     */
    suspend fun getAutoCompleteResults(isMultiRegionSearchAvailable: Boolean): Flow<SolrResult> {
        val mobileConfig = mobileConfigUseCase.getCurrentMobileConfig().await()
        val debounceTime: Long = mobileConfig.basicMobileConfig?.searchBoxDebounceForAndroidMillis
            ?: QUERY_DEBOUNCE

        val queryDebouncedByAppConfig = queryBehavior.debounce(
            debounceTime,
            TimeUnit.MILLISECONDS,
        ).asFlow()

        val savedSearchCountFlow = savedSearchCountBehavior.distinctUntilChanged().asFlow()

        // Read once when the flow is built, so later changes to the search params are not
        // reflected in this flow's results.
        val currentSearchParams = getCurrentSearchParams()

        return queryDebouncedByAppConfig.combine(
            savedSearchCountFlow,
        ) {
                query,
                savedSearchCount,
            ->
            val isRental = currentSearchParams is RentalSearchParameters
            // A trace is started for each request and tagged with rentals or brokerage, the login
            // id (or the literal "null" when logged out) and the query length. For example, "main"
            // gives the length tag "4".
            ddTracer.sharedTracer()
                .start(
                    AvailabilityTrace.LocationAutoComplete,
                    mapOf(
                        LocationAutoCompleteTags.TYPE.tagName to if (isRental) "rentals" else "brokerage",
                        LocationAutoCompleteTags.LOGIN_ID.tagName to (loginManager.currentLogin?.loginId?.toString() ?: "null"),
                        LocationAutoCompleteTags.QUERY_LENGTH.tagName to query.length.toString(),
                    ),
                )
            // Only the first region is passed on; with no params or no regions this becomes null.
            val regions = currentSearchParams?.regions ?: emptyList()
            val autoCompleteData =
                solrAutoCompleteRepository.getAutoCompleteResults(
                    query,
                    isRental,
                    isMultiRegionSearchAvailable,
                    regions.firstOrNull(),
                    savedSearchCount,
                    getSearchMarketInfo.lastUsedMarketName,
                    getSearchLocation.lastLatitude?.toString(),
                    getSearchLocation.lastLongitude?.toString(),
                ).await()

            // Recent searches show only for zero or one region, so a two-region search hides them.
            // Saved searches show only for brokerage or rental params and are hidden when params
            // are null.
            SolrResult(
                query = query,
                autoCompleteData = autoCompleteData,
                shouldShowRecentSearch = regions.size <= 1,
                shouldShowSavedSearches = currentSearchParams is BrokerageSearchParameters || currentSearchParams is RentalSearchParameters,
            )
        }
    }

    data class SolrResult(
        val query: String,
        val autoCompleteData: AutoCompleteData,
        val shouldShowRecentSearch: Boolean,
        val shouldShowSavedSearches: Boolean,
    )

    /**
     * The query is captured when this is called, not when the Single is subscribed. A null value
     * gives NullQueryLocationException, empty text gives EmptyQueryLocationException, and any
     * failure of the lookup is replaced by GenericQueryError carrying the query, without the
     * original cause.
     */
    fun executeUserQuery(
        isMultiRegionSearchAvailable: Boolean,
    ): Single<SolrQueryLocationResult> =
        queryBehavior.value?.let { query ->
            if (query.isEmpty()) {
                Single.error(Exception.EmptyQueryLocationException)
            } else {
                // rxSingle defers the suspend lookup until subscription, so the search params,
                // viewport and market name are read at that moment.
                rxSingle {
                    val searchParameters = getCurrentSearchParams()
                    solrAutoCompleteRepository.getUserQuery(
                        selectedSearchTypeFilter,
                        query,
                        isMultiRegionSearchAvailable,
                        searchParameters?.baseRegion,
                        getSearchViewport.lastViewPort,
                        getSearchMarketInfo.lastUsedMarketName,
                    ).await()
                }.map {
                    SolrQueryLocationResult(
                        query = query,
                        autoCompleteData = it,
                    )
                }.onErrorResumeNext {
                    Single.error(Exception.GenericQueryError(query = query))
                }
            }
        } ?: Single.error(Exception.NullQueryLocationException)

    data class SolrQueryLocationResult(
        val query: String,
        val autoCompleteData: AutoCompleteData,
    )

    /**
     * Extends Throwable so the cases can travel through Single.error and be matched exhaustively
     * by callers.
     */
    sealed class Exception : Throwable() {
        data class GenericQueryError(val query: String) : Exception()
        data object EmptyQueryLocationException : Exception()
        data object NullQueryLocationException : Exception()
    }

    /**
     * Delegates directly to the repository with the same arguments.
     */
    fun getRegion(regionIds: List<Long>, regionTypes: List<Int>, lookupZipId: Boolean): Single<RegionInfos> {
        return solrAutoCompleteRepository.getRegions(regionIds, regionTypes, lookupZipId)
    }

    /**
     * With SEARCH_BOX_USE_URL_V2 on, urlV2 is preferred, then url, then an empty string. With it
     * off, urlV2 is ignored.
     */
    fun getUrl(autoCompleteRow: AutoCompleteRow): String {
        return if (bouncer.isOn(Feature.SEARCH_BOX_USE_URL_V2)) {
            autoCompleteRow.urlV2 ?: autoCompleteRow.url ?: ""
        } else {
            autoCompleteRow.url ?: ""
        }
    }

    /**
     * Same flag choice as the row overload, but it falls back straight to the entity's url with no
     * empty-string default.
     */
    fun getUrl(rowEntity: AutoCompleteRowEntity): String {
        return if (bouncer.isOn(Feature.SEARCH_BOX_USE_URL_V2)) {
            rowEntity.urlV2 ?: rowEntity.url
        } else {
            rowEntity.url
        }
    }

    private data class CombinedBehaviorResult(
        val query: String,
        val searchParameters: SearchParameters,
        val savedSearchCount: Int,
    )

    companion object {
        const val QUERY_DEBOUNCE: Long = 200
        const val RECENT_RESULT_MAX: Int = 5
        const val NORMAL_SAVED_SEARCH_COUNT: Int = 3

        /**
         * A single list shared through the companion object, holding one segmented-controller, one
         * search-assistant and one nearby entity in that order.
         */
        val fixedLeadingEntities = listOf<AutoCompleteEntity>(
            AutoCompleteSegmentedControllerEntity(),
            AutoCompleteSearchAssistantEntity(),
            AutoCompleteNearbyEntity(),
        )
    }
}
