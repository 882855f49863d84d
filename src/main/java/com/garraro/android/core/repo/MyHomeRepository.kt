/*
 * Provides a user's claimed homes and related home-dashboard data, mostly by passing calls through
 * to HomeService. getClaimedHomes fetches the claimed list, stores its size in myHomeSPAO and
 * publishes the homes on a StateFlow; claiming and unclaiming refetch that list afterwards so
 * observers see the change. Similar-for-sale and recommended results are stored in cacheRepository
 * inside a timestamped SimpleCacheWrapper and reused for five minutes unless forceRefresh is set.
 * The remaining methods return HomeService Singles directly, turning the claimed home id into a
 * string.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.cache.CacheRepository
import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.retrofit.HomeService
import com.garraro.android.core.net.retrofit.RecommendedHomesResponse
import com.garraro.android.domain.model.sellerDashboard.ActivityFeedPayload
import com.garraro.android.domain.model.sellerDashboard.ComebackPayload
import com.garraro.android.domain.model.sellerDashboard.HomeCardInfo
import com.garraro.android.domain.model.sellerDashboard.HomePageInfo
import com.garraro.android.domain.model.sellerDashboard.MarketInfo
import com.garraro.android.domain.model.sellerDashboard.ShowingPayload
import com.garraro.android.persistence.room.spao.MyHomeSPAO
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.ResponseBody
import redfin.search.protos.RecommendedProtoHomes
import redfin.search.protos.RentVsBuySimilarHomes
import redfin.search.protos.SimilarHomeResult
import retrofit2.Response

@Singleton
class MyHomeRepository @Inject constructor(
    private val homeService: HomeService,
    private val myHomeSPAO: MyHomeSPAO,
    private val cacheRepository: CacheRepository,
) {

    /**
     * Holds an empty list until the first getClaimedHomes call; only this class writes to it.
     */
    private val _claimedHomes = MutableStateFlow(listOf<IHome>())
    val claimedHomes: StateFlow<List<IHome>> = _claimedHomes.asStateFlow()

    suspend fun getClaimedHomes(): GISHomeSearchResult {
        val protoResult = homeService.getClaimedProtoHomes()
        val result = GISHomeSearchResult.fromProtoResult(protoResult)
        // The count is persisted before the list is emitted, and getNumClaimedHomes reads it back
        // from myHomeSPAO rather than from the flow.
        setNumClaimedHomes(result.homes)
        // StateFlow notifies collectors only when the new list differs from the current one, so a
        // refetch returning the same homes emits nothing.
        _claimedHomes.emit(result.homes.toList())
        return result
    }

    private fun setNumClaimedHomes(homeList: List<GISHome>) {
        myHomeSPAO.numClaimedHomes = homeList.size
    }

    fun getNumClaimedHomes(): Int {
        return myHomeSPAO.numClaimedHomes
    }

    @Deprecated(
        "Use claimHomeAndSubscribe instead",
        ReplaceWith("claimHomeAndSubscribe(propertyId, claimSource, epostcardSource)")
    )
    suspend fun claimHome(propertyId: Long): Response<ResponseBody> = homeService.claimHome(propertyId)

    suspend fun claimHomeAndSubscribe(propertyId: Long, claimSource: Int, epostcardSource: Int) {
        // If this call throws, the refresh below is skipped and the exception reaches the caller.
        homeService.claimHomeAndSubscribe(propertyId, claimSource, epostcardSource = epostcardSource)
        // Refresh claimed homes
        getClaimedHomes()
    }

    suspend fun unClaimHome(propertyId: Long) {
        homeService.unClaimHome(propertyId)
        // Refresh claimed homes
        getClaimedHomes()
    }

    fun getMarketInfo(propertyId: Long): Single<MarketInfo> {
        return homeService.getMarketInfo(propertyId)
    }

    fun getSimilarSold(
        accessLevel: AccessLevel,
        propertyId: Long,
        listingId: Long? = null,
    ): Single<SimilarHomeResult> {
        return homeService.getSimilarSold(propertyId, listingId, accessLevel.id)
    }

    fun getSimilarListing(
        accessLevel: AccessLevel,
        propertyId: Long,
        listingId: Long?
    ): Single<SimilarHomeResult> {
        return homeService.getSimilarListing(propertyId, listingId, accessLevel.id)
    }

    suspend fun getSimilarHomesForSale(
        propertyId: Long,
        rentPrice: Long,
        forceRefresh: Boolean = false
    ): RentVsBuySimilarHomes {
        // For example, propertyId 42 and rentPrice 2500 give "SimilarForSale.42-2500", so each
        // price has its own entry.
        val cacheKey = "SimilarForSale.$propertyId-$rentPrice"
        // The cache lookup finishes synchronously before any network call is made.
        val cacheResult =
            cacheRepository.getCache(cacheKey, SimpleCacheWrapper::class.java).blockingGet()
        // A hit is used only when it is not forced and its wrapper was written within the last
        // MY_HOME_CACHE_TTL_MINUTES.
        if (!forceRefresh && cacheResult != null && (cacheResult.item as SimpleCacheWrapper<*>).isValid(
                MY_HOME_CACHE_TTL_MINUTES
            )
        ) {
            return (cacheResult.item as SimpleCacheWrapper<*>).item as RentVsBuySimilarHomes
        }

        val result = homeService.getSimilarForSale(propertyId, rentPrice)
        // Writing a new wrapper stamps the current time, so the five-minute window restarts after
        // every network fetch.
        cacheRepository.insertCache(cacheKey, SimpleCacheWrapper(result)).blockingAwait()
        return result
    }

    suspend fun getRecommendedHomes(
        accessLevel: AccessLevel,
        propertyId: Long,
        listingId: Long?,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        forceRefresh: Boolean = false
    ): RecommendedHomesResponse {
        // A null listingId becomes the text "null", so propertyId 42 with no listing and access id
        // 1 gives "Recommended.42-null-1".
        val cacheKey =
            "Recommended.$propertyId-${listingId ?: "null"}-${accessLevel.id}"
        val cacheResult =
            cacheRepository.getCache(cacheKey, SimpleCacheWrapper::class.java).blockingGet()
        if (!forceRefresh && cacheResult != null && (cacheResult.item as SimpleCacheWrapper<*>).isValid(
                MY_HOME_CACHE_TTL_MINUTES
            )
        ) {
            return RecommendedHomesResponse((cacheResult.item as SimpleCacheWrapper<*>).item as RecommendedProtoHomes)
        }

        // Only the network call and the cache write run on the given dispatcher; the lookup above
        // runs in the caller's context.
        return withContext(dispatcher) {
            try {
                val result =
                    homeService.getRecommendedHomes(propertyId, listingId, accessLevel.id)
                cacheRepository.insertCache(cacheKey, SimpleCacheWrapper(result)).blockingAwait()
                RecommendedHomesResponse(result)
            } catch (e: Exception) {
                RecommendedHomesResponse(error = ResponseError(throwable = e))
            }
        }
    }

    fun getShowings(claimedHomeId: Long): Single<ShowingPayload> {
        // Each of these dashboard calls passes the claimed home id to the service as a string.
        return homeService.getShowings(claimedHomeId.toString())
    }

    fun getActivities(claimedHomeId: Long): Single<ActivityFeedPayload> {
        return homeService.getActivities(claimedHomeId.toString())
    }

    fun getHomeCardInfo(claimedHomeId: Long): Single<HomeCardInfo> {
        return homeService.getHomeCardInfo(claimedHomeId.toString())
    }

    fun getComeBack(claimedHomeId: Long): Single<ComebackPayload> {
        return homeService.getComeBack(claimedHomeId.toString())
    }

    fun getHomePageInfo(claimedHomeId: Long): Single<HomePageInfo> {
        return homeService.getHomePageInfo(claimedHomeId.toString())
    }

    private companion object {
        /**
         * Shared by both cached calls in this class.
         */
        const val MY_HOME_CACHE_TTL_MINUTES = 5L
    }

    /**
     * timestamp defaults to the moment the wrapper is created, which is when the item is stored.
     */
    data class SimpleCacheWrapper<T>(
        val item: T,
        val timestamp: Instant = Instant.now()
    ) {

        /**
         * Check if item timestamp is still within the given time to live
         *
         * @param ttlMinutes time to live for this cache item, in minutes
         * @return whether this item is valid
         */
        fun isValid(ttlMinutes: Long): Boolean {
            // For a 5 minute ttl, an item stored at time t is valid when checked before t plus 5
            // minutes; at exactly 5 minutes it is stale because isAfter is strict.
            return timestamp.isAfter(Instant.now().minus(ttlMinutes, ChronoUnit.MINUTES))
        }
    }
}
