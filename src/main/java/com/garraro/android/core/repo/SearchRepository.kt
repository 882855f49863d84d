/*
 * Serves as the single entry point for home search. Last-search and filter flags are delegated
 * straight to SPAO stores, and in-memory search state is read through AppState. Network calls go
 * to the brokerage and search services and return RxJava Singles. Before a home or cluster fetch,
 * search parameters become a query map through toAdjustedQueryMap, with a
 * SetToCurrentBoundariesUseCase resolved at call time. Shared-search responses come back as a
 * GISParametersDTO and are rebuilt field by field into a fresh BrokerageSearchParameters.
 */
package com.garraro.android.core.repo

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.domain.search.brokerage.BrokerageSearchService
import com.garraro.android.core.domain.search.brokerage.gisproto.GisProtoUtil
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.OpenHouseSearchCriterion
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.RegionId
import com.garraro.android.core.model.RegionType
import com.garraro.android.core.model.SearchFilterDefaults
import com.garraro.android.core.model.SearchFormListingTypes
import com.garraro.android.core.model.SearchFormListingTypesLongSet
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.clusters.GISClusterSearchResultSet
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase
import com.garraro.android.core.net.model.GISParametersDTO
import com.garraro.android.core.net.retrofit.SearchService
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.persistence.room.spao.LastSearchSPAO
import com.garraro.android.persistence.room.spao.SearchFilterSPAO
import io.reactivex.rxjava3.core.Single
import redfin.search.protos.HomeSearchResult
import java.util.Locale
import java.util.MissingResourceException
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

private const val LOG_TAG = "SearchRepository"

/**
 * searchFilterSPAO is a plain constructor parameter, not a property, because only the delegate
 * initializers below read it during construction. The boundaries use case comes through a
 * Provider, so it is resolved with get() on each fetch rather than held for the repository's
 * lifetime.
 */
@Singleton
class SearchRepository @Inject constructor(
        private val searchService: SearchService,
        private val brokerageSearchService: BrokerageSearchService,
        private val appState: AppState,
        private val lastSearchSPAO: LastSearchSPAO,
        private val gisProtoUtil: GisProtoUtil,
        searchFilterSPAO: SearchFilterSPAO,
        private val setToCurrentBoundariesUseCaseProvider: Provider<SetToCurrentBoundariesUseCase>


) {

    /**
     * Delegating by property reference sends every read and write straight to lastSearchSPAO
     * through the imported getValue/setValue extensions, and nothing is cached in this class.
     */
    var isLastSearchSortReversed
            by lastSearchSPAO::isLastSearchSortReversed

    var isLastFavoritesAndCommentsSortReversed
            by lastSearchSPAO::isLastFavoritesAndCommentsSortReversed

    /**
     * This is exposed read-only, so writes must go through setLastUsedBusinessMarketId below.
     */
    val lastUsedBusinessMarketId
            by lastSearchSPAO::lastUsedBusinessMarketId

    var lastUsedSearchMarketId
            by lastSearchSPAO::lastUsedSearchMarketId

    var lastViewPort
            by lastSearchSPAO::lastViewPortString

    var isLastMapTypeNormal
            by lastSearchSPAO::isLastMapTypeViewNormal

    var hasShownDisabledFiltersFlyout
            by searchFilterSPAO::hasShownDisabledFiltersFlyout

    var hasShownMonthlyPaymentFlyout
            by searchFilterSPAO::hasShownMonthlyPaymentFlyout


    /**
     * This is read-only here, like lastUsedBusinessMarketId, with no setter offered by this class.
     */
    val virtualTourSearchFilterSearchMarkets  by searchFilterSPAO::virtualTourSearchFilterSearchMarkets


    /**
     * This is the only write path for lastUsedBusinessMarketId, because the delegated property
     * above is a val.
     */
    fun setLastUsedBusinessMarketId(lastBusinessMarketId: Long) {
        lastSearchSPAO.lastUsedBusinessMarketId = lastBusinessMarketId
    }


    var lastLatitude
            by lastSearchSPAO::lastLatitude

    var lastLongitude
            by lastSearchSPAO::lastLongitude

    var searchInitiatedTimeStamp
            by lastSearchSPAO::searchInitiatedTimeStamp

    var searchCompletedTimeStamp
            by lastSearchSPAO::searchCompletedTimeStamp

    var lastSearchString
            by lastSearchSPAO::lastSearchString


    /**
     * The getter re-reads appState on every access, so callers see whatever AppState holds at that
     * moment.
     */
    val workingBrokerageSearchParameters: BrokerageSearchParameters
        get() = appState.searchParameters

    val brokerageSearchHistory: List<BrokerageSearchParameters>
        get() = appState.searchHistory

    val avmZoomLevelTriggerThreshold: Double
        get() = appState.avmZoomLevelTriggerThreshold

    /**
     * Unlike isLastSearchSortReversed, which lives in lastSearchSPAO, the sort method is kept in
     * AppState; null means no sort has been recorded.
     */
    var lastSearchSortMethod: SearchResultSortMethod?
        get() = appState.lastSearchSortMethod
        set(lastSearchSortMethod) {
            appState.lastSearchSortMethod = lastSearchSortMethod
        }
    // ---- state ----

    var nextBrokerageSearchParameters: BrokerageSearchParameters? = null

    var recentlySearchedHome: IHome?
        get() = appState.recentlySearchedHome
        set(home) {
            appState.recentlySearchedHome = home
        }

    /**
     * The country of the most recently searched home wins. If there is no such home, or its
     * countryCode is null, the device locale is used; for example, with no recent home and a US
     * locale, the code is built from "USA".
     */
    val lastSearchedCountryCode: CountryCode
        get() {
            recentlySearchedHome?.countryCode?.let { return it }
            return getFromLocaleOrDefault()
        }

    /**
     * Locale.getISO3Country throws MissingResourceException when the locale has no three-letter
     * country code, and that case falls back to CountryCode.default.
     */
    private fun getFromLocaleOrDefault() =
            try {
                Locale.getDefault().getISO3Country().run { CountryCode.fromISO3Code(this) }
            } catch (e: MissingResourceException) {
                CountryCode.default
            }

    // ---- http service methods ----
    fun fetchHomeSearchResult(
            searchParameters: SearchParameters,
            setToCurrentBoundaries: Boolean = false): Single<HomeSearchResult> {
        // Any error from fetchHomes is replaced by the Single that gisProtoUtil.onFetchError
        // returns, so callers see that result instead of the raw failure. setToCurrentBoundaries
        // is passed to toAdjustedQueryMap with a use case instance from the Provider.
        return brokerageSearchService.fetchHomes(
            searchParameters.toAdjustedQueryMap(
                setToCurrentBoundaries,
                setToCurrentBoundariesUseCaseProvider.get()
            )
        )
            .onErrorResumeNext { t: Throwable -> gisProtoUtil.onFetchError(t) }
    }

    /**
     * This always uses the default setToCurrentBoundaries of false and wraps each proto home in a
     * GISProtoHomeWrapper; errors still go through onFetchError via fetchHomeSearchResult.
     */
    fun searchHomes(searchParameters: SearchParameters): Single<List<GISHome>> =
            fetchHomeSearchResult(searchParameters).map { it.homesList.map(::GISProtoHomeWrapper) }

    fun fetchClusters(
            clusterBreakRatioThreshold: Double,
            searchParameters: SearchParameters,
            setToCurrentBoundaries: Boolean = false
    ): Single<GISClusterSearchResultSet> {
        // The threshold goes as a string through Double.toString, so 0.5 is sent as "0.5". There
        // is no onErrorResumeNext here, so unlike fetchHomeSearchResult, errors reach the
        // subscriber unchanged.
        return brokerageSearchService.fetchClusters(
            clusterBreakRatioThreshold.toString(),
            searchParameters.toAdjustedQueryMap(
                setToCurrentBoundaries,
                setToCurrentBoundariesUseCaseProvider.get()
            )
        )
    }

    fun fetchAVMProperties(poly: String, userPoly: String?, regionId: RegionId?): Single<GISHomeSearchResult> {
        // A null regionId sends null for both the region id and the region type; otherwise the id
        // is sent as its decimal string, such as 123 becoming "123".
        return brokerageSearchService.fetchAVM(
                poly,
                userPoly,
                regionId?.id?.toString(),
                regionId?.type?.toString()
        )
                .map(GISHomeSearchResult.Companion::fromProtoResult)
    }

    /**
     * Only the response's region is kept, and its type is converted with toInt() to build the
     * RegionId.
     */
    fun resolveRegionFromRegionTokens(regionTokens: String): Single<RegionId> {
        return searchService.resolveRegionFromRegionTokens(regionTokens)
                .map { it.region }
                .map { RegionId(it.id, it.type.toInt()) }
    }

    /**
     * first() throws NoSuchElementException on an empty regions list; RxJava's map turns that into
     * an onError on the returned Single.
     */
    fun queryRegionId(regionId: Long, regionType: RegionType): Single<Region> {
        return searchService.queryRegionId(regionId, regionType.id)
                .map { it.regions.first() }
    }

    fun performSchoolSearch(
            poly: String,
            schoolRating: LongRange? = null,
            includeUnratedSchools: Boolean? = null,
            schoolTypes: LongSet? = null
    ): Single<List<SchoolMarkerInfo>> {
        // Each optional filter is forwarded as null when absent. The rating range becomes its
        // query-string form, and the school types become a list.
        return searchService.schoolSearch(
                poly,
                schoolRating?.toStringForQueryString(),
                includeUnratedSchools,
                schoolTypes?.toList()
        )
    }


    /**
     * The server builds the shared URL from the save-search query string of params and returns it
     * as the Single's value.
     */
    fun performSharedSearch(params: BrokerageSearchParameters): Single<String> {
        return searchService.getUniversalSharedSearchUrl(params.toSaveSearchQuery().query)
    }

    fun performShareSearchWithUrl(filtersApplied: String):
            Single<SharedBrokerageSearchFilterInfo> {

        // The server answers the filter string with GIS parameters, which are converted here into
        // search parameters plus region information.
        return searchService.getMobileShareSearchUrl(filtersApplied)
                .map { mapGisParamsToSharedBrokerageSearchFilterInfo(it) }
    }


    private fun mapGisParamsToSharedBrokerageSearchFilterInfo(gisParameters: GISParametersDTO):
            SharedBrokerageSearchFilterInfo {


        // The region fields are copied through unchanged next to the rebuilt search parameters.
        return SharedBrokerageSearchFilterInfo(
                mapGisParamsToSearchParams(gisParameters),
                gisParameters.regionId,
                gisParameters.regionIds,
                gisParameters.regionTypeIds)

    }


    /**
     * Starts from an empty BrokerageSearchParameters and sets one query param per DTO field. Null
     * numeric bounds become open ends of a LongRange, so a min price with no max means "at least".
     */
    private fun mapGisParamsToSearchParams(gisParams: GISParametersDTO): BrokerageSearchParameters {

        val searchParams = BrokerageSearchParameters()

        // soldWithinDays also decides whether this is a sold search
        searchParams.set(SearchQueryParam.soldWithinDays, (gisParams.soldWithinDays?.toLong()))
        // Only null is checked, so a soldWithinDays of 0 still marks the search as sold.
        searchParams.soldSearch = gisParams.soldWithinDays != null

        searchParams.set(SearchQueryParam.numHomes, gisParams.numHomes)
        searchParams.set(SearchQueryParam.version, gisParams.v)
        searchParams.set(SearchQueryParam.startIndex, gisParams.start)
        // Only a minimum is taken for beds; the maximum is always left open.
        searchParams.set(SearchQueryParam.beds, LongRange(gisParams.minBeds?.toLong(), null))

        // set the property types from GISParameters
        searchParams.set(SearchQueryParam.uiPropertyTypes,
                LongSet(*gisParams.uiPropertyTypes.map { it.toLong() }.toTypedArray())
        )

        searchParams.set(SearchQueryParam.listingApproxSizeRange,
                LongRange(gisParams.minSqft?.toLong(), gisParams.maxSqft?.toLong())
        )

        searchParams.set(SearchQueryParam.lotSqFtRange,
                LongRange(gisParams.minLotSize?.toLong(), gisParams.maxLotSize?.toLong())
        )

        searchParams.set(SearchQueryParam.priceRange,
                LongRange(gisParams.minPrice?.toLong(), gisParams.maxPrice?.toLong())
        )

        searchParams.set(SearchQueryParam.yearBuiltRange,
                LongRange(gisParams.minYearBuilt?.toLong(), gisParams.maxYearBuilt?.toLong())
        )

        val percentTimeOnMarket = LongRange(gisParams.timeOnMarketRange)
        // Example: a range with both min and max set ends up as an empty range, while a range with
        // only a min (or only a max) is kept as parsed.
        if (percentTimeOnMarket.min != null
                && percentTimeOnMarket.max != null) {

            // a range with both bounds set is dropped

            percentTimeOnMarket.min = null
            percentTimeOnMarket.max = null
        }

        // The range is set under daysOnMarketRange even when it was just cleared.
        searchParams.set(SearchQueryParam.daysOnMarketRange,
                percentTimeOnMarket
        )

        searchParams.set(SearchQueryParam.baths, gisParams.numBaths)
        searchParams.set(SearchQueryParam.excludeShortSales, gisParams.excludeShortSales)
        searchParams.set(SearchQueryParam.excludeLandLeases, gisParams.excludeLandLeases)
        searchParams.set(SearchQueryParam.hoaDues, gisParams.hoa)
        searchParams.set(SearchQueryParam.numParkingSpots, LongRange(gisParams.parking))
        searchParams.set(SearchQueryParam.selfTour, gisParams.selfTour)
        searchParams.set(SearchQueryParam.virtualTour, gisParams.virtualTour)
        searchParams.set(SearchQueryParam.soldWithinDays, (gisParams.soldWithinDays?.toLong()))
        searchParams.set(SearchQueryParam.excludeFiftyFivePlus, gisParams.isAgeRestricted)
        searchParams.set(SearchQueryParam.isGreen, gisParams.greenHomes)
        searchParams.set(SearchQueryParam.isAccessible, gisParams.accessibleHomes)

        // Latitude and longitude are set here independently of the viewport handling further down,
        // which may also apply bounds.
        searchParams.set(SearchQueryParam.latitude, gisParams.latitude)
        searchParams.set(SearchQueryParam.longitude, gisParams.longitude)

        searchParams.set(SearchQueryParam.includeUnratedSchools, gisParams.unratedSchools)
        searchParams.set(SearchQueryParam.isFixerOnly, gisParams.fixer)
        searchParams.set(SearchQueryParam.mustHaveElevator, gisParams.hasElevator)
        searchParams.set(SearchQueryParam.isViewOnly, gisParams.hasView)
        searchParams.set(SearchQueryParam.isNewConstructionOnly, gisParams.onlyNewConstruction)
        searchParams.set(SearchQueryParam.isNewListingsOnly, gisParams.onlyNewListings)
        searchParams.set(SearchQueryParam.waterfrontOnly, gisParams.waterfront)

        // A list-taking LongSet constructor is used here, whereas property types above use the
        // vararg form from an array.
        searchParams.set(SearchQueryParam.basementType,
                LongSet(gisParams.basementTypes.map { it.toLong() })
        )
        searchParams.set(SearchQueryParam.statuses, gisParams.status)
        searchParams.set(SearchQueryParam.poolTypes, gisParams.poolType)
        searchParams.set(SearchQueryParam.lastPriceReductionDateRange, LongRange(gisParams.priceReduced))

        // set the source and foreclosure types

        // add in the listing types
        val uiListingTypesInts =
            SearchFormListingTypesLongSet()
        // Each listing-type value is translated through getFromSourceAndForclosureStatus before
        // being added to the set.
        gisParams.uiListingTypes
                .map {
                    SearchFormListingTypes.getFromSourceAndForclosureStatus(it.toLong())
                }.forEach { uiListingTypesInts.add(it) }

        searchParams.set(SearchQueryParam.sourceAndForeclosureStatuses,
                uiListingTypesInts
        )

        // set stories
        searchParams.set(SearchQueryParam.storiesRange,
                LongRange(gisParams.minStories?.toLong()
                        ?: 1L, gisParams.maxStories?.toLong())
        )

        // Set the school rating
        if (gisParams.schoolRating != null) {
            // All hyphens are stripped before parsing, so "7-" becomes a minimum of 7 with no
            // maximum. Any other non-digit makes toLong throw NumberFormatException, which
            // surfaces as an error on the shared-search Single.
            val schoolRatingStr = gisParams.schoolRating.replace("-", "").toLong()
            searchParams.set(SearchQueryParam.schoolRating,
                    LongRange(schoolRatingStr, null)
            )
        }

        // Open house

        if (gisParams.openHouse != null) {
            // The open-house criterion is only set when the DTO has one, so otherwise it keeps its
            // default.
            searchParams.set(SearchQueryParam.openHouseCriterion,
                    OpenHouseSearchCriterion.getEnum(gisParams.openHouse)
            )
        }

        // viewport ( in addition to lat/lng )
        if (gisParams.viewport != null) {
            // The expected format is four colon-separated parts in the order NE lat, SW lat, NE
            // lng, SW lng. For example, "10:5:20:15" gives NE (10, 20) and SW (5, 15); any other
            // part count leaves the viewport unset.
            val viewportStr = gisParams.viewport.split(":")
            if (viewportStr.size == 4) {
                val nelat = viewportStr[0].toDouble()
                val swlat = viewportStr[1].toDouble()
                val nelng = viewportStr[2].toDouble()
                val swlng = viewportStr[3].toDouble()
                val ne = LatLng(nelat, nelng)
                val sw = LatLng(swlat, swlng)
                // Including both corners in the builder produces the smallest bounds that contain
                // them, whichever order the corners arrive in.
                val viewport = LatLngBounds.builder().include(ne).include(sw).build()
                searchParams.setSearchViewport(viewport, false)
            }
        }

        searchParams.set(SearchQueryParam.petsAllowed, gisParams.petsAllowed)
        searchParams.set(SearchQueryParam.primaryBedroomOnMain, gisParams.primaryBedroomOnMain)
        searchParams.set(SearchQueryParam.guestHouse, gisParams.guestHouse)
        searchParams.set(SearchQueryParam.airConditioning, gisParams.airConditioning)
        searchParams.set(SearchQueryParam.washerDryerHookup, gisParams.washerDryerHookup)
        searchParams.set(SearchQueryParam.fireplace, gisParams.fireplace)
        searchParams.set(SearchQueryParam.rvParking, gisParams.rvParking)
        searchParams.set(SearchQueryParam.propertyTaxes, gisParams.propertyTaxes)


        // Outdoor parking
        searchParams.set(SearchQueryParam.includeOutdoorParking, gisParams.includeOutdoorParking)
        searchParams.set(SearchQueryParam.acceptedFinancingTypes, gisParams.acceptedFinancingTypes)
        // Walk, bike and transit scores are each parsed through the LongRange constructor from the
        // raw DTO value.
        searchParams.set(SearchQueryParam.walkScore, LongRange(gisParams.walkScore))
        searchParams.set(SearchQueryParam.bikeScore, LongRange(gisParams.bikeScore))
        searchParams.set(SearchQueryParam.transitScore, LongRange(gisParams.transitScore))

        searchParams.set(SearchQueryParam.isGarageRequired, gisParams.garage)
        searchParams.set(
            SearchQueryParam.pricePerSqftRange,
            LongRange(gisParams.minPricePerSqft, gisParams.maxPricePerSqft)
        )

        return searchParams
    }

    /**
     * This passes straight through to the brokerage service, with no mapping or error replacement.
     */
    fun getFilterDefaults(poly: String): Single<SearchFilterDefaults> {
        return brokerageSearchService.getFilterDefaults(poly)
    }

    // ---- companion object ----
    companion object {
        /**
         * As a companion member, this value is shared by every caller in the process rather than
         * per repository instance, and nothing in this class writes it.
         */
        var currentViewport: String? = null
    }

}
