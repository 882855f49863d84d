/*
 * Serves automated valuation data for a property, either from a local cache or from the home
 * service. Current and historical valuations use a read-through cache: a stored wrapper is reused
 * while it is still fresh, otherwise the service is called and its result is stored before it is
 * emitted. Cache keys combine the property id, the listing id and the access level id. Home-level
 * historical data and comparable-home tags skip the cache and run on a caller-chosen dispatcher.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.cache.CacheRepository
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.AvmHistoricalDataV2
import com.garraro.android.core.feature.ldp.redfinEstimate.usecase.ComparableHomeTagRequest
import com.garraro.android.core.model.homes.avm.AvmData
import com.garraro.android.core.model.homes.avm.ComparableHomeInsightTag
import com.garraro.android.core.net.retrofit.HomeService
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class AvmRepository @Inject constructor(
    private val homeService: HomeService,
    private val appState: AppState,
    private val cacheRepository: CacheRepository
) {

    fun getAvmSupportedMarkets(): List<Long> {
        return appState.avmSupportedMarkets
    }

    /**
     * With forceRefresh the cache is not read, but the fresh result is still written back, so
     * later callers reuse it.
     */
    fun getAvmDataForProperty(
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel,
        includeComparables: Boolean = true,
        forceRefresh: Boolean = false
    ): Single<AvmData> {

        // The suffix keeps responses with and without comparables apart. For example, property 12,
        // no listing, access level 1 and includeComparables false give
        // "AvmData.12-null-1-noComparables".
        val cacheId = avmCacheId(propertyId, listingId, accessLevel.id) + if (includeComparables) "" else "-noComparables"

        return if (forceRefresh) {
            fetchAndCacheAvm(propertyId, listingId, accessLevel, includeComparables)
        } else {
            // A missing or stale entry leaves nothing to map, so switchIfEmpty falls back to the
            // network. Single.defer holds back the request until that fallback is actually
            // subscribed.
            cacheRepository.getCache(cacheId, AvmDataWrapper::class.java)
                .filter { it.timeStamp.isAfter(Instant.now().minus(AVM_CACHE_TIME_MINUTES, ChronoUnit.MINUTES)) }
                .map { it.item.avmData }
                .switchIfEmpty(
                    Single.defer { fetchAndCacheAvm(propertyId, listingId, accessLevel, includeComparables) }
                )
        }
    }

    private fun fetchAndCacheAvm(
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel,
        includeComparables: Boolean
    ): Single<AvmData> {

        // The key must match the one built in getAvmDataForProperty, or cached writes would never
        // be found on read.
        val cacheId = avmCacheId(propertyId, listingId, accessLevel.id) + if (includeComparables) "" else "-noComparables"

        // The data is emitted only after insertCache completes, so an insert error fails the whole
        // Single.
        return homeService.getAvmInfoForProperty(
            propertyId.toString(),
            listingId?.toString(),
            accessLevel.id,
            includeComparables
        ).flatMap { avmData ->
            cacheRepository.insertCache(
                cacheId,
                AvmDataWrapper(avmData, propertyId, listingId, accessLevel.id, includeComparables)
            ).andThen(Single.just(avmData))
        }

    }

    /**
     * Works like getAvmDataForProperty, but cached entries stay fresh for five hours instead of
     * AVM_CACHE_TIME_MINUTES.
     */
    fun getAvmHistoricalDataForProperty(
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel,
        forceRefresh: Boolean = false
    ): Single<AvmHistoricalDataV2> {

        val cacheId = avmHistoricalCacheId(propertyId, listingId, accessLevel.id)

        return if (forceRefresh) {
            fetchAndCacheHistorical(propertyId, listingId, accessLevel)
        } else {
            cacheRepository.getCache(cacheId, AvmHistoricalDataWrapper::class.java)
                .filter { it.timeStamp.isAfter(Instant.now().minus(5L, ChronoUnit.HOURS)) }
                .map { it.item.historicalData }
                .switchIfEmpty(
                    Single.defer { fetchAndCacheHistorical(propertyId, listingId, accessLevel) }
                )
        }
    }

    private fun fetchAndCacheHistorical(
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel,
    ): Single<AvmHistoricalDataV2> {

        // The key must match the one read in getAvmHistoricalDataForProperty.
        val cacheId = avmHistoricalCacheId(propertyId, listingId, accessLevel.id)

        return homeService.getAvmHistoricalDataForProperty(
            propertyId,
            listingId,
            accessLevel.id
        ).flatMap { avmHistoricalData ->
            cacheRepository.insertCache(
                cacheId,
                AvmHistoricalDataWrapper(avmHistoricalData, propertyId, listingId, accessLevel.id)
            ).andThen(Single.just(avmHistoricalData))
        }
    }

    /**
     * Nothing is cached here, so each call reaches the service. The work runs on the given
     * dispatcher, which defaults to IO.
     */
    suspend fun getAvmHistoricalDataForHome(
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): AvmHistoricalDataV2 = withContext(dispatcher) {
        homeService.getAvmHistoricalDataForHome(propertyId, listingId, accessLevel.id)
    }

    /**
     * The result is returned as the service gives it, with nothing cached and no further
     * processing.
     */
    suspend fun getCompHomeTags(
        request: ComparableHomeTagRequest,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): Map<String, List<ComparableHomeInsightTag>> = withContext(dispatcher) {
        homeService.getCompHomeTags(request.propertyId, request.comparableHomeIds)
    }

    /**
     * A missing listing id is written as the text "null", so it produces a key distinct from any
     * numeric listing id.
     */
    private fun avmCacheId(propertyId: Long, listingId: Long?, accessLevelId: Int): String =
        "AvmData.$propertyId-${listingId ?: "null"}-$accessLevelId"

    private fun avmHistoricalCacheId(propertyId: Long, listingId: Long?, accessLevelId: Int): String =
        "AvmHistoricalData.$propertyId-${listingId ?: "null"}-$accessLevelId"

    private companion object {
        /**
         * Measured in minutes against the wrapper's timeStamp; it applies only to current
         * valuations.
         */
        const val AVM_CACHE_TIME_MINUTES = 5L
    }
}
