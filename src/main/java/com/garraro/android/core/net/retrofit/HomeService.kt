/*
 * Declares the HTTP calls behind a home's detail sections, the claimed-home dashboard, claiming
 * and unclaiming, and listing resolution. Retrofit builds each request from the method's
 * annotations, putting parameters into the query, the path or a form body. Most results are JSON
 * mapped to the named model types. Methods carrying the protobuf Accept and Content-Type headers
 * ask for a protocol buffer body and return the generated message class. Two endpoints are
 * declared twice, as Single and as suspend, and the pair differs only in how the caller waits for
 * the result.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.AboveTheFoldInfo
import com.garraro.android.core.model.AvmHistoricalDataV2
import com.garraro.android.core.model.VirtualTourSource
import com.garraro.android.core.model.agent.AgentsWhoTouredInfo
import com.garraro.android.core.model.homes.BannerInfo
import com.garraro.android.core.model.homes.BelowTheFoldInfo
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.model.homes.avm.ComparableHomeInsightTag
import com.garraro.android.core.model.internetData.InternetDataInfo
import com.garraro.android.core.model.homes.avm.AvmData
import com.garraro.android.core.model.homes.bannerInfo.BannerInfoType
import com.garraro.android.core.model.homes.claimHome.ClaimHomeInfo
import com.garraro.android.core.model.homes.claimHome.ClaimHomePlatform
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribePlatform
import com.garraro.android.core.model.homes.tourInsights.TourInsightsInfo
import com.garraro.android.core.net.model.home.NeighborhoodStatsWalkScoreInfoDTO
import com.garraro.android.core.repo.MainHouseInfoWrapper
import com.garraro.android.domain.model.home.PropertyCommentsInfo
import com.garraro.android.domain.model.homeservice.HotMarketInfo
import com.garraro.android.domain.model.sellerDashboard.ActivityFeedPayload
import com.garraro.android.domain.model.sellerDashboard.ComebackPayload
import com.garraro.android.domain.model.sellerDashboard.HomeCardInfo
import com.garraro.android.domain.model.sellerDashboard.HomePageInfo
import com.garraro.android.domain.model.sellerDashboard.MarketInfo
import com.garraro.android.domain.model.sellerDashboard.ShowingPayload

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import redfin.search.protos.BuildingPermitList
import redfin.search.protos.HomeSearchResult
import redfin.search.protos.MobileHomeSearchResultWrapper
import redfin.search.protos.RecommendedProtoHomes
import redfin.search.protos.RentVsBuySimilarHomes
import redfin.search.protos.SimilarHomeResult

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for home details, claimed-home dashboards and listing lookup. Rx methods
 * return Single. Suspend methods return the body directly and throw on an HTTP error.
 * Paths follow the older com.garraro.android.net.retrofit.HomeService; the endpoints that only this
 * version has use paths named after their neighbours.
 */
interface HomeService {

    @ObjectGraphResponse
    @GET("/stingray/mobile/api/home/details/avm")
    fun getAvmInfoForProperty(
        @Query("propertyId") propertyId: String,
        @Query("listingId") listingId: String?,
        @Query("accessLevel") accessLevel: Int,
        @Query("includeComparables") includeComparables: Boolean
    ): Single<AvmData>

    /**
     * Takes the property id as a Long, while some neighbours take it as a String; either way it
     * reaches the query as decimal text.
     */
    @GET("/stingray/do/api/market-trends/get-market-info")
    fun getMarketInfo(@Query("propertyId") propertyId: Long): Single<MarketInfo>

    /**
     * Unlike getAvmInfoForProperty, listingId is non-null here, so it is always sent.
     */
    @GET("/stingray/mobile/api/v2/home/details/belowTheFold")
    fun getBelowTheFoldInfoForProperty(
        @Query("propertyId") propertyId: String,
        @Query("listingId") listingId: String,
        @Query("accessLevel") accessLevel: Int
    ): Single<BelowTheFoldInfo>

    /**
     * Like getMarketInfo, this call takes only a Long propertyId.
     */
    @GET("/stingray/api/v1/home/details/hotMarketInfo")
    fun getHotMarketInfo(@Query("propertyId") propertyId: Long): Single<HotMarketInfo>

    /**
     * placement is sent as a bare integer and includeHomeMetaInfo as true or false; all three
     * parameters are required.
     */
    @GET("/stingray/redfinnow/api/merchandising/info/for/property")
    fun getRedfinNowInfo(
        @Query("placement") placement: Int,
        @Query("propertyId") propertyId: Long,
        @Query("includeHomeMetaInfo") includeHomeMetaInfo: Boolean
    ): Single<RedfinNowMerchInfoDTO>

    /**
     * The dashboard calls from here to getHomeCardInfo are keyed by claimedHomeId, not by
     * propertyId like the detail calls.
     */
    @GET("/myredfin/common-dashboard/api/activity/get/v2")
    fun getActivities(@Query("claimedHomeId") claimedHomeId: String): Single<ActivityFeedPayload>

    /**
     * This is the only dashboard call that puts claimedHomeId in the path. Retrofit
     * percent-encodes it there, so a slash in the id cannot split the path.
     */
    @GET("/myredfin/home-dashboard/api/comebackbox/get/v2/{claimedHomeId}")
    fun getComeBack(@Path("claimedHomeId") claimedHomeId: String): Single<ComebackPayload>

    @GET("/myredfin/home-dashboard/api/showings/get/v2")
    fun getShowings(@Query("claimedHomeId") claimedHomeId: String): Single<ShowingPayload>

    @GET("/myredfin/home-dashboard/api/page-info/get")
    fun getHomePageInfo(@Query("claimedHomeId") claimedHomeId: String): Single<HomePageInfo>

    @GET("/myredfin/home-dashboard/api/stats/get/v2")
    fun getHomeCardInfo(@Query("claimedHomeId") claimedHomeId: String): Single<HomeCardInfo>

    /**
     * Sends no query at all and asks for a protobuf body, which is decoded into HomeSearchResult.
     */
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    @GET("/stingray/do/mobile/api/v1/getClaimedProtoHomes")
    suspend fun getClaimedProtoHomes(): HomeSearchResult

    /**
     * A null listingId drops the parameter from the query.
     */
    @GET("/stingray/mobile/api/v1/home/details/banner-data")
    fun getBannerInfoForProperty(
        @Query("propertyId") propertyId: String,
        @Query("listingId") listingId: String?
    ): Single<BannerInfo<BannerInfoType>>

    /**
     * The Kotlin name is accessLevelId, but the query key is accessLevel, as in the neighbouring
     * detail calls.
     */
    @GET("/stingray/api/home/details/mainHouseInfoPanelInfo")
    fun getMainHouseInfo(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long?,
        @Query("accessLevel") accessLevelId: Int
    ): Single<MainHouseInfoWrapper>

    /**
     * Uses the same propertyId, nullable listingId and accessLevel trio as getMainHouseInfo, here
     * with a JSON AmenitiesSectionInfo result.
     */
    @GET("/stingray/mobile/api/v2/home/details/amenities")
    fun getAmenities(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long?,
        @Query("accessLevel") accessLevel: Int
    ): Single<AmenitiesSectionInfo>

    /**
     * Same endpoint as getAvmHistoricalDataForHome, for Rx callers.
     */
    @GET("/stingray/api/home/details/avmHistoricalData")
    fun getAvmHistoricalDataForProperty(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long?,
        @Query("accessLevel") accessLevel: Int
    ): Single<AvmHistoricalDataV2>

    /**
     * Sends the same request as getAvmHistoricalDataForProperty, so any change to the path or
     * query keys must be made in both.
     */
    @GET("/stingray/api/home/details/avmHistoricalData")
    suspend fun getAvmHistoricalDataForHome(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long?,
        @Query("accessLevel") accessLevel: Int
    ): AvmHistoricalDataV2

    /**
     * Returns the PropertyCommentsInfo that PropertyConversationViewModel.createViewModel reads.
     * headCommentsOnly goes out as true or false, and a null loginGroupId is dropped.
     */
    @GET("/stingray/api/v1/home/details/propertyCommentsInfo")
    fun getCommentsForProperty(
        @Query("propertyId") propertyId: String,
        @Query("headCommentsOnly") headCommentsOnly: Boolean,
        @Query("loginGroupId") loginGroupId: Long?
    ): Single<PropertyCommentsInfo>

    /**
     * The raw response is returned, so the caller sees the status without an exception.
     */
    @POST("/stingray/do/homeSettings/api/claimHomeByProperty")
    suspend fun claimHome(@Query("propertyId") propertyId: Long): Response<ResponseBody>

    /**
     * Sent as a form body. The platform fields default to the ANDROID ids.
     */
    @FormUrlEncoded
    @POST("/stingray/do/homeSettings/api/claimHomeByPropertyAndSubscribeToEpostcard")
    suspend fun claimHomeAndSubscribe(
        @Field("propertyId") propertyId: Long,
        @Field("claimSource") claimSource: Int,
        @Field("claimPlatform") claimPlatform: Int = ClaimHomePlatform.ANDROID.id,
        @Field("epostcardSource") epostcardSource: Int,
        @Field("epostcardPlatform") epostcardPlatform: Int = EpostcardSubscribePlatform.ANDROID.id
    )

    /**
     * With no declared result, Retrofit discards the body and throws on a non-2xx status, unlike
     * claimHome, which hands back the Response. propertyId travels in the query string even though
     * this is a POST.
     */
    @POST("/stingray/do/homeSettings/api/unclaimHomeByProperty")
    suspend fun unClaimHome(@Query("propertyId") propertyId: Long)

    @GET("/stingray/do/homeSettings/api/claimHomeInfo")
    fun getClaimHomeInfo(@Query("propertyId") propertyId: Long): Single<ClaimHomeInfo>

    /**
     * Keyed by listingId alone, unlike the other home-detail calls, which all send propertyId.
     */
    @GET("/stingray/api/home/details/priceDropInfo")
    fun getPriceDropInfo(@Query("listingId") listingId: Long): Single<PriceDropInfo>

    /**
     * Needs only propertyId; no listing or access level is sent.
     */
    @GET("/stingray/mobile/api/v1/home/details/internet-data")
    fun getInternetData(@Query("propertyId") propertyId: Long): Single<InternetDataInfo>

    /**
     * Uses snake_case keys, and the List makes Retrofit repeat the key once per id; for example,
     * ids 5 and 9 give comp_property_ids=5&comp_property_ids=9.
     */
    @GET("/stingray/mobile/api/v1/home/details/compHomeTags/compHomeTagsInfo")
    suspend fun getCompHomeTags(
        @Query("property_id") propertyId: Long,
        @Query("comp_property_ids") compPropertyIds: List<Long>
    ): Map<String, List<ComparableHomeInsightTag>>

    /**
     * Takes String ids with a non-null listingId, as getBelowTheFoldInfoForProperty does, so a
     * listing id is always required.
     */
    @GET("/stingray/mobile/api/v1/home/details/neighborhoodStats/walkScore")
    fun getWalkScoreDataForProperty(
        @Query("propertyId") propertyId: String,
        @Query("listingId") listingId: String,
        @Query("accessLevel") accessLevel: Int
    ): Single<NeighborhoodStatsWalkScoreInfoDTO>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * slash-led paths resolve from the host root. The two agree only when the base URL has no path
     * of its own.
     */
    @GET("stingray/mobile/api/1/home/details/tourInsights")
    fun getTourInsightsForProperty(
        @Query("propertyId") propertyId: String,
        @Query("listingId") listingId: String,
        @Query("accessLevel") accessLevel: Int
    ): Single<TourInsightsInfo>

    /**
     * Also a relative path, resolved the same way as getTourInsightsForProperty's.
     */
    @GET("stingray/mobile/api/1/home/details/agentsWhoToured")
    fun getAgentsWhoTouredForProperty(
        @Query("propertyId") propertyId: String,
        @Query("listingId") listingId: String
    ): Single<AgentsWhoTouredInfo>

    /**
     * getSimilarListing and getSimilarSold send the same query and decode the same
     * SimilarHomeResult; only the path differs.
     */
    @GET("/stingray/api/home/details/proto-similars/listings")
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    fun getSimilarListing(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long?,
        @Query("accessLevel") accessLevel: Int,
    ): Single<SimilarHomeResult>

    @GET("/stingray/api/home/details/proto-similars/solds")
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    fun getSimilarSold(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long?,
        @Query("accessLevel") accessLevel: Int,
    ): Single<SimilarHomeResult>

    /**
     * Takes rentPrice in place of listingId and accessLevel; as a Long, it is sent as a whole
     * number.
     */
    @GET("/stingray/api/home/details/proto-similars/for-sale")
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    suspend fun getSimilarForSale(
        @Query("propertyId") propertyId: Long,
        @Query("rentPrice") rentPrice: Long,
    ): RentVsBuySimilarHomes

    /**
     * Sends the protobuf headers like the similar-homes calls, but as a suspend function it
     * returns RecommendedProtoHomes directly.
     */
    @GET("/stingray/api/home/details/proto-recommended")
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    suspend fun getRecommendedHomes(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long?,
        @Query("accessLevel") accessLevel: Int,
    ): RecommendedProtoHomes

    /**
     * getParcelBounds and fetchParcelBounds hit one endpoint with the snake_case property_id, one
     * as Single and one as suspend.
     */
    @GET("/stingray/mobile/property/parcelbounds")
    fun getParcelBounds(@Query("property_id") propertyId: Long): Single<ParcelBoundsResult>

    @GET("/stingray/mobile/property/parcelbounds")
    suspend fun fetchParcelBounds(@Query("property_id") propertyId: Long): ParcelBoundsResult

    /**
     * A null statuses set drops the parameter; otherwise the key repeats once per status.
     */
    @GET("/stingray/api/home/details/proto-building-permits")
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    suspend fun getBuildingPermits(
        @Query("propertyId") propertyId: Long,
        @Query("statuses") statuses: Set<String>?,
    ): BuildingPermitList

    /**
     * encoded = true keeps the commas literal instead of %2C.
     */
    @GET("/stingray/mobile/api/v1/home/details/aboveTheFold")
    fun getAboveTheFoldInfo(
        @Query("propertyId") propertyId: Long,
        @Query("accessLevel") accessLevel: Int,
        @Query("listingId") listingId: Long?,
        @Query(value = VirtualTourSource.entryPointKey, encoded = true) supportedVirtualtourSources: String =
            VirtualTourSource.allSupportedIds.joinToString(","),
    ): Single<AboveTheFoldInfo>

    /**
     * All four parameters are non-null and always sent; lat and lng go out as the Double's decimal
     * text.
     */
    @GET("/stingray/mobile/api/v1/home/details/flood/floodInfoFipsApnLatLng")
    fun getFloodInfo(
        @Query("fipsCode") fipsCode: String,
        @Query("apn") apn: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): Single<FloodInfo>

    /**
     * The bounds variant of getFloodInfo; its inputs travel in RiskBody.
     */
    @POST("/stingray/mobile/api/v1/home/details/flood/floodInfoFipsApnLatLngBounds")
    fun getRiskFactorInfo(@Body body: RiskBody): Single<FloodInfo>

    /**
     * Both resolver methods send identical headers, so change them together.
     */
    @Headers(
        "Accept: application/x-protobuf",
        "Content-Type: application/x-protobuf",
        "Mobile-Config-Version: 3"
    )
    /**
     * past_sale_ok defaults to true, so past sales resolve unless a caller passes false. Retrofit
     * query-encodes listingUrl, so the URL can be passed as it is.
     */
    @GET("/stingray/mobile/v1/protoListingResolver")
    fun getListing(
        @Query("listing_url") listingUrl: String,
        @Query("past_sale_ok") allowPastSales: Boolean = true
    ): Single<MobileHomeSearchResultWrapper>

    @Headers(
        "Accept: application/x-protobuf",
        "Content-Type: application/x-protobuf",
        "Mobile-Config-Version: 3"
    )
    /**
     * Returns the same wrapper as getListing but looks the listing up by its listing_id, so no URL
     * is needed.
     */
    @GET("/stingray/do/v1/getProtoHomeById")
    fun getListingById(
        @Query("listing_id") listingId: Long
    ): Single<MobileHomeSearchResultWrapper>
}
