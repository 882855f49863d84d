/*
 * Builds query-parameter maps for location autocomplete and query-location searches and sends them
 * through SolrAutoCompleteService. Both search methods first wait for the current mobile config,
 * build their maps inside flatMap and merge in the config's own query params. They then pick a
 * rental or brokerage endpoint and attach a country-code header. getRegions skips the config step
 * and the header and sends only region ids, types and the zip lookup flag. Every returned Single
 * subscribes on the RxJava io scheduler, so the config fetch and the request run off the caller's
 * thread.
 */
package com.garraro.android.core.feature.solr

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.solr.model.AutoCompleteData
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.RegionInfos
import com.garraro.android.core.view.controller.SearchTypeFilter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SolrAutoCompleteRepository @Inject constructor(
    private val service: SolrAutoCompleteService,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val loginManager: LoginManager,
    private val appState: AppState
) {

    companion object {
        /**
         * Autocomplete always asks for the first page: 10 results starting at offset "0".
         */
        const val FETCH_COUNT = 10
        const val PAGING_QUERY_VALUE = "0"

        const val LOCATION_QUERY_PARAM = "location"
        const val COUNT_QUERY_PARAM = "count"
        const val PAGING_QUERY_PARAM = "start"
        const val ENDPOINT_VERSION_QUERY_PARAM = "v"
        const val INCLUDE_AGENTS_QUERY_PARAM = "ia"
        const val INCLUDE_SAVED_SEARCH_QUERY_PARAM = "iss"
        const val ACCESS_LEVEL_QUERY_PARAM = "al"
        const val OUT_OF_AREA_QUERY_PARAM = "ooa"
        const val SAVED_SEARCH_COUNT_QUERY_PARAM = "ssCount"
        const val REGION_ID_QUERY_PARAM = "region_id"
        const val REGION_TYPE_QUERY_PARAM = "region_type"
        const val MULTI_REGION_SEARCH_QUERY_PARAM = "mrs"
        const val LATITUDE_QUERY_PARAM = "lat"
        const val LONGITUDE_QUERY_PARAM = "lng"
        const val MARKET_QUERY_PARAM = "market"
        const val LOOKUP_ZIP_ID_QUERY_PARAM = "lookupZipId"
        const val VIEWPORT_QUERY_PARAM = "viewport"

        /**
         * Both values go under the "v" key: "2" for getUserQuery and "3" for
         * getAutoCompleteResults.
         */
        const val SOLR_ENDPOINT_VERSION = "2"
        const val SHARED_SAVED_SEARCHES_VERSION = "3"
    }

    fun getAutoCompleteResults(
        location: String,
        isRental: Boolean,
        isMultiRegionSearchEnabled: Boolean = false,
        baseRegion: Region? = null,
        savedSearchCount: Int? = null,
        lastUsedMarketName: String? = null,
        lastLatitude: String? = null,
        lastLongitude: String? = null,
    ): Single<AutoCompleteData> {
        // The request is built and sent only after the config Single succeeds; a config error ends
        // the chain without a network call.
        return mobileConfigUseCase.getCurrentMobileConfig()
            .flatMap { mobileConfigV2 ->
                val params = mutableMapOf<String, String>(
                    LOCATION_QUERY_PARAM to location,
                    COUNT_QUERY_PARAM to FETCH_COUNT.toString(),
                    PAGING_QUERY_PARAM to PAGING_QUERY_VALUE,
                    ENDPOINT_VERSION_QUERY_PARAM to SHARED_SAVED_SEARCHES_VERSION,
                    INCLUDE_AGENTS_QUERY_PARAM to (!isRental).toString(),
                    INCLUDE_SAVED_SEARCH_QUERY_PARAM to true.toString(),
                    ACCESS_LEVEL_QUERY_PARAM to Login.getAccessLevel(loginManager.currentLogin).id.toInt().toString(),
                    OUT_OF_AREA_QUERY_PARAM to true.toString(),
                )
                // Multi-region keys are added only when the flag is set and the region has an id;
                // the null check also smart-casts baseRegion for the lines below.
                if (isMultiRegionSearchEnabled && baseRegion?.id != null) {
                    params[MULTI_REGION_SEARCH_QUERY_PARAM] = true.toString()
                    params[REGION_ID_QUERY_PARAM] = baseRegion.id.id.toString()
                    params[REGION_TYPE_QUERY_PARAM] = baseRegion.id.type.toString()
                }
                // A null count leaves the key out entirely instead of sending a default.
                savedSearchCount?.let { params[SAVED_SEARCH_COUNT_QUERY_PARAM] = it.toString() }

                if (!lastUsedMarketName.isNullOrEmpty()) {
                    params[MARKET_QUERY_PARAM] = lastUsedMarketName
                }

                // Latitude and longitude are sent only as a pair; if either is null or empty,
                // neither is added.
                if (!lastLatitude.isNullOrEmpty() && !lastLongitude.isNullOrEmpty()) {
                    params[LATITUDE_QUERY_PARAM] = lastLatitude
                    params[LONGITUDE_QUERY_PARAM] = lastLongitude
                }

                // Map.plus returns a new map, and on a duplicate key the config's value replaces
                // the one built above.
                val updatedParams = params.plus(mobileConfigV2.getMobileConfigQueryParams(false))

                // The if expression is the lambda's result, so the chosen service Single becomes
                // the flatMap output.
                if (isRental) {
                    service.getRentalLocationAutoCompleteResults(getCountryCodeHeader(), updatedParams)
                } else {
                    service.getBrokerageLocationAutoCompleteResults(getCountryCodeHeader(), updatedParams)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike autocomplete, this sends endpoint version "2" and no count, paging, agent or
     * saved-search keys, and it can add a viewport.
     */
    fun getUserQuery(
        searchTypeFilter: SearchTypeFilter,
        query: String,
        isMultiRegionSearchEnabled: Boolean = false,
        baseRegion: Region? = null,
        viewPort: String? = null,
        lastUsedMarketName: String? = null,
    ): Single<AutoCompleteData> {
        return mobileConfigUseCase.getCurrentMobileConfig()
            .flatMap { mobileConfigV2 ->
                val params = mutableMapOf<String, String>(
                    LOCATION_QUERY_PARAM to query,
                    ENDPOINT_VERSION_QUERY_PARAM to SOLR_ENDPOINT_VERSION,
                    ACCESS_LEVEL_QUERY_PARAM to Login.getAccessLevel(loginManager.currentLogin).id.toInt().toString(),
                    OUT_OF_AREA_QUERY_PARAM to true.toString()

                )
                if (isMultiRegionSearchEnabled && baseRegion?.id != null) {
                    params[MULTI_REGION_SEARCH_QUERY_PARAM] = true.toString()
                    params[REGION_ID_QUERY_PARAM] = baseRegion.id.id.toString()
                    params[REGION_TYPE_QUERY_PARAM] = baseRegion.id.type.toString()
                }
                // The viewport is added whenever it is non-null, even if empty, unlike the market
                // name, which must be non-empty.
                viewPort?.let { params[VIEWPORT_QUERY_PARAM] = viewPort }
                if (!lastUsedMarketName.isNullOrEmpty()) {
                    params[MARKET_QUERY_PARAM] = lastUsedMarketName
                }

                val updatedParams = params.plus(mobileConfigV2.getMobileConfigQueryParams(false))
                // SOLD shares the brokerage endpoint with FOR_SALE, and only FOR_RENT uses the
                // rental endpoint.
                when (searchTypeFilter) {
                    SearchTypeFilter.FOR_RENT -> service.getRentalQueryLocationResults(
                        getCountryCodeHeader(),
                        updatedParams
                    )
                    SearchTypeFilter.FOR_SALE, SearchTypeFilter.SOLD -> service.getBrokerageQueryLocationResults(
                        getCountryCodeHeader(),
                        updatedParams
                    )
                }
            }
            .subscribeOn(Schedulers.io())
    }

    fun getRegions(
        regionIds: List<Long>,
        regionTypes: List<Int>,
        lookupZipId: Boolean,
    ): Single<RegionInfos> {
        // Each list becomes one comma-joined value; for example, ids [1, 2] give "1,2".
        val params = mapOf(
            REGION_ID_QUERY_PARAM to regionIds.joinToString(","),
            REGION_TYPE_QUERY_PARAM to regionTypes.joinToString(","),
            LOOKUP_ZIP_ID_QUERY_PARAM to lookupZipId.toString(),
        )

        // This call sends neither config params nor the country header.
        return service.getRegions(params).subscribeOn(Schedulers.io())
    }

    // Falls back to the default country when no country has been searched yet.
    private fun getCountryCodeHeader(): String {
        // Called for every search request, so the header reflects the latest searched country when
        // the chain runs.
        return appState.lastSearchedCountryCode.id.ifEmpty {
            CountryCode.default.id
        }
    }
}
