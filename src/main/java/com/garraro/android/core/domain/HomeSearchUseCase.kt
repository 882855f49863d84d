/*
 * Holds search state and fetches homes for the search screens. Most properties delegate to the
 * last-search and search-filter preference stores, so reading or writing them goes straight to
 * persisted storage. Sort method, search history and working parameters live on the shared
 * AppState instead. Fetches turn search parameters into an adjusted query map, call the brokerage
 * search service and map the proto replies into home models, translating some API error codes
 * along the way. Building default parameters first resets the valid values of the shared statuses
 * query param from feature flags, market and access level, so those calls change global state.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.domain.search.SearchOrigin
import com.garraro.android.core.domain.search.brokerage.BrokerageSearchService
import com.garraro.android.core.domain.search.brokerage.gisproto.GisProtoUtil
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.Market
import com.garraro.android.core.model.SearchFilterDefaults
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.SharedMortgageData
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.net.OutOfServiceArea
import com.garraro.android.core.repo.MortgageRatesRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.isApiException
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.spao.LastSearchSPAO
import com.garraro.android.persistence.room.spao.SearchFilterSPAO

import io.reactivex.rxjava3.core.Single

import java.io.Serializable
import java.util.Date
import java.util.Locale
import java.util.MissingResourceException

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Use Case for performing home searching operations.
 */
@Singleton
@Deprecated(message = "no longer needed after search rewrite; will be removed by CAPPS-4527")
class HomeSearchUseCase @Inject constructor(
    private val appState: AppState,
    private val lastSearchSPAO: LastSearchSPAO,
    searchFilterSPAO: SearchFilterSPAO,
    private val brokerageSearchService: BrokerageSearchService,
    private val gisProtoUtil: GisProtoUtil,
    private val setToCurrentBoundariesUseCaseProvider: Provider<SetToCurrentBoundariesUseCase>,
    private val bouncer: Bouncer,
    private val loginManager: LoginManager,
    private val mortgageRatesRepository: MortgageRatesRepository
) {

    var nextBrokerageSearchParameters: BrokerageSearchParameters? = null

    var searchOrigin = SearchOrigin.Unknown

    /**
     * Delegated property: each get or set goes to the matching property of lastSearchSPAO, so the
     * value outlives this object.
     */
    var isLastSearchSortReversed: Boolean by lastSearchSPAO::isLastSearchSortReversed

    var isLastFavoritesAndCommentsSortReversed: Boolean by lastSearchSPAO::isLastFavoritesAndCommentsSortReversed
    var lastUsedSearchMarketId: Long? by lastSearchSPAO::lastUsedSearchMarketId
    var hasShownMonthlyPaymentFlyout: Boolean by searchFilterSPAO::hasShownMonthlyPaymentFlyout

    /**
     * Kept as strings; only updateLastLatLong writes these, using Double.toString.
     */
    var lastLatitude: String? by lastSearchSPAO::lastLatitude
        private set
    var lastLongitude: String? by lastSearchSPAO::lastLongitude
        private set
    /**
     * Read-only here; setLastUsedBusinessMarketId writes the store directly because this property
     * has no setter.
     */
    val lastUsedBusinessMarketId: Long? by lastSearchSPAO::lastUsedBusinessMarketId

    /**
     * The private setters mean only searchInitiated and searchCompleted change the two timestamps
     * and the last search string.
     */
    var searchInitiatedTimeStamp: Long? by lastSearchSPAO::searchInitiatedTimeStamp
        private set
    var searchCompletedTimeStamp: Long? by lastSearchSPAO::searchCompletedTimeStamp
        private set
    var lastSearchString: String? by lastSearchSPAO::lastSearchString
        private set

    var hasShownDisabledFiltersFlyout: Boolean by searchFilterSPAO::hasShownDisabledFiltersFlyout

    /**
     * Market ids checked by isVirtualTourSearchFilterEnabled.
     */
    val virtualTourSearchFilterSearchMarkets: LongArray by searchFilterSPAO::virtualTourSearchFilterSearchMarkets

    fun getLastSearchSortMethod(): SearchResultSortMethod? {
        return appState.lastSearchSortMethod
    }

    fun setLastSearchSortMethod(sortMethod: SearchResultSortMethod?) { appState.lastSearchSortMethod = sortMethod }

    /**
     * Uses the country of the most recently searched home, then the default locale's country, then
     * CountryCode.default.
     */
    fun getLastSearchedCountryCode(): CountryCode {
        return appState.recentlySearchedHome?.countryCode
            ?: getFromLocaleOrDefault()
    }

    private fun getFromLocaleOrDefault(): CountryCode {
        return try {
            // Locale.isO3Country throws MissingResourceException when the locale's country has no
            // three-letter code, which falls through to the catch.
            CountryCode.fromISO3Code(Locale.getDefault().isO3Country)
        } catch (e: MissingResourceException) {
            CountryCode.default
        }
    }

    fun isLoggedIn(): Boolean {
        return loginManager.isLoggedIn()
    }

    fun onNewSearchMarketId(searchMarketId: Long) {
        // On the first market or a changed market, resets the disabled-filters flyout flag so it
        // can show again for that market; repeating the same id changes nothing.
        if (lastUsedSearchMarketId == null || searchMarketId != lastUsedSearchMarketId) {
            hasShownDisabledFiltersFlyout = false
            lastUsedSearchMarketId = searchMarketId
        }
    }

    @Suppress("UNUSED")
    fun setLastUsedBusinessMarketId(lastBusinessMarketId: Long) {
        lastSearchSPAO.lastUsedBusinessMarketId = lastBusinessMarketId
    }

    /**
     * Returns 168 hours when the feature is on, otherwise 72; dateWithinThresholdDays converts
     * this to milliseconds.
     */
    fun getRecommendedSortNewListingThresholdHours(): Long {
        return if (bouncer.isOn(Feature.RECOMMENDED_SORT_ORDER_7_DAYS_APPS)) {
            7 * 24
        } else {
            3 * 24
        }
    }

    /**
     * The first error handler passes raw fetch errors to gisProtoUtil.onFetchError before mapping.
     * The second handler catches errors from the fetch or the mapping, logs each one, then
     * translates it by API code.
     */
    fun fetchGisHomeResult(searchParameters: SearchParameters, setToCurrentBoundaries: Boolean = false): Single<GISHomeSearchResult> {
        return brokerageSearchService.fetchHomes(searchParameters.toAdjustedQueryMap(setToCurrentBoundaries, setToCurrentBoundariesUseCaseProvider.get()))
            .onErrorResumeNext { gisProtoUtil.onFetchError(it) }
            .map { GISHomeSearchResult.fromProtoResult(it) }
            .onErrorResumeNext { ex: Throwable ->
                Logger.exception(ex)
                // An out-of-area error is replaced by the OutOfServiceArea error.
                if (ex.isApiException(ApiResponse.Code.OUT_OF_AREA)) {
                    Single.error(OutOfServiceArea)
                }
                else if (ex.isApiException(ApiResponse.Code.VIEWPORT_SIZE_TOO_LARGE)) {
                    // An oversized viewport becomes a success: a new result flagged as viewport
                    // too large, so subscribers take the success path rather than the error path.
                    val result = GISHomeSearchResult()
                    result.setViewportTooLarge()
                    Single.just(result)
                }
                else {
                    // Any other error is passed on unchanged after being logged.
                    Single.error(ex)
                }
            }
    }

    /**
     * Same fetch as fetchGisHomeResult, but it never sets current boundaries and handles errors
     * only through onFetchError. Each proto home is wrapped in GISProtoHomeWrapper.
     */
    fun searchHomes(brokerageSearchParameters: BrokerageSearchParameters): Single<List<GISHome>> {
        return brokerageSearchService.fetchHomes(
            brokerageSearchParameters.toAdjustedQueryMap(
                false,
                setToCurrentBoundariesUseCaseProvider.get()
            )
        )
            .onErrorResumeNext { gisProtoUtil.onFetchError(it) }
            .map { protoList ->
                protoList.homesList.map { protoHome -> GISProtoHomeWrapper(protoHome) }
            }
    }

    /**
     * With no last used market the lookup uses -1L, so the filter is enabled only if the array
     * holds -1.
     */
    fun isVirtualTourSearchFilterEnabled() = virtualTourSearchFilterSearchMarkets.contains(lastUsedSearchMarketId ?: -1L)

    /**
     * Gather the working brokerage search parameters, falling back to the defaults
     * when there is no search history yet and [canFallbackToDefaultParams] is set.
     */
    @JvmOverloads
    fun getWorkingBrokerageSearchParameters(canFallbackToDefaultParams: Boolean = true): BrokerageSearchParameters {
        // Defaults apply only with no search history and fallback allowed. The null market id
        // makes the market checks use lastUsedSearchMarketId. The result is always the AppState
        // object, filled in place.
        if (appState.searchHistory.isEmpty() && canFallbackToDefaultParams) {
            // initial state: no user searches yet here
            appState.searchParameters.setAllValuesFrom(getDefaultBrokerageSearchParameters(null))
        }
        return appState.searchParameters
    }

    /**
     * The [SearchQueryParam.statuses] enum won't change, but the valid values therein might depending on the app user's credentials.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateStatusSearchParamValidValues(marketId: Long? = null) {
        (SearchQueryParam.statuses as SearchQueryParam.SimpleDiscreteSearchQueryParam<Int>).setValidValues(
            when {
                // Order matters: commingling requires canShowComingSoonInCurrentRegion to pass, so
                // the broadest status list is tested first, then the list without commingling,
                // then the list with no coming soon statuses.
                canCommingleComingSoonInMarket(marketId) -> SearchQueryParam.searchStatusesWithComingSoon
                canShowComingSoonInCurrentRegion(marketId) -> SearchQueryParam.searchStatusesWithoutComingSoonCommingling
                else -> SearchQueryParam.searchStatusesWithoutComingSoon
            }.toMutableList()
        )
    }

    /**
     * Refreshes the shared valid status values before setting the default status, which is active
     * plus coming soon only when commingling is allowed in the market.
     */
    fun getDefaultBrokerageSearchParameters(marketId: Long? = null): BrokerageSearchParameters {
        val defaultSearchParams = BrokerageSearchParameters()
        updateStatusSearchParamValidValues(marketId)
        defaultSearchParams.useCurrentLocation = true
        defaultSearchParams[SearchQueryParam.statuses] =
            if (canCommingleComingSoonInMarket(marketId)) {
                SearchQueryParam.SEARCH_STATUS_ACTIVE_COMING_SOON
            } else {
                SearchQueryParam.SEARCH_STATUS_ACTIVE
            }
        return defaultSearchParams
    }

    /**
     * Mirrors getDefaultBrokerageSearchParameters for rentals; only
     * getAppliedRentalsSearchParameters calls it.
     */
    private fun getDefaultRentalsSearchParameters(marketId: Long? = null): RentalSearchParameters {
        val defaultSearchParams = RentalSearchParameters()
        updateStatusSearchParamValidValues(marketId)
        defaultSearchParams.useCurrentLocation = true
        defaultSearchParams[SearchQueryParam.statuses] =
            if (canCommingleComingSoonInMarket(marketId)) {
                SearchQueryParam.SEARCH_STATUS_ACTIVE_COMING_SOON
            } else {
                SearchQueryParam.SEARCH_STATUS_ACTIVE
            }
        return defaultSearchParams
    }

    /**
     * Get any applied search parameters (non-default, which generate appChip elements)
     */
    fun getAppliedBrokerageSearchParameters(brokerageSearchParameters: BrokerageSearchParameters): List<SearchQueryParam<out Serializable>> {
        // Defaults are built for the base region's market, or for the last used market when there
        // is no base region.
        val defaultParams = getDefaultBrokerageSearchParameters(brokerageSearchParameters.baseRegion?.marketId)
        // Sold and for-sale searches check different parameter lists.
        val searchParams = when(brokerageSearchParameters.isSoldSearch) {
            true -> BrokerageSearchParameters.SOLD_PARAMS
            false -> BrokerageSearchParameters.FOR_SALE_PARAMS
        }
        return searchParams.filter {
            val value = brokerageSearchParameters[it]
            // A parameter counts as applied only when it is set, differs from the default, is
            // enabled for these parameters and is not excluded from the filter count. For example,
            // a statuses value equal to the default active status is not counted.
            value != null && value != defaultParams[it] && it.isEnabled(brokerageSearchParameters) && !it.shouldBeExcludedFromFilterCount(brokerageSearchParameters)
        }
    }

    /**
     * Get any applied search parameters (non-default, which generate appChip elements)
     */
    fun getAppliedRentalsSearchParameters(rentalSearchParameters: RentalSearchParameters): List<SearchQueryParam<out Serializable>> {
        // Same rule as the brokerage version, against the rental parameter list and rental
        // defaults.
        val defaultParams = getDefaultRentalsSearchParameters(rentalSearchParameters.baseRegion?.marketId)
        return RentalSearchParameters.RENTAL_PARAMS.filter {
            val value = rentalSearchParameters[it]
            value != null && value != defaultParams[it] && it.isEnabled(rentalSearchParameters) && !it.shouldBeExcludedFromFilterCount(rentalSearchParameters)
        }
    }

    /**
     * Coming soon listings are shown when the feature is on and the user's access level
     * meets the market's coming soon visibility, if the market sets one.
     */
    private fun canShowComingSoonInCurrentRegion(marketId: Long?): Boolean {
        // Flag off gives false. Flag on with no market found, or a market with no visibility set,
        // gives true.
        return if (bouncer.isOn(Feature.ANDROID_COMING_SOON_LISTINGS)) {
            getMarket(marketId)?.comingSoonVisibility?.let {
                loginManager.getCurrentAccessLevel().isAtLeastRequiredAccessLevel(it)
            } ?: true
        } else {
            false
        }
    }

    /**
     * Needs coming soon to be shown at all, then checks the market's commingling visibility
     * against the user's access level, with the same true default when none is set.
     */
    private fun canCommingleComingSoonInMarket(marketId: Long?): Boolean {
        return if (canShowComingSoonInCurrentRegion(marketId)) {
            getMarket(marketId)?.comingSoonComminglingVisibility?.let {
                loginManager.getCurrentAccessLevel().isAtLeastRequiredAccessLevel(it)
            } ?: true
        } else {
            false
        }
    }

    private fun getMarket(marketId: Long?): Market? {
        // An explicit id wins, then the last used market; with neither, null is returned, and the
        // visibility checks treat that as allowed.
        val id = marketId ?: lastUsedSearchMarketId ?: return null
        return Market.getManager().findById(id) as Market?
    }

    /**
     * Empty string when no market was used or the id is not found.
     */
    val lastUsedMarketName: String
        get() = lastUsedSearchMarketId?.let {
            (Market.getManager().findById(it) as Market?)?.name ?: ""
        } ?: ""

    fun updateLastLatLong(
        latitude: Double,
        longitude: Double
    ) {
        lastLatitude = latitude.toString()
        lastLongitude = longitude.toString()
    }

    fun searchInitiated() {
        // Clearing the completed timestamp keeps getSearchCompletionTime null until
        // searchCompleted runs.
        searchInitiatedTimeStamp = System.currentTimeMillis()
        searchCompletedTimeStamp = null
    }

    fun searchCompleted(searchString: String?) {
        searchCompletedTimeStamp = System.currentTimeMillis()
        lastSearchString = searchString
    }

    /**
     * Returns null unless both timestamps are set; for example, initiated at 1000 and completed at
     * 1350 gives 350 ms.
     */
    fun getSearchCompletionTime(): Long? {
        val searchInitiated = searchInitiatedTimeStamp
        val searchCompleted = searchCompletedTimeStamp

        return if (searchInitiated != null && searchCompleted != null) {
            searchCompleted - searchInitiated

        } else {
            null
        }
    }

    fun dateWithinThresholdDays(date: Date?): Boolean {
        val now = Date().time
        // The threshold in hours is converted to milliseconds: 72 hours is 259,200,000 ms, so a
        // date two days old passes and one four days old does not. A null date is always false.
        return date != null && date.time + (getRecommendedSortNewListingThresholdHours() * 60 * 60 * 1000) > now
    }

    fun getFilterDefaults(poly: String): Single<SearchFilterDefaults> {
        return brokerageSearchService.getFilterDefaults(poly)
    }

    fun getSharedMortgageData(): Single<SharedMortgageData> =
            mortgageRatesRepository.getSharedMortgageData()

    fun saveMortgageInfo(filterDefaults: SearchFilterDefaults, sharedMortgageData: SharedMortgageData) {
        // Fills in the rate info only when the shared data lacks it, taking it from the filter
        // defaults. Existing rate info is never overwritten, and the other fields are kept by
        // copy.
        if (sharedMortgageData.mortgageRateInfo == null) {
            val data = sharedMortgageData.copy(mortgageRateInfo = filterDefaults.mortgageRateInfo)
            mortgageRatesRepository.cacheSharedMortgageData(data)
        }
    }
}
