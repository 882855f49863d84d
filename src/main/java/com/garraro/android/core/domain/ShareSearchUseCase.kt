/*
 * Converts between the app's search parameters and shareable search links, in both directions.
 * Going out, getShareSearchUrl adds fixed tracking pairs and passes them to getShareLink.
 * getShareLink asks shareSearchUrlProvider to turn the saved-search query into a path, then builds
 * an https Uri on the web server localized for the country. Coming in, processDeepLink sends the
 * applied-filters string to the same provider and gets GIS parameters back.
 * mapGisParamsToSearchParams copies those into a new BrokerageSearchParameters, which is wrapped
 * with the region identifiers.
 */
package com.garraro.android.core.domain

import android.net.Uri

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.OpenHouseSearchCriterion
import com.garraro.android.core.model.SearchFormListingTypes
import com.garraro.android.core.model.SearchFormListingTypesLongSet
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.GetShareSearchUrl
import com.garraro.android.core.net.model.GISParametersDTO
import com.garraro.android.core.repo.SharedBrokerageSearchFilterInfo

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import javax.inject.Inject

/**
 * Keeps no mutable state of its own; the country is read from appState each time a share URL is
 * requested.
 */
class ShareSearchUseCase @Inject constructor(
    private val appState: AppState,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val shareSearchUrlProvider: GetShareSearchUrl
) {
    /**
     * Tracking key/value pairs that getShareSearchUrl appends to every shared search link.
     */
    companion object {
        private const val QUERY_PARAM_UTM_SOURCE = "utm_source"
        private const val UTM_SOURCE_VALUE = "android_share"
        private const val QUERY_PARAM_UTM_MEDIUM = "utm_medium"
        private const val UTM_MEDIUM_VALUE = "share"
        private const val QUERY_PARAM_UTM_OVERRIDE = "utm_nooverride"
        private const val UTM_OVERRIDE_VALUE = "1"
        private const val UTM_CONTENT = "utm_content"
        private const val UTM_CONTENT_VALUE = "link"
    }

    /**
     * Uses the country of the last search, not one derived from params, so the link host follows
     * appState.lastSearchedCountryCode at call time.
     */
    fun getShareSearchUrl(params: BrokerageSearchParameters): Single<Uri> {
        return getShareLink(
            params,
            appState.lastSearchedCountryCode,
            Pair(QUERY_PARAM_UTM_SOURCE, UTM_SOURCE_VALUE),
            Pair(QUERY_PARAM_UTM_MEDIUM, UTM_MEDIUM_VALUE),
            Pair(QUERY_PARAM_UTM_OVERRIDE, UTM_OVERRIDE_VALUE),
            Pair(UTM_CONTENT, UTM_CONTENT_VALUE)
        )
    }

    /**
     * Maps the provider's GIS parameters into search parameters plus regionId, regionIds and
     * regionTypeIds. A provider error, or an exception thrown while mapping, reaches the
     * subscriber as an error.
     */
    fun processDeepLink(filtersApplied: String): Single<SharedBrokerageSearchFilterInfo> {
        return shareSearchUrlProvider.getMobileShareSearchUrl(filtersApplied)
            .map { it.mapGisParamsToSharedBrokerageSearchFilterInfo() }
    }

    private fun GISParametersDTO.mapGisParamsToSharedBrokerageSearchFilterInfo() =
        SharedBrokerageSearchFilterInfo(
            searchParameters = mapGisParamsToSearchParams(this),
            regionId = regionId,
            regionIds = regionIds,
            regionTypeIds = regionTypeIds
        )

    /**
     * Builds a fresh target on every call, so nothing carries over from an earlier search.
     * Nullable numeric fields are converted with toLong, so an absent bound stays null in its
     * LongRange.
     */
    private fun mapGisParamsToSearchParams(source: GISParametersDTO): BrokerageSearchParameters {
        val target = BrokerageSearchParameters()

        target.set(SearchQueryParam.soldWithinDays, source.soldWithinDays?.toLong())
        // soldSearch is true whenever soldWithinDays is present, including a value of zero.
        target.soldSearch = source.soldWithinDays != null
        target.set(SearchQueryParam.numHomes, source.numHomes)

        target.set(SearchQueryParam.version, source.v)
        target.set(SearchQueryParam.startIndex, source.start)
        // Only a lower bound is set for beds, so minBeds 2 becomes "2 or more".
        target.set(SearchQueryParam.beds, LongRange(source.minBeds?.toLong(), null))

        target.set(
            SearchQueryParam.uiPropertyTypes,
            LongSet(*source.uiPropertyTypes.map { it.toLong() }.toTypedArray())
        )

        target.set(
            SearchQueryParam.listingApproxSizeRange,
            LongRange(source.minSqft?.toLong(), source.maxSqft?.toLong())
        )
        target.set(
            SearchQueryParam.lotSqFtRange,
            LongRange(source.minLotSize?.toLong(), source.maxLotSize?.toLong())
        )
        target.set(
            SearchQueryParam.priceRange,
            LongRange(source.minPrice?.toLong(), source.maxPrice?.toLong())
        )
        target.set(
            SearchQueryParam.yearBuiltRange,
            LongRange(
                source.minYearBuilt?.toLong(),
                source.maxYearBuilt?.toLong()
            )
        )

        val daysOnMarket = LongRange(source.timeOnMarketRange)
        // A one-sided range passes through unchanged; for example, min 7 with no max stays as is.
        // Only a range with both ends set ends up empty.
        if (daysOnMarket.min != null && daysOnMarket.max != null) {
            // Clears the days on market range if both min and max are set.
            daysOnMarket.min = null
            daysOnMarket.max = null
        }
        target.set(SearchQueryParam.daysOnMarketRange, daysOnMarket)

        target.set(SearchQueryParam.baths, source.numBaths)

        target.set(SearchQueryParam.excludeShortSales, source.excludeShortSales)
        target.set(SearchQueryParam.excludeLandLeases, source.excludeLandLeases)

        target.set(SearchQueryParam.hoaDues, source.hoa)

        target.set(SearchQueryParam.numParkingSpots, LongRange(source.parking))

        target.set(SearchQueryParam.selfTour, source.selfTour)
        target.set(SearchQueryParam.virtualTour, source.virtualTour)
        target.set(SearchQueryParam.soldWithinDays, source.soldWithinDays?.toLong())
        target.set(SearchQueryParam.excludeFiftyFivePlus, source.isAgeRestricted)
        target.set(SearchQueryParam.isGreen, source.greenHomes)
        target.set(SearchQueryParam.isAccessible, source.accessibleHomes)

        target.set(SearchQueryParam.latitude, source.latitude)
        target.set(SearchQueryParam.longitude, source.longitude)

        target.set(SearchQueryParam.includeUnratedSchools, source.unratedSchools)
        target.set(SearchQueryParam.isFixerOnly, source.fixer)
        target.set(SearchQueryParam.mustHaveElevator, source.hasElevator)
        target.set(SearchQueryParam.isViewOnly, source.hasView)
        target.set(SearchQueryParam.isNewConstructionOnly, source.onlyNewConstruction)
        target.set(SearchQueryParam.isNewListingsOnly, source.onlyNewListings)
        target.set(SearchQueryParam.waterfrontOnly, source.waterfront)
        target.set(
            SearchQueryParam.basementType,
            LongSet(source.basementTypes.map { it.toLong() })
        )
        target.set(SearchQueryParam.statuses, source.status)
        target.set(SearchQueryParam.poolTypes, source.poolType)

        target.set(
            SearchQueryParam.lastPriceReductionDateRange,
            LongRange(source.priceReduced)
        )

        // Each uiListingTypes code is translated through getFromSourceAndForclosureStatus and
        // added to listingTypes; the second map is used only for its side effect of adding.
        val listingTypes = SearchFormListingTypesLongSet()
        source.uiListingTypes
            .map { SearchFormListingTypes.getFromSourceAndForclosureStatus(it.toLong()) }
            .map { listingTypes.add(it) }

        target.set(SearchQueryParam.sourceAndForeclosureStatuses, listingTypes)

        // The minimum number of stories defaults to 1 when absent, so minStories null with
        // maxStories 3 becomes 1..3.
        target.set(
            SearchQueryParam.storiesRange,
            LongRange(
                source.minStories?.toLong() ?: 1L,
                source.maxStories?.toLong()
            )
        )

        // Every hyphen is removed before parsing, so "7-" becomes LongRange(7, null). A string
        // that is still not numeric throws NumberFormatException, which fails the mapping; null
        // leaves schoolRating unset.
        source.schoolRating
            ?.replace("-", "")
            ?.toLong()
            ?.let {
                target.set(SearchQueryParam.schoolRating, LongRange(it, null))
            }

        // A null openHouse leaves the criterion unset; otherwise the integer is looked up with
        // OpenHouseSearchCriterion.getEnum.
        source.openHouse
            ?.toInt()
            ?.let { target.set(SearchQueryParam.openHouseCriterion, OpenHouseSearchCriterion.getEnum(it)) }

        // Expects exactly four colon-separated numbers ordered minLat:maxLat:minLng:maxLng. For
        // example, "47.5:47.7:-122.4:-122.2" gives a southwest corner of (47.5, -122.4) and a
        // northeast corner of (47.7, -122.2). Any other count of parts skips the viewport, and a
        // non-numeric part throws.
        source.viewport?.split(":")
            ?.takeIf { it.size == 4 }
            ?.let { parts ->
                val southWestBound = LatLng(parts[0].toDouble(), parts[2].toDouble())
                val northEastBound = LatLng(parts[1].toDouble(), parts[3].toDouble())
                // The builder makes the smallest bounds that include both points.
                val searchViewport = LatLngBounds.builder()
                    .include(southWestBound)
                    .include(northEastBound)
                    .build()
                target.setSearchViewport(searchViewport, false)
            }

        target.set(SearchQueryParam.petsAllowed, source.petsAllowed)
        target.set(SearchQueryParam.primaryBedroomOnMain, source.primaryBedroomOnMain)
        target.set(SearchQueryParam.guestHouse, source.guestHouse)
        target.set(SearchQueryParam.airConditioning, source.airConditioning)
        target.set(SearchQueryParam.washerDryerHookup, source.washerDryerHookup)
        target.set(SearchQueryParam.fireplace, source.fireplace)
        target.set(SearchQueryParam.rvParking, source.rvParking)
        target.set(SearchQueryParam.propertyTaxes, source.propertyTaxes)
        target.set(SearchQueryParam.includeOutdoorParking, source.includeOutdoorParking)
        target.set(SearchQueryParam.acceptedFinancingTypes, source.acceptedFinancingTypes)
        target.set(SearchQueryParam.walkScore, LongRange(source.walkScore))
        target.set(SearchQueryParam.bikeScore, LongRange(source.bikeScore))
        target.set(SearchQueryParam.transitScore, LongRange(source.transitScore))
        target.set(SearchQueryParam.isGarageRequired, source.garage)
        // Unlike the other ranges, these bounds are passed straight through without a toLong
        // conversion.
        target.set(
            SearchQueryParam.pricePerSqftRange,
            LongRange(source.minPricePerSqft, source.maxPricePerSqft)
        )

        return target
    }

    /**
     * The provider returns an already encoded path, and encodedPath inserts it as is. The extras
     * are appended in argument order; appendQueryParameter encodes their keys and values.
     */
    fun getShareLink(
        searchParams: BrokerageSearchParameters,
        countryCode: CountryCode,
        vararg extras: Pair<String, String>,
    ): Single<Uri> {
        return shareSearchUrlProvider.getUniversalSharedSearchUrl(
            searchParams.toSaveSearchQuery().query
        ).map {
            Uri.Builder()
                .scheme("https")
                .authority(redfinUrlUseCase.getLocalizedWebServer(countryCode))
                .encodedPath(it)
                .apply {
                    extras.forEach { extra ->
                        appendQueryParameter(
                            extra.first.lowercase(Locale.getDefault()),
                            extra.second.lowercase(Locale.getDefault())
                        )
                    }
                }
                .build()
        }
    }
}
