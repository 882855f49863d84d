/*
 * Loads property details for the home pages, mostly by passing through to HomeService, and caches
 * resolved homes in CacheRepository keyed by property id. getHome reads that cache first and keeps
 * an entry only while it is at most MAX_CACHE_TIME_MINUTES old. On a miss, it resolves a listing
 * path through the network. toListingResolutionWithMobileConfig parses the proto response, writes
 * its first home back to the same cache, and pairs it with any mobile config. The remaining
 * methods turn ids into the forms the service expects and map a few responses into domain models.
 */
package com.garraro.android.repo

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.cache.CacheRepository
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.model.home.WalkScoreData
import com.garraro.android.domain.model.homeservice.HotMarketInfo
import com.garraro.android.domain.model.Money
import com.garraro.android.domain.model.redfinNow.RedfinNowMerchInfo
import com.garraro.android.domain.model.redfinNow.RedfinNowMerchandisingPlacement
import com.garraro.android.domain.model.redfinNow.RedfinNowPurchaseEstimate
import com.garraro.android.mobileConfig.MobileConfigProtoAdapter
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.AboveTheFoldInfo
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.Login
import com.garraro.android.model.homes.BannerInfo
import com.garraro.android.model.homes.BelowTheFoldInfo
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.MainHouseInfo
import com.garraro.android.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.model.homes.bannerInfo.BannerInfoType
import com.garraro.android.model.homes.tourInsights.TourInsightsInfo
import com.garraro.android.model.internetData.InternetDataInfo
import com.garraro.android.net.retrofit.FloodBody
import com.garraro.android.net.retrofit.FloodInfo
import com.garraro.android.net.retrofit.HomeService
import com.garraro.android.net.retrofit.LatLngDTO
import com.garraro.android.net.retrofit.MissingPayload
import com.garraro.android.net.retrofit.ParcelBoundsResult
import com.garraro.android.net.retrofit.PriceDropInfo
import com.garraro.android.persistence.room.spao.LastSearchSPAO
import com.garraro.android.persistence.room.spao.NotificationsSPAO
import com.garraro.android.util.OpenForTest
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Currency

import javax.inject.Inject
import javax.inject.Singleton

import redfin.search.protos.MobileHomeSearchResultWrapper

@OpenForTest
@Singleton
class HomeRepository @Inject constructor(
        private val homeService: HomeService,
        lastSearchSPAO: LastSearchSPAO,
        private val mobileConfigProtoAdapter: MobileConfigProtoAdapter,
        private val notificationsSPAO: NotificationsSPAO,
        private val cacheRepository: CacheRepository,
        private val loginManager: LoginManager) {

    private companion object {
        /**
         * Freshness window for cached homes in getHome, in minutes.
         */
        @Deprecated("")
        const val MAX_CACHE_TIME_MINUTES = 5L
    }

    /**
     * Delegated to lastSearchSPAO through the imported getValue/setValue extensions, so every read
     * and write goes straight to that store and nothing is held in this singleton.
     */
    var marketNameLastOpenedHomeCard: String? by lastSearchSPAO::marketNameLastOpenedHomeCard

    /**
     * Builds a listing path from the property id and resolves it through the same route as
     * resolveListing, so the home it finds is also cached.
     */
    fun getHomeByPropertyId(propertyId: Long): Single<ListingResolutionWithMobileConfig> {
        return resolveListing("/xx/home/$propertyId")

    }

    /**
     * Serves a cached home only if its timestamp is within the window: with a 5-minute window, an
     * entry stored at 10:00 is served at 10:04 but dropped at 10:06. A stale or absent entry
     * switches to the network lookup, and a lookup that finds no home errors with
     * IllegalStateException.
     */
    fun getHome(propertyId: Long): Single<GISHome> {
        return cacheRepository.getCache(propertyId.toString(), GISProtoHomeWrapper::class.java)
            .filter { it.timeStamp.isAfter(Instant.now().minus(MAX_CACHE_TIME_MINUTES, ChronoUnit.MINUTES)) }
            .map { it.item }
            .switchIfEmpty(getHomeByPropertyId(propertyId).map { it.home ?: throw IllegalStateException("Cache is empty") })
    }

    /**
     * Stores under the propertyId string, the key getHome reads, so a home cached here can satisfy
     * a later getHome call.
     */
    fun cacheHome(iHome: IHome): Completable =
        cacheRepository.insertCache(iHome.propertyId.toString(), iHome)

    fun resolveListing(listingUrlPath: String): Single<ListingResolutionWithMobileConfig> {
        return homeService.getListing(listingUrlPath).toListingResolutionWithMobileConfig()
    }

    fun getHomeByListingId(listingId: Long): Single<ListingResolutionWithMobileConfig> {
        return homeService.getListingById(listingId).toListingResolutionWithMobileConfig()
    }

    /**
     * Adapts the mobile config whenever the wrapper carries one, even if no home is found. Only
     * the first home of a non-empty search result is used. Its cache write must complete before
     * the result is emitted, so a failed write fails the whole Single. With no search result or an
     * empty home list, the home in the result is null.
     */
    private fun Single<MobileHomeSearchResultWrapper>.toListingResolutionWithMobileConfig(): Single<ListingResolutionWithMobileConfig> {
        return flatMap { protoResultWrapper ->

            val mobileConfigFromProtoResult: MobileConfigV2? = protoResultWrapper.mobileConfig?.let {
                mobileConfigProtoAdapter.getMobileConfigFromProto(it)
            }

            if (protoResultWrapper.hasSearchResult()) {
                GISHomeSearchResult.fromProtoResult(protoResultWrapper.searchResult).let { result ->
                    if (result.homes.isNotEmpty()) {
                        val firstHome = result.homes.first()
                        return@flatMap cacheRepository.insertCache(firstHome.propertyId.toString(), firstHome).andThen(Single.just(ListingResolutionWithMobileConfig(firstHome, mobileConfigFromProtoResult)))
                    }
                }
            }
            Single.just(ListingResolutionWithMobileConfig(null, mobileConfigFromProtoResult))
        }
    }

    /**
     * A null listingId is sent as an empty string and the access level as its Int id. A response
     * that cannot become a domain model fails the Single with NullPointerException, which includes
     * the response text.
     */
    fun getWalkScoreDataForProperty(propertyId: Long, listingId: Long?, accessLevel: AccessLevel): Single<WalkScoreData> {
        return homeService.getWalkScoreDataForProperty(propertyId.toString(), listingId?.toString() ?: "", accessLevel.id.toInt()).map {
            it.toBrokerageDomainModelOrNull() ?: throw NullPointerException("Incomplete response: $it")
        }
    }

    fun getTourInsightsForProperty(propertyId: Long, listingId: Long?, accessLevel: AccessLevel): Single<TourInsightsInfo> {
        return homeService.getTourInsightsForProperty(propertyId.toString(), listingId?.toString() ?: "", accessLevel.id.toInt())
    }

    /**
     * Unlike its neighbours, this call passes a null listingId through as null instead of an empty
     * string.
     */
    fun getBannerInfoForProperty(propertyId: Long, listingId: Long?): Single<BannerInfo<BannerInfoType>> {
        return homeService.getBannerInfoForProperty(propertyId.toString(), listingId?.toString())
    }

    fun getBelowTheFoldInfoForProperty(propertyId: Long, listingId: Long?, accessLevel: AccessLevel): Single<BelowTheFoldInfo> {
        return homeService.getBelowTheFoldInfoForProperty(propertyId.toString(), listingId?.toString() ?: "", accessLevel.id.toInt())
    }

    fun getRedfinNowInfoForProperty(
        propertyId: Long,
        placement: RedfinNowMerchandisingPlacement,
        allowPartnershipOffer: Boolean
    ): Single<RedfinNowMerchInfo> {
        // When the estimate lacks a propertyId, the requested id is used. Both ends of the offer
        // range are wrapped as USD Money, whatever the market.
        return homeService.getRedfinNowInfo(placement.id, propertyId.toString(), allowPartnershipOffer)
            .map { networkModel ->
                RedfinNowMerchInfo(
                    shouldBeDisplayed = networkModel.shouldBeDisplayed,
                    estimate = RedfinNowPurchaseEstimate(
                        propertyId = networkModel.estimate.propertyId ?: propertyId,
                        estimatePriceLow = Money(
                            BigDecimal.valueOf(networkModel.estimate.offerRangeLow),
                            Currency.getInstance("USD")
                        ),
                        estimatePriceHigh = Money(
                            BigDecimal.valueOf(networkModel.estimate.offerRangeHigh),
                            Currency.getInstance("USD")
                        ),
                        isPurchasable = networkModel.estimate.isPurchasable
                    )
                )
            }
    }

    fun getAboveTheFoldInfo(propertyId: Long, listingId: Long?, accessLevel: AccessLevel): Single<AboveTheFoldInfo> {
        // Ids go to the service as Longs, with listingId left nullable, rather than as strings.
        return homeService.getAboveTheFoldInfo(propertyId, accessLevel.id.toInt(), listingId)
    }

    fun getParcelBounds(propertyId: Long): Single<ParcelBoundsResult> {
        // A MissingPayload error becomes an empty ParcelBoundsResult so callers see no bounds
        // instead of a failure. Any other error is rethrown and still fails the Single.
        return homeService.getParcelBounds(propertyId).onErrorReturn {
            when (it) {
                is MissingPayload -> {
                    ParcelBoundsResult()
                }
                else -> throw it
            }
        }
    }

    fun getFloodInfo(fipsCode: String, apn: String, lat: Double, lng: Double): Single<FloodInfo> {
        return homeService.getFloodInfo(fipsCode, apn, lat, lng)
    }

    fun getFloodInfoWithBounds(fipsCode: String, apn: String, lat: Double, lng: Double, bounds: List<LatLng>): Single<FloodInfo> {
        // Converts each LatLng to a DTO in list order, so the boundary's point order is kept in
        // the request body.
        val boundsDTO = bounds.map { LatLngDTO(it.latitude, it.longitude) }
        return homeService.getFloodInfoWithBounds(FloodBody(fipsCode, apn, lat, lng, boundsDTO))
    }

    fun getHotMarketInfo(propertyId: Long): Single<HotMarketInfo> {
        return homeService.getHotMarketInfo(propertyId)
    }

    /**
     * The access level comes from the login current at call time rather than from a parameter, so
     * a sign-in change affects the next call.
     */
    fun getMainHouseInfo(iHome: IHome): Single<MainHouseInfo> =
        homeService.getMainHouseInfo(
            propertyId = iHome.propertyId,
            listingId = iHome.listingId,
            accessLevel = Login.getAccessLevel(loginManager.currentLogin).id.toInt()
        ).map { it.mainHouseInfo }

    fun getAmenities(propertyId: Long, listingId: Long?, accessLevel: Int): Single<AmenitiesSectionInfo> {
        return homeService.getAmenities(propertyId, listingId, accessLevel)
    }

    /**
     * Read from the notifications store on each call, so a changed setting applies without
     * recreating this singleton.
     */
    fun getPrefetchHomeTTL() = notificationsSPAO.prefetchingTTLMinutes

    fun getInternetData(propertyId: Long): Single<InternetDataInfo> {
        return homeService.getInternetData(propertyId)
    }

    fun getPriceDropInfo(listingId: Long): Single<PriceDropInfo> {
        return homeService.getPriceDropInfo(listingId)
    }
}
