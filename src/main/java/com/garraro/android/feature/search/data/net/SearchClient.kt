/*
 * Runs home searches for the search feature and turns the network results into a SearchResult.
 * `search` picks a branch by query type. Brokerage and sold queries run a brokerage fetch, plus an
 * AVM fetch in parallel when `displayZoomedInPins` is set; the merged homes are then resolved
 * concurrently through `getBrokerageHome`. Rental queries fetch on the IO dispatcher, may be
 * sorted locally, and are mapped through `getRentalHome`. Each fetch opens a child span on the
 * shared tracer and closes it in a `finally` block. Rental failures are traced, emitted and
 * uploaded with request and header size figures, and the caller gets an empty result; brokerage
 * failures propagate to the caller.
 */
package com.garraro.android.feature.search.data.net

import android.location.Location
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.SearchSpan
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.search.brokerage.BrokerageSearchService
import com.garraro.android.core.domain.search.rentals.RentalsSearchService
import com.garraro.android.core.map.MapUtil
import com.garraro.android.core.model.OrderBy
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.UIPropertyTypeRentalUtil
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.search.data.logic.home.GetBrokerageHome
import com.garraro.android.feature.search.data.logic.home.GetRentalHome
import com.garraro.android.feature.search.data.repo.SearchQuery
import com.garraro.android.feature.search.data.repo.SearchResult
import com.garraro.android.logging.ConnectFailureLoggedError
import com.garraro.android.logging.Http400LoggedError
import com.garraro.android.logging.Http413LoggedError
import com.garraro.android.logging.Http500LoggedError
import com.garraro.android.logging.Lager
import com.garraro.android.logging.LoggedError
import com.garraro.android.logging.Logger
import com.garraro.android.logging.NoDnsLoggedError
import com.garraro.android.logging.TimeoutLoggedError
import com.garraro.android.logging.UnknownNetworkLoggedError
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import redfin.search.protos.HomeSearchResult

/**
 * The injector provides one shared instance, so the tracer spans below are reused by every search
 * it runs.
 */
@Singleton
class SearchClient @Inject constructor(
    private val rentalsService: RentalsSearchService,
    private val brokerageService: BrokerageSearchService,
    private val searchErrorEmitter: SearchErrorEmitter,
    private val getBrokerageHome: GetBrokerageHome,
    private val getRentalHome: GetRentalHome,
    private val homeUseCase: HomeUseCase,
    private val loginManager: LoginManager,
    private val setToCurrentBoundariesUseCase: SetToCurrentBoundariesUseCase,
    private val persistentCookieStore: PersistentCookieStore,
    private val bouncer: Bouncer,
    ddTracer: DDTracer
) {
    private val logTag = "SearchClient"
    private val log = Lager(logTag)
    private val tracer = ddTracer.sharedTracer()
    /**
     * The regular brokerage fetch and the AVM fetch both open and close this same span object,
     * even when they run at the same time.
     */
    private val fetchBrokerageSearchResultsSpan =
        AvailabilityTrace.WithChild(AvailabilityTrace.BrokerageSearch, SearchSpan.FETCH_SEARCH_RESULTS)
    private val fetchRentalSearchResultsSpan =
        AvailabilityTrace.WithChild(AvailabilityTrace.RentalSearch, SearchSpan.FETCH_SEARCH_RESULTS)
    companion object {
        // This flag is global across instances and is read at the start of each brokerage search,
        // so a change takes effect on the next search.
        var displayZoomedInPins = false
    }

    /**
     * Wraps a fetch failure together with the query map that was sent, so handlers can tell which
     * request failed.
     */
    class SearchRequestException(cause: Throwable, val queryMap: Map<String, String>) : RuntimeException(
        cause
    )

    suspend fun search(query: SearchQuery): SearchResult = when (query.type) {
        SearchType.Brokerage,
        SearchType.Sold,
        -> {
            // The two fetches run concurrently inside one scope, so if either one throws, the
            // other is cancelled and the exception leaves `search` uncaught. When the flag is off,
            // no AVM request is made and the AVM list is empty.
            val (regularHomes, avmHomes) = coroutineScope {
                val regularSearch = async {
                    searchBrokerage(query.params).response.homesList.map { GISProtoHomeWrapper(it) }
                }
                val avmSearch = if (displayZoomedInPins) {
                    async { searchAvm(query.params).homesList.map { GISProtoHomeWrapper(it) } }
                } else null
                val regulars = regularSearch.await()
                val avms = avmSearch?.await() ?: emptyList()
                regulars to avms
            }
            // A home can come back from both searches; only its first occurrence is kept
            val uniqueResults = (regularHomes + avmHomes).distinctBy { it.id }
            val homes = coroutineScope {
                val avmMap = avmHomes.associateBy { it.id }
                uniqueResults.map { home ->
                    async {
                        // A home is treated as AVM only when it came back from the AVM search and
                        // not from the regular one. For example, regular ids [1,2] and AVM ids
                        // [2,3] give unique ids [1,2,3] with isAvm false, false, true.
                        getBrokerageHome(home, isAvm = home.id in avmMap && regularHomes.none { it.id == home.id })
                    }
                }.awaitAll()
            }
            SearchResult(query, homes)
        }
        SearchType.Rental -> {
            // This is set only after `searchRentals` returns. An error thrown by the fetch itself
            // leaves it null, so the uploaded request size then reads unknown.
            var searchQueryMap: Map<String, String>? = null

            try {
                tracer.addChildSpan(fetchRentalSearchResultsSpan)
                // Parameters that are not rental parameters fail this cast, and the catch below
                // turns that into an empty result like any other error.
                val searchRentalParams = query.params as RentalSearchParameters
                val result = searchRentals(searchRentalParams)
                searchQueryMap = result.queryMap
                // Entries are mapped one at a time in server order, unlike the brokerage branch,
                // which resolves homes with async.
                val homes = coroutineScope {
                    result.response.homes.map { entryDto ->
                        getRentalHome(entryDto)
                    }
                }
                SearchResult(
                    query = query,
                    homes = homes,
                    numMatchedHomes = result.response.numMatchedHomes
                )
            } catch (throwable: Throwable) {
                // Rethrowing cancellation keeps a cancelled coroutine from being reported as a
                // search failure and from returning an empty result.
                if (throwable is CancellationException) throw throwable

                tracer.addChildError(throwable, fetchRentalSearchResultsSpan)
                // On failure the error is recorded on the child span and the whole trace is
                // finished. The `finally` block then still finishes the child span.
                tracer.finish()
                searchErrorEmitter.emit(throwable)
                uploadNetworkError(throwable, throwable.javaClass.simpleName, searchQueryMap, query.params)
                SearchResult(
                    query = query,
                    homes = emptyList()
                )
            } finally {
                tracer.finishChild(fetchRentalSearchResultsSpan)
            }
        }
    }

    // region search brokerage
    private data class SearchBrokerageResult(val queryMap: Map<String, String>, val response: HomeSearchResult)

    /**
     * Returns the query map alongside the response, so the same map that was sent can be attached
     * to errors.
     */
    private suspend fun searchBrokerage(
        searchParameters: SearchParameters,
        setToCurrentBoundaries: Boolean = false
    ): SearchBrokerageResult {
        return withContext(Dispatchers.IO) {
            // Boundaries are applied while the query map is built, so the sent query includes
            // them.
            val queryMap = searchParameters.toAdjustedQueryMap(
                setToCurrentBoundaries,
                setToCurrentBoundariesUseCase,
            )

            // The span opens only after the query map is built, so an error during map building is
            // neither recorded on it nor wrapped with a query.
            tracer.addChildSpan(fetchBrokerageSearchResultsSpan)

            // On failure, the error is recorded on the span before rethrowing with the query
            // attached.
            val response = try {
                brokerageService.fetchHomesSuspend(queryMap)
            } catch (throwable: Throwable) {
                // A newer query cancels this search; cancellation propagates as it does for rentals.
                if (throwable is CancellationException) throw throwable
                tracer.addChildError(throwable, fetchBrokerageSearchResultsSpan)
                throw SearchRequestException(throwable, queryMap)
            } finally {
                tracer.finishChild(fetchBrokerageSearchResultsSpan)
            }
            SearchBrokerageResult(queryMap, response)
        }
    }

    private data class SearchRentalsResult(val queryMap: Map<String, String>, val response: GISHomeSearchResult)

    /**
     * Fetches AVM homes for the current polygon and region. It builds a query map only for error
     * reporting, because the service takes separate arguments.
     */
    internal suspend fun searchAvm(searchParameters: SearchParameters): HomeSearchResult {
        return withContext(Dispatchers.IO) {
            tracer.addChildSpan(fetchBrokerageSearchResultsSpan)

            // A drawn polygon wins over the GIS polygon; only brokerage parameters carry a base
            // region.
            val drawYourOwnSearchPolygon = searchParameters[SearchQueryParam.drawYourOwnSearchPolygon]
            // With a drawn polygon, both "poly" and "user_poly" carry that drawn value; without
            // one, "poly" carries the GIS polygon and "user_poly" is omitted.
            val polygon = drawYourOwnSearchPolygon ?: searchParameters[SearchQueryParam.gisPolygon]
            val baseRegionId = (searchParameters as? BrokerageSearchParameters)?.baseRegion?.id
            // `listOfNotNull` drops the absent pairs, so parameters with no polygon and no base
            // region yield an empty map.
            val queryMap = listOfNotNull(
                polygon?.let { "poly" to it },
                drawYourOwnSearchPolygon?.let { "user_poly" to it },
                baseRegionId?.let { "region_id" to it.id.toString() },
                baseRegionId?.let { "region_type" to it.type.toString() },
            ).toMap()

            try {
                brokerageService.fetchAvmSuspend(
                    polygon,
                    drawYourOwnSearchPolygon,
                    baseRegionId?.id?.toString(),
                    baseRegionId?.type?.toString(),
                )
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) throw throwable
                tracer.addChildError(throwable, fetchBrokerageSearchResultsSpan)
                throw SearchRequestException(throwable, queryMap)
            } finally {
                tracer.finishChild(fetchBrokerageSearchResultsSpan)
            }
        }
    }
    // endregion

    private suspend fun searchRentals(
        searchParameters: RentalSearchParameters,
        setToCurrentBoundaries: Boolean = false,
        viewPort: String? = null,
    ): SearchRentalsResult {
        return withContext(Dispatchers.IO) {
            // The map is made mutable because the viewport and the property-type sanitizing below
            // edit it in place, and that edited map is both sent and attached to errors.
            val queryMap = searchParameters.toAdjustedQueryMap(
                setToCurrentBoundaries,
                setToCurrentBoundariesUseCase,
            ).toMutableMap()
            viewPort?.let { searchParameters.setViewPortSearch(queryMap, it) }
            UIPropertyTypeRentalUtil.sanitizePropertyTypes(queryMap)

            val response = try {
                // The local sort reorders `response.homes` in place before the result is wrapped.
                GISHomeSearchResult.fromProtoResult(rentalsService.getGISSuspend(queryMap)).also { response ->
                    applyRentalsLocalSortAsNeeded(searchParameters, response.homes)
                }
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) throw throwable
                // Unlike the brokerage fetches, nothing is recorded on a span here; `search`
                // records the error on the rental span in its catch.
                throw SearchRequestException(throwable, queryMap)
            }
            SearchRentalsResult(queryMap, response)
        }
    }

    /**
     * Sorts the rental homes locally when the sort order is distance or price per square foot.
     */
    internal fun applyRentalsLocalSortAsNeeded(
        searchParameters: RentalSearchParameters,
        homes: MutableList<GISHome>
    ) {
        // The center of the GIS polygon bounds becomes the reference point for a distance sort.
        // Without a polygon, the comparator gets a null location.
        val polygon = MapUtil.deserializeCoordinateBounds(searchParameters[SearchQueryParam.gisPolygon])
        val center = polygon?.center
        val searchLocation = if (center != null) {
            Location("").apply {
                this.latitude = center.latitude
                this.longitude = center.longitude
            }
        } else null

        val isLoggedIn = loginManager.currentLogin

        // Only the two mapped sort ids are sorted here. Any other sort order, or none at all,
        // returns early and keeps the server order.
        searchParameters[SearchQueryParam.sortOrder]?.let { orderBy ->
            val sortMethod = mapOf(
                OrderBy.DISTANCE_ASC.id to SearchResultSortMethod.DISTANCE,
                OrderBy.DOLLARS_PER_SQ_FT_ASC.id to SearchResultSortMethod.RENTAL_PRICE_PER_SQ_FT,
            )[orderBy] ?: return

            val comparator = sortMethod.getComparator(searchLocation, isLoggedIn)

            homes.sortWith(comparator)
        }
    }

    // region upload network extensions
    private fun uploadNetworkError(
        throwable: Throwable,
        tag: String,
        queryMap: Map<String, String>?,
        searchParams: SearchParameters
    ) {
        try {
            val paramsType = searchParams.javaClass.simpleName
            val httpCode = extractHttpCode(throwable)

            val requestSizeBytes = calculateQueryMapSizeBytes(queryMap)
            val cookieSizeBytes = calculateCookieSizeBytes()
            val headerSizeBytes = calculateHeaderSizeBytes()

            val message = """
                network_error::$httpCode::$tag
                || params_type=$paramsType
                || request_size_bytes=${requestSizeBytes ?: "unknown"}
                || header_size_bytes=$headerSizeBytes
                || cookie_size_bytes=$cookieSizeBytes
                """.trimIndent()

            // A 413 is checked before the general 4xx range. A null code fails all three range
            // checks and falls through to network-failure classification. For example, an
            // HttpException with code 404 wrapped in SearchRequestException becomes
            // Http400LoggedError.
            val loggedError: LoggedError = when {
                httpCode == 413 -> Http413LoggedError(message, throwable)
                httpCode in 400..499 -> Http400LoggedError(message, throwable)
                httpCode in 500..599 -> Http500LoggedError(message, throwable)
                else -> when (extractNetworkFailureType(throwable)) {
                    NetworkFailureType.TIMEOUT -> TimeoutLoggedError(message, throwable)
                    NetworkFailureType.NO_DNS -> NoDnsLoggedError(message, throwable)
                    NetworkFailureType.CONNECT_FAILURE -> ConnectFailureLoggedError(message, throwable)
                    NetworkFailureType.UNKNOWN -> UnknownNetworkLoggedError(message, throwable)
                }
            }

            try {
                // If logging the classified error fails, the logging failure itself is logged
                // instead.
                Logger.exception(logTag, loggedError, true)
            } catch (loggingError: Throwable) {
                Logger.exception(loggingError)
            }
        } catch (uploadError: Throwable) {
            try { Logger.exception(uploadError) } catch (_: Throwable) { /* no-op */ }
        }
    }

    /**
     * Estimates the encoded form body size, joining pairs with "&" and URL-encoding each key and
     * value. For example, {"a": "b c"} becomes "a=b+c", which is 5 bytes. A null map returns null,
     * which the message shows as unknown.
     */
    private fun calculateQueryMapSizeBytes(queryMap: Map<String, String>?): Int? {
        if (queryMap == null) return null

        return queryMap.entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }.toByteArray(Charsets.UTF_8).size
    }

    /**
     * Sizes the cookie header as name=value pairs joined by "; ", and falls back to 0 when reading
     * the store fails.
     */
    private fun calculateCookieSizeBytes(): Int {
        return try {
            val cookieHeader = persistentCookieStore.cookies.joinToString("; ") { "${it.name}=${it.value}" }
            cookieHeader.toByteArray(Charsets.UTF_8).size
        } catch (_: Throwable) {
            0
        }
    }

    /**
     * Sums the byte lengths of header names and values only, without separators or line breaks, so
     * the figure is a lower bound. A return of -1 marks a failure to compute, which keeps it
     * distinct from a real 0.
     */
    private fun calculateHeaderSizeBytes(): Int {
        return try {
            var size = 0

            val cookieHeader = persistentCookieStore.cookies.joinToString("; ") { "${it.name}=${it.value}" }
            if (cookieHeader.isNotEmpty()) {
                size += "Cookie".toByteArray(Charsets.UTF_8).size
                size += cookieHeader.toByteArray(Charsets.UTF_8).size
            }

            // Without a system agent property, a fixed default string is counted instead.
            val userAgent = System.getProperty("http.agent") ?: ("okhttp/4.9")
            size += "User-Agent".toByteArray(Charsets.UTF_8).size
            size += userAgent.toByteArray(Charsets.UTF_8).size

            size += "Accept".toByteArray(Charsets.UTF_8).size
            size += "application/json".toByteArray(Charsets.UTF_8).size

            size += "Accept-Encoding".toByteArray(Charsets.UTF_8).size
            size += "gzip".toByteArray(Charsets.UTF_8).size

            // The "X-Ref" value is read from the cookie store and counted as a separate header
            // only when it is non-empty.
            val mdpToken = persistentCookieStore.getCookie("X-Ref")
            if (!mdpToken.isNullOrEmpty()) {
                size += "X-Ref".toByteArray(Charsets.UTF_8).size
                size += mdpToken.toByteArray(Charsets.UTF_8).size
            }

            size
        } catch (_: Throwable) {
            -1
        }
    }

    enum class NetworkFailureType { TIMEOUT, NO_DNS, CONNECT_FAILURE, UNKNOWN }

    /**
     * Checks the throwable and its direct cause only, in this order: timeout, then DNS, then
     * connect. For example, SearchRequestException wrapping SocketTimeoutException gives TIMEOUT,
     * while an exception nested two levels deep gives UNKNOWN.
     */
    private fun extractNetworkFailureType(t: Throwable): NetworkFailureType {
        // timeout
        if (t is java.net.SocketTimeoutException || t.cause is java.net.SocketTimeoutException) {
            return NetworkFailureType.TIMEOUT
        }
        // dns: unknown host
        if (t is java.net.UnknownHostException || t.cause is java.net.UnknownHostException) {
            return NetworkFailureType.NO_DNS
        }
        // connection refused
        if (t is java.net.ConnectException || t.cause is java.net.ConnectException) {
            return NetworkFailureType.CONNECT_FAILURE
        }
        return NetworkFailureType.UNKNOWN
    }

    private fun extractHttpCode(t: Throwable): Int? {
        // Looks one level into the cause because search errors arrive wrapped in
        // SearchRequestException. It returns null when neither the throwable nor its direct cause
        // is an HttpException.
        val http = t as? retrofit2.HttpException ?: (t.cause as? retrofit2.HttpException)
        return http?.code()
    }

// endregion
}
