/*
 * Supplies property detail data, mostly as RxJava Singles that call the remote home service and
 * write results into a persistent cache repository. The home, above-the-fold, below-the-fold and
 * flood lookups first read the persistent cache, accept entries stamped within the last
 * MAX_CACHE_TIME_MINUTES, and otherwise fall through to the network, storing the fetched value
 * before emitting it. Concurrent misses for one cache key share a single network Single through
 * per-kind in-flight maps, and entries drop out of those maps once a subscriber finishes. A
 * separate in-memory map holds homes for navigation under the same age limit and evicts them on
 * read. Login changes empty the above- and below-the-fold in-flight maps.
 */
package com.garraro.android.core.repo

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.cache.CacheRepository
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.mobileConfig.MobileConfigProtoAdapter
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AboveTheFoldInfo
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.agent.AgentsWhoTouredInfo
import com.garraro.android.core.model.homes.BannerInfo
import com.garraro.android.core.model.homes.BelowTheFoldInfo
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.model.internetData.InternetDataInfo
import com.garraro.android.core.model.homes.bannerInfo.BannerInfoType
import com.garraro.android.core.model.homes.claimHome.ClaimHomeInfo
import com.garraro.android.core.model.homes.tourInsights.TourInsightsInfo
import com.garraro.android.core.net.retrofit.FloodInfo
import com.garraro.android.core.net.retrofit.HomeService
import com.garraro.android.core.net.retrofit.LatLngDTO
import com.garraro.android.core.net.retrofit.MissingPayload
import com.garraro.android.core.net.retrofit.ParcelBoundsResult
import com.garraro.android.core.net.retrofit.PriceDropInfo
import com.garraro.android.core.net.retrofit.RiskBody
import com.garraro.android.core.util.OpenForTest
import com.garraro.android.core.util.TimeProvider
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.domain.model.home.WalkScoreData
import com.garraro.android.domain.model.homeservice.HotMarketInfo
import com.garraro.android.domain.model.redfinNow.RedfinNowMerchInfo
import com.garraro.android.domain.model.redfinNow.RedfinNowMerchandisingPlacement
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.spao.LastSearchSPAO
import com.garraro.android.persistence.room.spao.NotificationsSPAO
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import redfin.search.protos.BuildingPermitList
import redfin.search.protos.MobileHomeSearchResultWrapper

/**
 * Injected as a singleton, so the in-memory navigation map and the in-flight request maps are
 * shared by every caller that receives this instance.
 */
@OpenForTest
@Singleton
class HomeRepository @Inject constructor(
    private val homeService: HomeService,
    lastSearchSPAO: LastSearchSPAO,
    private val mobileConfigProtoAdapter: MobileConfigProtoAdapter,
    private val notificationsSPAO: NotificationsSPAO,
    private val cacheRepository: CacheRepository,
    private val loginManager: LoginManager,
    private val timeProvider: TimeProvider
) {
    /**
     * Written only by cacheHomeForNavigation and read or evicted only by getCachedHome; nothing
     * sweeps it, so an expired entry stays until its property ID is read again.
     */
    private val iHomeByPropertyId = ConcurrentHashMap<Long, CachedNavHome>()

    // In-flight request deduplication for above-the-fold data
    // Using ConcurrentHashMap for thread-safe concurrent access per home
    private val inFlightAboveTheFoldRequests = ConcurrentHashMap<String, Single<AboveTheFoldInfo>>()
    /**
     * Keyed by belowTheFoldCacheId, so each property, listing and access-level combination has at
     * most one shared request here at a time.
     */
    private val inFlightBelowTheFoldRequests = ConcurrentHashMap<String, Single<BelowTheFoldInfo>>()
    /**
     * Keyed by floodInfoCacheId. Unlike the fold maps, the login handler below does not clear it.
     */
    private val inFlightFloodInfoRequests = ConcurrentHashMap<String, Single<FloodInfo>>()

    /**
     * The subscription is never disposed and lasts as long as this singleton. Event types other
     * than the three listed fall through the when and change nothing.
     */
    init {
        // Clear in-flight above/below-the-fold requests when login state changes
        loginManager.loginEventProcessor.subscribeBy(
            onNext = { event ->
                when (event) {
                    is LoginEvent.NewLogin, is LoginEvent.LoginUpdate, is LoginEvent.Logout -> {
                        // Clearing only detaches the stored Singles, and requests already
                        // subscribed still run to completion. A call made after the login change
                        // misses the map and starts its own request instead of joining one started
                        // under the previous login.
                        inFlightAboveTheFoldRequests.clear()
                        inFlightBelowTheFoldRequests.clear()
                        Logger.d(LOG_TAG, "Cleared in-flight requests due to login change: ${event::class.simpleName}")
                    }
                }
            },
            onError = { throwable ->
                Logger.exception(LOG_TAG, "Error in login event subscription", throwable)
            }
        ).ignoreDisposable()
    }

    /**
     * Delegates reads and writes straight to lastSearchSPAO, so the value is not held in this
     * class.
     */
    var marketNameLastOpenedHomeCard: String? by lastSearchSPAO::marketNameLastOpenedHomeCard


    /**
     * Routes through resolveListing, so a found home is also written into the persistent cache
     * under its property ID.
     */
    fun getHomeByPropertyId(propertyId: Long): Single<ListingResolutionWithMobileConfig> {
        return resolveListing("/xx/home/$propertyId")
    }

    /**
     * With forceRefresh, both cache reads are skipped and the call fails with
     * IllegalStateException if the listing resolves without a home.
     */
    fun getHome(propertyId: Long, forceRefresh: Boolean = false): Single<GISHome> {
        if (forceRefresh) {
            return getHomeByPropertyId(propertyId)
                .map { it.home ?: throw IllegalStateException("Network returned no home for propertyId: $propertyId") }
        }

        // Cache lookup: proto-wrapper cache -> GISHome cache -> network (deferred)
        // Only fetches from network when expired or empty
        val minTime = Instant.now().minus(MAX_CACHE_TIME_MINUTES, ChronoUnit.MINUTES)
        // Two cache entries under the same property-ID key are tried in order: the proto wrapper
        // first, then a plain GISHome. Example with a 5-minute limit: at 10:06 minTime is 10:01,
        // so an entry stamped 10:04 is used and one stamped 10:00 is filtered out.
        return cacheRepository.getCache(propertyId.toString(), GISProtoHomeWrapper::class.java)
            .filter { it.timeStamp.isAfter(minTime) }
            .map<GISHome> { it.item }
            .switchIfEmpty(
                cacheRepository.getCache(propertyId.toString(), GISHome::class.java)
                    .filter { it.timeStamp.isAfter(minTime) }
                    .map { it.item }
            )
            .switchIfEmpty(
                Single.defer {
                    // Wrapped in defer, so the network Single is built only when both cache reads
                    // come back empty. The result is cached again by
                    // toListingResolutionWithMobileConfig.
                    getHomeByPropertyId(propertyId).map {
                        it.home ?: throw IllegalStateException("Cache is empty")
                    }
                }
            )
    }

    fun cacheHome(iHome: IHome): Completable {
        return cacheRepository.insertCache(iHome.propertyId.toString(), iHome)
    }

    /**
     * Caches [iHome] in memory for navigation and also stores it in the persistent cache.
     *
     * Entries expire after [MAX_CACHE_TIME_MINUTES] and are evicted lazily on read.
     * Later updates to the same property ID overwrite the cached value.
     */
    fun cacheHomeForNavigation(iHome: IHome): Completable {
        // The in-memory put runs immediately at call time. Only the persistent write waits on the
        // returned Completable, so a caller that never subscribes still gets the in-memory entry.
        iHomeByPropertyId[iHome.propertyId] = CachedNavHome(iHome, timeProvider.getCurrentTimeMillis())
        return cacheRepository.insertCache(iHome.propertyId.toString(), iHome)
    }

    /**
     * Retrieves a previously cached home, if available and not expired.
     * Returns null if the entry does not exist or has exceeded [MAX_CACHE_TIME_MINUTES].
     */
    fun getCachedHome(propertyId: Long): IHome? {
        val cached = iHomeByPropertyId[propertyId] ?: return null
        // Example: now = 1,000,000 ms gives a threshold of 1,000,000 - 300,000 = 700,000. An entry
        // cachedAt 650,000 is evicted, while one cachedAt exactly 700,000 is kept because the test
        // is strictly less-than.
        val expiryThreshold = timeProvider.getCurrentTimeMillis() - TimeUnit.MINUTES.toMillis(MAX_CACHE_TIME_MINUTES)
        if (cached.cachedAt < expiryThreshold) {
            // Lazy eviction. Without it, expired entries would stay in the map for the life of the
            // singleton.
            iHomeByPropertyId.remove(propertyId)
            return null
        }
        return cached.home
    }

    /**
     * cachedAt is in milliseconds from timeProvider, matching the clock getCachedHome compares it
     * against.
     */
    private data class CachedNavHome(val home: IHome, val cachedAt: Long)



    /**
     * Takes a URL path rather than an ID. getHomeByPropertyId builds such a path from the property
     * ID.
     */
    fun resolveListing(listingUrlPath: String): Single<ListingResolutionWithMobileConfig> {
        return toListingResolutionWithMobileConfig(homeService.getListing(listingUrlPath))
    }

    fun getHomeByListingId(listingId: Long): Single<ListingResolutionWithMobileConfig> {
        return toListingResolutionWithMobileConfig(homeService.getListingById(listingId))
    }

    /**
     * Shared by both listing lookups. The mobile config is converted whenever the wrapper carries
     * one, even when no home is found, so callers can get a null home with a non-null config.
     */
    private fun toListingResolutionWithMobileConfig(
        protoResultWrapper: Single<MobileHomeSearchResultWrapper>
    ): Single<ListingResolutionWithMobileConfig> {
        return protoResultWrapper
            .flatMap{ mobileHomeSearchResultWrapper: MobileHomeSearchResultWrapper ->
                val mobileConfig: MobileConfigV2? = mobileHomeSearchResultWrapper.mobileConfig?.let {
                    mobileConfigProtoAdapter.getMobileConfigFromProto(it)
                }
                if(mobileHomeSearchResultWrapper.hasSearchResult()) {
                    val homeSearchResult: GISHomeSearchResult =
                        GISHomeSearchResult.fromProtoResult(mobileHomeSearchResultWrapper.searchResult)
                    // A search result with an empty homes list is treated the same as a wrapper
                    // with no result: the emitted home is null.
                    if (homeSearchResult.homes.isNotEmpty()) {
                        val iHome = homeSearchResult.homes.first()
                        // Only the first home is cached and returned. Emission waits on the cache
                        // insert, so a failed insert fails the whole Single.
                        cacheRepository.insertCache(iHome.propertyId.toString(), iHome)
                            .andThen(Single.just(ListingResolutionWithMobileConfig(iHome, mobileConfig)))
                    } else {
                        Single.just(ListingResolutionWithMobileConfig(null, mobileConfig))
                    }
                } else {
                    Single.just(ListingResolutionWithMobileConfig(null, mobileConfig))
                }
        }
    }

    fun getWalkScoreDataForProperty(
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel
    ): Single<WalkScoreData> {
        // A null listingId is sent as an empty string. If the response cannot be turned into the
        // domain model, the Single errors with NullPointerException carrying the raw response.
        return homeService.getWalkScoreDataForProperty(
            propertyId.toString(), listingId?.toString() ?: "",
            accessLevel.id
        )
            .map { it.toBrokerageDomainModelOrNull() ?: throw NullPointerException("Incomplete response: $it") }
    }

    fun getTourInsightsForProperty(
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel
    ): Single<TourInsightsInfo> {
        // Passes straight through to the service with no caching. As in the walk-score call, a
        // null listingId becomes an empty string.
        return homeService.getTourInsightsForProperty(
            propertyId.toString(),
            listingId?.toString() ?: "",
            accessLevel.id
        )
    }

    /**
     * Passes straight through to the service, with a null listingId sent as an empty string and no
     * access level.
     */
    fun getAgentsWhoTouredForProperty(propertyId: Long, listingId: Long?): Single<AgentsWhoTouredInfo> {
        return homeService.getAgentsWhoTouredForProperty(
            propertyId.toString(),
            listingId?.toString() ?: ""
        )
    }

    /**
     * Unlike the neighbouring calls, a null listingId is passed on as null rather than an empty
     * string.
     */
    fun getBannerInfoForProperty(propertyId: Long, listingId: Long?): Single<BannerInfo<BannerInfoType>> {
        return homeService.getBannerInfoForProperty(propertyId.toString(), listingId?.toString())
    }

    /**
     * Kotlin templates render null as "null". For example, propertyId 123, no listing and access
     * level 2 give "aboveTheFold.123-null-2".
     */
    private fun aboveTheFoldCacheId(propertyId: Long, listingId: Long?, accessLevelId: Int): String {
        return "aboveTheFold.${propertyId}-${listingId}-$accessLevelId"
    }

    private fun belowTheFoldCacheId(propertyId: Long, listingId: Long?, accessLevelId: Int): String {
        return "belowTheFold.${propertyId}-${listingId}-$accessLevelId"
    }

    /**
     * Coordinates are rendered with Double.toString, so 47.6 and 47.60000001 produce different
     * keys and separate cache entries.
     */
    private fun floodInfoCacheId(fipsCode: String, apn: String, lat: Double, lng: Double): String {
        return "floodInfo.${fipsCode}-${apn}-${lat}-${lng}"
    }

    fun getBelowTheFoldInfoForProperty(
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel,
        forceRefresh: Boolean = false
    ): Single<BelowTheFoldInfo> {
        // The key is computed before the forceRefresh branch so that a forced call still joins any
        // in-flight request for the same key.
        val cacheId = belowTheFoldCacheId(propertyId, listingId, accessLevel.id)

        if (forceRefresh) {
            // forceRefresh skips only the cache read. The fetched value is still written back,
            // replacing the cached entry.
            return getOrCreateInFlightBelowTheFoldRequest(cacheId, propertyId, listingId, accessLevel)
        }

        // Cache lookup - only fetch from network if cache is expired/empty
        return cacheRepository.getCache(cacheId, BelowTheFoldInfo::class.java)
            .filter { it.timeStamp.isAfter(Instant.now().minus(MAX_CACHE_TIME_MINUTES, ChronoUnit.MINUTES)) }
            .map { it.item }
            .switchIfEmpty(
                Single.defer {
                    // Deferred so that the in-flight lookup happens only after the cache read has
                    // come back empty or stale.
                    getOrCreateInFlightBelowTheFoldRequest(cacheId, propertyId, listingId, accessLevel)
                }
            )
    }

    private fun getOrCreateInFlightBelowTheFoldRequest(
        cacheId: String,
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel
    ): Single<BelowTheFoldInfo> {
        // cache() gives all joiners a single upstream subscription, started by the first
        // subscriber. doFinally runs as each subscriber terminates or disposes and removes the
        // key, so later calls go back through the cache lookup.
        return inFlightBelowTheFoldRequests[cacheId] ?: run {
            val newRequest = fetchAndCacheBelowTheFoldInfo(propertyId, listingId, accessLevel)
                .cache()
                .doFinally { inFlightBelowTheFoldRequests.remove(cacheId) }
            // putIfAbsent settles a race between two threads that both missed. The loser returns
            // the winner's Single, and its own is dropped without being subscribed, so only one
            // network call is made.
            inFlightBelowTheFoldRequests.putIfAbsent(cacheId, newRequest) ?: newRequest
        }
    }

    private fun fetchAndCacheBelowTheFoldInfo(
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel
    ): Single<BelowTheFoldInfo> {
        // Recomputes the same key the caller used, so the stored entry is the one
        // getBelowTheFoldInfoForProperty reads back.
        val cacheId = belowTheFoldCacheId(propertyId, listingId, accessLevel.id)
        return homeService.getBelowTheFoldInfoForProperty(
            propertyId.toString(),
            listingId?.toString() ?: "",
            accessLevel.id
        )
            .flatMap { joinedInfo ->
                cacheRepository.insertCache(cacheId, joinedInfo)
                    .andThen(Single.just(joinedInfo))
            }
    }

    fun getAboveTheFoldInfo(
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel,
        forceRefresh: Boolean = false
    ): Single<AboveTheFoldInfo> {
        // Same flow as the below-the-fold lookup, with its own key prefix and in-flight map, so
        // the two kinds never share requests.
        val cacheId = aboveTheFoldCacheId(propertyId, listingId, accessLevel.id)

        if (forceRefresh) {
            return getOrCreateInFlightAboveTheFoldRequest(cacheId, propertyId, listingId, accessLevel)
        }

        // Cache lookup - only fetch from network if cache is expired/empty
        return cacheRepository.getCache(cacheId, AboveTheFoldInfo::class.java)
            .filter { it.timeStamp.isAfter(Instant.now().minus(MAX_CACHE_TIME_MINUTES, ChronoUnit.MINUTES)) }
            .map { it.item }
            .switchIfEmpty(
                Single.defer {
                    getOrCreateInFlightAboveTheFoldRequest(cacheId, propertyId, listingId, accessLevel)
                }
            )
    }

    private fun getOrCreateInFlightAboveTheFoldRequest(
        cacheId: String,
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel
    ): Single<AboveTheFoldInfo> {
        // Same get-or-create pattern as the below-the-fold map: one shared cached Single per key,
        // removed in doFinally, with putIfAbsent resolving concurrent creation.
        return inFlightAboveTheFoldRequests[cacheId] ?: run {
            val newRequest = fetchAndCacheAboveTheFoldInfo(propertyId, listingId, accessLevel)
                .cache()
                .doFinally { inFlightAboveTheFoldRequests.remove(cacheId) }
            inFlightAboveTheFoldRequests.putIfAbsent(cacheId, newRequest) ?: newRequest
        }
    }

    private fun fetchAndCacheAboveTheFoldInfo(
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel
    ): Single<AboveTheFoldInfo> {
        val cacheId = aboveTheFoldCacheId(propertyId, listingId, accessLevel.id)
        // This service call takes numeric IDs in the order property, access level, listing, and
        // passes a nullable listingId as-is instead of converting it to a string.
        return homeService.getAboveTheFoldInfo(propertyId, accessLevel.id, listingId)
            .flatMap { joinedInfo ->
                cacheRepository.insertCache(cacheId, joinedInfo)
                    .andThen(Single.just(joinedInfo))
            }
    }

    /**
     * A MissingPayload error is turned into an empty ParcelBoundsResult, while any other error is
     * rethrown and reaches the subscriber.
     */
    fun getParcelBounds(propertyId: Long): Single<ParcelBoundsResult> {
        return homeService.getParcelBounds(propertyId)
            .onErrorReturn { throwable ->
                if (throwable is MissingPayload) {
                    ParcelBoundsResult()
                } else {
                    throw throwable
                }
            }
    }

    /**
     * Coroutine form of getParcelBounds. It runs on the IO dispatcher, returns an empty result on
     * MissingPayload and lets other exceptions propagate.
     */
    suspend fun fetchParcelBounds(propertyId: Long): ParcelBoundsResult = withContext(Dispatchers.IO) {
        try {
            homeService.fetchParcelBounds(propertyId)
        } catch (err: MissingPayload) {
            ParcelBoundsResult()
        }
    }

    /**
     * A null statuses set is passed to the service unchanged.
     */
    suspend fun getBuildingPermits(propertyId: Long, statuses: Set<String>? = null): BuildingPermitList =
        withContext(Dispatchers.IO) {
            homeService.getBuildingPermits(propertyId, statuses)
        }

    fun getFloodInfo(
        fipsCode: String,
        apn: String,
        lat: Double,
        lng: Double,
        forceRefresh: Boolean = false
    ): Single<FloodInfo> {
        // Keyed on all four inputs, so the same parcel queried with slightly different coordinates
        // is cached separately.
        val cacheId = floodInfoCacheId(fipsCode, apn, lat, lng)

        if (forceRefresh) {
            return getOrCreateInFlightFloodInfoRequest(cacheId, fipsCode, apn, lat, lng)
        }

        // Cache lookup - only fetch from network if cache is expired/empty
        return cacheRepository.getCache(cacheId, FloodInfo::class.java)
            .filter { it.timeStamp.isAfter(Instant.now().minus(MAX_CACHE_TIME_MINUTES, ChronoUnit.MINUTES)) }
            .map { it.item }
            .switchIfEmpty(
                Single.defer {
                    getOrCreateInFlightFloodInfoRequest(cacheId, fipsCode, apn, lat, lng)
                }
            )
    }

    private fun getOrCreateInFlightFloodInfoRequest(
        cacheId: String,
        fipsCode: String,
        apn: String,
        lat: Double,
        lng: Double
    ): Single<FloodInfo> {
        // Same get-or-create pattern as the fold requests, but entries here are removed only by
        // doFinally because login changes do not clear this map.
        return inFlightFloodInfoRequests[cacheId] ?: run {
            val newRequest = fetchAndCacheFloodInfo(fipsCode, apn, lat, lng)
                .cache()
                .doFinally { inFlightFloodInfoRequests.remove(cacheId) }
            inFlightFloodInfoRequests.putIfAbsent(cacheId, newRequest) ?: newRequest
        }
    }

    private fun fetchAndCacheFloodInfo(
        fipsCode: String,
        apn: String,
        lat: Double,
        lng: Double
    ): Single<FloodInfo> {
        val cacheId = floodInfoCacheId(fipsCode, apn, lat, lng)
        return homeService.getFloodInfo(fipsCode, apn, lat, lng)
            .flatMap { floodInfo ->
                cacheRepository.insertCache(cacheId, floodInfo)
                    .andThen(Single.just(floodInfo))
            }
    }

    /**
     * Not cached and not deduplicated: each subscription goes to the network.
     */
    fun getRiskFactorInfo(
        fipsCode: String,
        apn: String,
        lat: Double,
        lng: Double,
        bounds: List<LatLng>
    ): Single<FloodInfo> {
        // The local bounds shadows the parameter and holds the points converted to DTOs, in the
        // same order, for the request body.
        val bounds = bounds.map { LatLngDTO(it.latitude, it.longitude) }
        return homeService.getRiskFactorInfo(
            RiskBody(
                fipsCode, apn, lat, lng, bounds
            )
        )
    }

    /**
     * Only the display flag and the estimate from the service response are copied into the
     * returned domain object.
     */
    fun getRedfinNowInfoForProperty(
        placement: RedfinNowMerchandisingPlacement,
        propertyId: Long,
        includeHomeMetaInfo: Boolean
    ): Single<RedfinNowMerchInfo> =
        homeService.getRedfinNowInfo(placement.id, propertyId, includeHomeMetaInfo)
            .map { RedfinNowMerchInfo(shouldDisplay = it.shouldBeDisplayed, estimate = it.estimate) }

    fun getHotMarketInfo(propertyId: Long): Single<HotMarketInfo> {
        return homeService.getHotMarketInfo(propertyId)
    }

    /**
     * The access level comes from the current login at call time, so the same home can return
     * different data before and after a login change.
     */
    fun getMainHouseInfo(iHome: IHome): Single<MainHouseInfo> {
        return homeService.getMainHouseInfo(
            propertyId = iHome.propertyId,
            listingId = iHome.listingId,
            accessLevelId = Login.getAccessLevel(loginManager.currentLogin).id,
        ).map { it.mainHouseInfo }
    }

    /**
     * Takes the access level as a raw int ID rather than an AccessLevel, so callers must pass the
     * ID themselves.
     */
    fun getAmenities(propertyId: Long, listingId: Long?, accessLevel: Int): Single<AmenitiesSectionInfo> {
        return homeService.getAmenities(propertyId, listingId, accessLevel)
    }

    fun getInternetData(propertyId: Long): Single<InternetDataInfo> = homeService.getInternetData(propertyId)

    /**
     * Reads the stored TTL in minutes on every call, so changes to the setting take effect at the
     * next call.
     */
    fun getPrefetchHomeTTL(): Int {
        return notificationsSPAO.prefetchingTTLMinutes
    }

    fun getPriceDropInfo(listingId: Long): Single<PriceDropInfo> {
        return homeService.getPriceDropInfo(listingId)
    }

    fun getClaimHomeInfo(propertyId: Long): Single<ClaimHomeInfo> {
        return homeService.getClaimHomeInfo(propertyId)
    }

    companion object {
        private const val LOG_TAG = "HomeRepository"
        // Cache staleness threshold applied to home-data lookups in this repository.
        const val MAX_CACHE_TIME_MINUTES = 5L
    }
}
