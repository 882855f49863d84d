/*
 * Builds query-parameter maps for a location search and sends them through
 * SolrAutoCompleteLegacyService, returning each response as an RxJava Single. The two search
 * methods first fetch the current mobile config. Inside flatMap they build a mutable map of fixed
 * and optional parameters, merge in the config's own parameters, and pick the rental or brokerage
 * endpoint with a country-code header read from AppState. Region lookup skips the config and the
 * header and sends only the joined id and type lists. Every chain is subscribed on the IO
 * scheduler.
 */
package com.garraro.android.feature.solr

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.RegionInfos
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Legacy location autocomplete and query-location lookups.
 */
@Deprecated(
    "no longer needed after search rewrite; will be removed by CAPPS-4527"
)
/**
 * One shared instance holds no mutable state of its own; the login and last-searched country are
 * read again on every request.
 */
@Singleton
class SolrAutoCompleteLegacyRepository @Inject constructor(
    private val service: SolrAutoCompleteLegacyService,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val loginManager: LoginManager,
    private val appState: AppState,
) {
    /**
     * Autocomplete for typed location text. isRental picks the rental endpoint and also switches
     * agent results off, so a rental call sends ia=false and a sale call sends ia=true. Optional
     * arguments are added only when present.
     */
    fun getAutoCompleteResults(
        location: String,
        isRental: Boolean,
        isMultiRegionSearchEnabled: Boolean = false,
        baseRegion: Region? = null,
        savedSearchCount: Int? = null,
        lastUsedMarketName: String? = null,
        lastLatitude: String? = null,
        lastLongitude: String? = null,
    ): Single<AutoCompleteLegacyData> = mobileConfigUseCase.getCurrentMobileConfig()
        .flatMap {
            // Runs only after the config emits, so the access level comes from the login current
            // at that moment; start=0 with count=10 asks for the first ten hits.
            val queryMap = mutableMapOf(
                LOCATION_QUERY_PARAM to location,
                COUNT_QUERY_PARAM to FETCH_COUNT.toString(),
                PAGING_QUERY_PARAM to PAGING_QUERY_VALUE,
                ENDPOINT_VERSION_QUERY_PARAM to SHARED_SAVED_SEARCHES_VERSION,
                INCLUDE_AGENTS_QUERY_PARAM to (!isRental).toString(),
                INCLUDE_SAVED_SEARCH_QUERY_PARAM to true.toString(),
                ACCESS_LEVEL_QUERY_PARAM to Login.getAccessLevel(loginManager.currentLogin).id.toString(),
                OUT_OF_AREA_QUERY_PARAM to true.toString(),
            )

            if (isMultiRegionSearchEnabled) {
                // The flag and a non-null baseRegion id are both required; if either is missing,
                // none of the three multi-region keys is sent, never a partial set.
                baseRegion?.id?.let {
                    queryMap[MULTI_REGION_SEARCH_QUERY_PARAM] = true.toString()
                    queryMap[REGION_ID_QUERY_PARAM] = it.id.toString()
                    queryMap[REGION_TYPE_QUERY_PARAM] = it.type.toString()
                }
            }

            // Only null is skipped; a count of 0 is still sent as ssCount=0.
            savedSearchCount?.let { queryMap[SAVED_SEARCH_COUNT_QUERY_PARAM] = it.toString() }

            if (!lastUsedMarketName.isNullOrEmpty()) {
                queryMap[MARKET_QUERY_PARAM] = lastUsedMarketName
            }

            // Coordinates go only as a pair: lastLatitude "47.6" with a null or empty
            // lastLongitude adds neither key.
            if (!lastLatitude.isNullOrEmpty() && !lastLongitude.isNullOrEmpty()) {
                queryMap[LATITUDE_QUERY_PARAM] = lastLatitude
                queryMap[LONGITUDE_QUERY_PARAM] = lastLongitude
            }

            // With map plus, the right-hand map wins on duplicate keys, so a config parameter with
            // the same name, such as v, would replace the value set above.
            val queryParams = queryMap + it.getMobileConfigQueryParams(false)

            if (isRental) {
                service.getRentalLocationAutoCompleteResults(
                    getCountryCodeHeader(),
                    queryParams
                )
            } else {
                service.getBrokerageLocationAutoCompleteResults(
                    getCountryCodeHeader(),
                    queryParams
                )
            }
        }.subscribeOn(Schedulers.io())

    /**
     * Resolves a submitted query rather than typed text: it sends v=2 instead of 3, has no count,
     * paging or saved-search keys, and may add a viewport.
     */
    fun getUserQuery(
        searchTypeFilter: SearchTypeFilter,
        query: String,
        isMultiRegionSearchEnabled: Boolean = false,
        baseRegion: Region? = null,
        viewPort: String? = null,
        lastUsedMarketName: String? = null,
    ): Single<AutoCompleteLegacyData> = mobileConfigUseCase.getCurrentMobileConfig()
        .flatMap {
            val queryMap = mutableMapOf(
                LOCATION_QUERY_PARAM to query,
                ENDPOINT_VERSION_QUERY_PARAM to SOLR_ENDPOINT_VERSION,
                ACCESS_LEVEL_QUERY_PARAM to Login.getAccessLevel(loginManager.currentLogin).id.toString(),
                OUT_OF_AREA_QUERY_PARAM to true.toString(),
            )

            if (isMultiRegionSearchEnabled) {
                baseRegion?.id?.let {
                    queryMap[MULTI_REGION_SEARCH_QUERY_PARAM] = true.toString()
                    queryMap[REGION_ID_QUERY_PARAM] = it.id.toString()
                    queryMap[REGION_TYPE_QUERY_PARAM] = it.type.toString()
                }
            }

            // Unlike market, viewport is sent whenever it is non-null, even if empty.
            viewPort?.let { queryMap[VIEWPORT_QUERY_PARAM] = it }

            if (!lastUsedMarketName.isNullOrEmpty()) {
                queryMap[MARKET_QUERY_PARAM] = lastUsedMarketName
            }

            val queryParams = queryMap + it.getMobileConfigQueryParams(false)

            // This when is the flatMap result and has no else branch, so every SearchTypeFilter
            // value needs a branch here; SOLD uses the brokerage endpoint, like FOR_SALE.
            when (searchTypeFilter) {
                SearchTypeFilter.FOR_RENT -> service.getRentalQueryLocationResults(
                    getCountryCodeHeader(),
                    queryParams
                )
                SearchTypeFilter.FOR_SALE, SearchTypeFilter.SOLD -> {
                    service.getBrokerageQueryLocationResults(
                        getCountryCodeHeader(),
                        queryParams
                    )
                }
            }
        }.subscribeOn(Schedulers.io())

    /**
     * Sends the lists comma-joined, so ids [1, 2] and types [6, 2] become region_id=1,2 and
     * region_type=6,2. Unlike the search methods, it needs no mobile config and no country header.
     */
    fun getRegions(
        regionIds: List<Long>,
        regionTypes: List<Int>,
        lookupZipId: Boolean
    ): Single<RegionInfos> {
        val queryMap = mapOf(
            REGION_ID_QUERY_PARAM to regionIds.joinToString(","),
            REGION_TYPE_QUERY_PARAM to regionTypes.joinToString(","),
            LOOKUP_ZIP_ID_QUERY_PARAM to lookupZipId.toString()
        )

        return service.getRegions(queryMap).subscribeOn(Schedulers.io())
    }

    // Falls back to the default country when no search country has been recorded yet
    private fun getCountryCodeHeader(): String = appState.lastSearchedCountryCode.id.ifEmpty { CountryCode.default.id }

    companion object {
        /**
         * getUserQuery sends 2 as v; getAutoCompleteResults sends 3.
         */
        const val SOLR_ENDPOINT_VERSION = "2"
        const val SHARED_SAVED_SEARCHES_VERSION = "3"
        const val FETCH_COUNT = 10
        const val LOCATION_QUERY_PARAM = "location"
        const val COUNT_QUERY_PARAM = "count"
        const val PAGING_QUERY_PARAM = "start"
        const val PAGING_QUERY_VALUE = "0"
        const val ENDPOINT_VERSION_QUERY_PARAM = "v"
        const val VIEWPORT_QUERY_PARAM = "viewport"
        const val INCLUDE_AGENTS_QUERY_PARAM = "ia"
        const val ACCESS_LEVEL_QUERY_PARAM = "al"
        const val INCLUDE_SAVED_SEARCH_QUERY_PARAM = "iss"
        const val SAVED_SEARCH_COUNT_QUERY_PARAM = "ssCount"
        const val OUT_OF_AREA_QUERY_PARAM = "ooa"
        const val MARKET_QUERY_PARAM = "market"
        const val LATITUDE_QUERY_PARAM = "lat"
        const val LONGITUDE_QUERY_PARAM = "lng"

        /**
         * region_id and region_type carry a single region in the searches but comma-joined lists
         * in getRegions.
         */
        const val MULTI_REGION_SEARCH_QUERY_PARAM = "mrs"
        const val REGION_ID_QUERY_PARAM = "region_id"
        const val REGION_TYPE_QUERY_PARAM = "region_type"

        const val LOOKUP_ZIP_ID_QUERY_PARAM = "lookupZipId"
    }
}
