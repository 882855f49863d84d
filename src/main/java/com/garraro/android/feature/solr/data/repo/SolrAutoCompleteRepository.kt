/*
 * Builds location auto-complete and region lookup requests for the server and returns each as a
 * Single that subscribes on the IO scheduler. Both auto-complete methods first load the current
 * mobile config, then build a query-parameter map from fixed values, the caller's optional inputs
 * and the login access level. They merge the config's parameters into that map and send a
 * country-code header taken from app state. The rental flag or search filter picks between the
 * rental and brokerage service calls. Only getAutoCompleteResults wraps its request in a tracing
 * child span.
 */
package com.garraro.android.feature.solr.data.repo

import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.LocationAutoCompleteSpan
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.RegionInfos
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.feature.solr.data.model.AutoCompleteData
import com.garraro.android.feature.solr.data.service.SolrAutoCompleteService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository class used to query information from the servers for auto complete options
 */
@Singleton
class SolrAutoCompleteRepository @Inject constructor(
    private val service: SolrAutoCompleteService,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val loginManager: LoginManager,
    private val appState: AppState,
    private val ddTracer: DDTracer,
) {
    /**
     * Fetch auto-complete results from the servers given the [location] result
     */
    @Suppress("LongParameterList", "CyclomaticComplexMethod")
    fun getAutoCompleteResults(
        location: String,
        isRental: Boolean,
        isMultiRegionSearchEnabled: Boolean = false,
        baseRegion: Region? = null,
        savedSearchCount: Int? = null,
        lastUsedMarketName: String? = null,
        lastLatitude: String? = null,
        lastLongitude: String? = null,
    ): Single<AutoCompleteData> = mobileConfigUseCase.getCurrentMobileConfig()
        .flatMap { mobileConfig ->
            val mapParams = mutableMapOf(
                LOCATION_QUERY_PARAM to location,
                COUNT_QUERY_PARAM to FETCH_COUNT.toString(),
                PAGING_QUERY_PARAM to PAGING_QUERY_VALUE,
                ENDPOINT_VERSION_QUERY_PARAM to SHARED_SAVED_SEARCHES_VERSION,
                INCLUDE_AGENTS_QUERY_PARAM to (!isRental).toString(),
                INCLUDE_SAVED_SEARCH_QUERY_PARAM to true.toString(),
                ACCESS_LEVEL_QUERY_PARAM to Login.getAccessLevel(loginManager.currentLogin).id.toInt().toString(),
                OUT_OF_AREA_QUERY_PARAM to true.toString(),
            )

            // Region parameters are sent only when the feature flag is on and the region has an
            // id; the null check also lets the compiler smart-cast the id below. If either is
            // missing, none of the three keys is added.
            if (isMultiRegionSearchEnabled && baseRegion?.id != null) {
                mapParams[MULTI_REGION_SEARCH_QUERY_PARAM] = true.toString()
                mapParams[REGION_ID_QUERY_PARAM] = baseRegion.id.id.toString()
                mapParams[REGION_TYPE_QUERY_PARAM] = baseRegion.id.type.toString()
            }
            // Zero is still sent as "0"; only null leaves the key out.
            if (savedSearchCount != null) {
                mapParams[SAVED_SEARCH_COUNT_QUERY_PARAM] = savedSearchCount.toString()
            }
            // Null and empty names both fail this check, so no market key is added for either.
            if (lastUsedMarketName?.isNotEmpty() == true) {
                mapParams[MARKET_QUERY_PARAM] = lastUsedMarketName
            }
            // The coordinates are paired: if only one is non-empty, neither is sent.
            if (lastLatitude?.isNotEmpty() == true && lastLongitude?.isNotEmpty() == true) {
                mapParams[LATITUDE_QUERY_PARAM] = lastLatitude
                mapParams[LONGITUDE_QUERY_PARAM] = lastLongitude
            }

            // Map plus keeps the right-hand value on a key collision, so mobile config parameters
            // override any same-named key built above.
            val fullQueryParams = mapParams + mobileConfig.getMobileConfigQueryParams(useProtobufMobileConfig = false)

            // A new span object is built on each call, so concurrent requests do not share the
            // same span instance.
            val autoCompleteSpan = AvailabilityTrace.WithChild(
                AvailabilityTrace.LocationAutoComplete,
                LocationAutoCompleteSpan.FETCH_FROM_REDFIN,
            )
            // One tracer reference is captured here and used by all three lifecycle callbacks
            // below.
            val tracer = ddTracer.sharedTracer()
            // The same flag also set the include-agents parameter above: a rental request sends
            // "false", a brokerage request sends "true".
            val api = if (isRental)
                service.getRentalLocationAutoCompleteResults(getCountryCodeHeader(), fullQueryParams)
            else
                service.getBrokerageLocationAutoCompleteResults(getCountryCodeHeader(), fullQueryParams)
            // The span opens on subscription, not when the Single is built, so it times only the
            // server call. Success closes the child span; an error is recorded first and the span
            // is then finished.
            api
                .doOnSubscribe { tracer.addChildSpan(autoCompleteSpan) }
                .doOnSuccess { tracer.finishChild(autoCompleteSpan) }
                .doOnError { tracer.addChildError(it, autoCompleteSpan).also { tracer.finishAndCheckFinal(autoCompleteSpan) } }
        }
        .subscribeOn(Schedulers.io())

    /**
     * Fetch auto complete results for user query results from the servers given a
     * [query] and [searchTypeFilter]
     */
    @Suppress("LongParameterList")
    fun getUserQuery(
        searchTypeFilter: SearchTypeFilter,
        query: String,
        isMultiRegionSearchEnabled: Boolean = false,
        baseRegion: Region? = null,
        viewPort: String? = null,
        lastUsedMarketName: String? = null,
    ): Single<AutoCompleteData> = mobileConfigUseCase.getCurrentMobileConfig()
        .flatMap { mobileConfig ->
            val mapParams = mutableMapOf(
                LOCATION_QUERY_PARAM to query,
                ENDPOINT_VERSION_QUERY_PARAM to SOLR_ENDPOINT_VERSION,
                ACCESS_LEVEL_QUERY_PARAM to Login.getAccessLevel(loginManager.currentLogin).id.toInt().toString(),
                OUT_OF_AREA_QUERY_PARAM to true.toString(),
            )

            // Same region rule as in getAutoCompleteResults: the flag plus a region id are both
            // required.
            if (isMultiRegionSearchEnabled && baseRegion?.id != null) {
                mapParams[MULTI_REGION_SEARCH_QUERY_PARAM] = true.toString()
                mapParams[REGION_ID_QUERY_PARAM] = baseRegion.id.id.toString()
                mapParams[REGION_TYPE_QUERY_PARAM] = baseRegion.id.type.toString()
            }
            // Unlike the market name, an empty viewport string is still sent; only null is
            // skipped.
            if (viewPort != null) {
                mapParams[VIEWPORT_QUERY_PARAM] = viewPort
            }
            if (lastUsedMarketName?.isNotEmpty() == true) {
                mapParams[MARKET_QUERY_PARAM] = lastUsedMarketName
            }
            val fullQueryParams = mapParams + mobileConfig.getMobileConfigQueryParams(useProtobufMobileConfig = false)

            // This when is the lambda's return value, so it must cover every filter; SOLD shares
            // the brokerage endpoint with FOR_SALE.
            when (searchTypeFilter) {
                SearchTypeFilter.FOR_RENT -> service.getRentalQueryLocationResults(getCountryCodeHeader(), fullQueryParams)
                SearchTypeFilter.FOR_SALE, SearchTypeFilter.SOLD -> service.getBrokerageQueryLocationResults(getCountryCodeHeader(), fullQueryParams)
            }
        }
        .subscribeOn(Schedulers.io())

    /**
     * Sends each list as one comma-joined value, for example ids [1, 2] become "1,2"; empty lists
     * become empty strings. Unlike the other calls, it sends no mobile config parameters or
     * country header and adds no tracing.
     */
    fun getRegions(
        regionIds: List<Long>,
        regionTypes: List<Int>,
        lookupZipId: Boolean,
    ): Single<RegionInfos> =
        service.getRegions(
            mapOf(
                REGION_ID_QUERY_PARAM to regionIds.joinToString(","),
                REGION_TYPE_QUERY_PARAM to regionTypes.joinToString(","),
                LOOKUP_ZIP_ID_QUERY_PARAM to lookupZipId.toString(),
            )
        )
            .subscribeOn(Schedulers.io())

    /**
     * Falls back to the default country when the last searched code has an empty id, so the header
     * is never sent blank.
     */
    private fun getCountryCodeHeader() = appState.lastSearchedCountryCode.id.ifEmpty { CountryCode.default.id }

    companion object {
        /**
         * Version sent by getUserQuery.
         */
        const val SOLR_ENDPOINT_VERSION = "2"
        /**
         * Version sent by getAutoCompleteResults, which differs from the user-query version.
         */
        const val SHARED_SAVED_SEARCHES_VERSION = "3"
        /**
         * Sent as the string "10" to cap the result count.
         */
        const val FETCH_COUNT = 10
        /**
         * Start offset "0" requests the first page.
         */
        const val PAGING_QUERY_VALUE = "0"
        /**
         * The constants below are the query parameter names sent to the server as written;
         * renaming any of them changes the request the server receives.
         */
        const val LOCATION_QUERY_PARAM = "location"
        const val VIEWPORT_QUERY_PARAM = "viewport"
        const val COUNT_QUERY_PARAM = "count"
        const val PAGING_QUERY_PARAM = "start"
        const val ENDPOINT_VERSION_QUERY_PARAM = "v"
        const val INCLUDE_AGENTS_QUERY_PARAM = "ia"
        const val INCLUDE_SAVED_SEARCH_QUERY_PARAM = "iss"
        const val ACCESS_LEVEL_QUERY_PARAM = "al"
        const val OUT_OF_AREA_QUERY_PARAM = "ooa"
        const val MULTI_REGION_SEARCH_QUERY_PARAM = "mrs"
        /**
         * Shared by the auto-complete region filter and getRegions.
         */
        const val REGION_ID_QUERY_PARAM = "region_id"
        const val REGION_TYPE_QUERY_PARAM = "region_type"
        const val LATITUDE_QUERY_PARAM = "lat"
        const val LONGITUDE_QUERY_PARAM = "lng"
        const val SAVED_SEARCH_COUNT_QUERY_PARAM = "ssCount"
        const val MARKET_QUERY_PARAM = "market"
        const val LOOKUP_ZIP_ID_QUERY_PARAM = "lookupZipId"
    }
}
