/*
 * Declares the Retrofit endpoints behind a home's detail page, the claimed-home dashboard and
 * listing lookup. Retrofit generates the implementation, so each method's annotations are its
 * whole request definition. Most calls return an RxJava Single or Completable that sends the
 * request when subscribed. The suspend ones return the parsed body directly and throw on failure.
 * Nullable query arguments are left out of the URL when null. Calls that return protobuf message
 * types set protobuf Accept and Content-Type headers so the response is decoded as protobuf.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.domain.model.home.PropertyCommentsInfo
import com.garraro.android.domain.model.homeservice.HotMarketInfo
import com.garraro.android.domain.model.sellerDashboard.ActivityFeedPayload
import com.garraro.android.domain.model.sellerDashboard.ComebackPayload
import com.garraro.android.domain.model.sellerDashboard.HomeCardInfo
import com.garraro.android.domain.model.sellerDashboard.HomePageInfo
import com.garraro.android.domain.model.sellerDashboard.MarketInfo
import com.garraro.android.domain.model.sellerDashboard.ShowingPayload
import com.garraro.android.model.AboveTheFoldInfo
import com.garraro.android.model.AvmHistoricalDataV2
import com.garraro.android.model.VirtualTourSource
import com.garraro.android.model.homes.BannerInfo
import com.garraro.android.model.homes.BelowTheFoldInfo
import com.garraro.android.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.model.homes.avm.AvmData
import com.garraro.android.model.homes.avm.ComparableHomeInsightTag
import com.garraro.android.model.homes.bannerInfo.BannerInfoType
import com.garraro.android.model.homes.claimHome.ClaimHomePlatform
import com.garraro.android.model.homes.claimHome.EpostcardSubscribePlatform
import com.garraro.android.model.homes.tourInsights.TourInsightsInfo
import com.garraro.android.model.internetData.InternetDataInfo
import com.garraro.android.net.model.home.NeighborhoodStatsWalkScoreInfoDTO
import com.garraro.android.repo.MainHouseInfoWrapper

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import redfin.search.protos.HomeSearchResult
import redfin.search.protos.MobileHomeSearchResultWrapper
import redfin.search.protos.SimilarHomeResult

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeService {

    /**
     * The ids here are passed as strings, while many later calls take Long; both become the same
     * query text, so the choice only affects callers.
     */
    @ObjectGraphResponse
    @GET("/stingray/mobile/api/home/details/avm")
    fun getAvmInfoForProperty(
        @Query("propertyId") propertyId: String,
        @Query("listingId") listingId: String,
        @Query("accessLevel") accessLevel: Int,
        @Query("includeComparables") includeComparables: Boolean
    ): Single<AvmData>

    @GET("/stingray/do/api/market-trends/get-market-info")
    fun getMarketInfo(@Query("propertyId") propertyId: Long): Single<MarketInfo>

    @GET("/stingray/mobile/api/v2/home/details/belowTheFold")
    fun getBelowTheFoldInfoForProperty(
        @Query("propertyId") propertyId: String,
        @Query("listingId") listingId: String,
        @Query("accessLevel") accessLevel: Int
    ): Single<BelowTheFoldInfo>

    @GET("/stingray/api/v1/home/details/hotMarketInfo")
    fun getHotMarketInfo(@Query("propertyId") propertyId: Long): Single<HotMarketInfo>

    /**
     * This call and the four after it are keyed by claimedHomeId rather than by a property or
     * listing id.
     */
    @GET("/myredfin/common-dashboard/api/activity/get/v2")
    fun getActivities(@Query("claimedHomeId") claimedHomeId: String): Single<ActivityFeedPayload>

    /**
     * Retrofit substitutes the argument into the {claimedHomeId} path segment, URL-encoded,
     * instead of appending it as a query parameter like the sibling dashboard calls.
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
     * Takes no arguments; both protobuf headers are set because the result is the protobuf
     * HomeSearchResult message.
     */
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    @GET("/stingray/do/mobile/api/v1/getClaimedProtoHomes")
    fun getClaimedProtoHomes(): Single<HomeSearchResult>

    /**
     * Retrofit hands the full parameterized type BannerInfo<BannerInfoType> to the converter, so
     * the type argument takes part in parsing the body.
     */
    @GET("/stingray/mobile/api/v1/home/details/banner-data")
    fun getBannerInfoForProperty(
        @Query("propertyId") propertyId: String,
        @Query("listingId") listingId: String
    ): Single<BannerInfo<BannerInfoType>>

    /**
     * When listingId is null the parameter is dropped, so the request carries only propertyId and
     * accessLevel; the same holds for every Long? listingId below.
     */
    @GET("/stingray/api/home/details/mainHouseInfoPanelInfo")
    fun getMainHouseInfo(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long?,
        @Query("accessLevel") accessLevel: Int
    ): Single<MainHouseInfoWrapper>

    @GET("/stingray/mobile/api/v2/home/details/amenities")
    fun getAmenities(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long?,
        @Query("accessLevel") accessLevel: Int
    ): Single<AmenitiesSectionInfo>

    /**
     * Shares its endpoint with getAvmHistoricalDataForHome; this one returns a Single, while that
     * one is the coroutine form of the same request.
     */
    @GET("/stingray/api/home/details/avmHistoricalData")
    fun getAvmHistoricalDataForProperty(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long?,
        @Query("accessLevel") accessLevel: Int
    ): Single<AvmHistoricalDataV2>

    @GET("/stingray/api/home/details/avmHistoricalData")
    suspend fun getAvmHistoricalDataForHome(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long?,
        @Query("accessLevel") accessLevel: Int
    ): AvmHistoricalDataV2

    /**
     * headCommentsOnly is sent as the text true or false, and a null loginGroupId omits that
     * parameter.
     */
    @GET("/stingray/api/v1/home/details/propertyCommentsInfo")
    fun getCommentsForProperty(
        @Query("propertyId") propertyId: String,
        @Query("headCommentsOnly") headCommentsOnly: Boolean,
        @Query("loginGroupId") loginGroupId: Long?
    ): Single<PropertyCommentsInfo>

    /**
     * A POST whose only input is the query string, with no body; the Completable completes on a
     * successful status and errors otherwise.
     */
    @POST("/stingray/do/homeSettings/api/claimHomeByProperty")
    fun claimHome(@Query("propertyId") propertyId: Long): Completable

    /**
     * Sent as a form body; both platform fields default to the Android ids. claimPlatform's
     * default sits before the required epostcardSource, so callers must pass epostcardSource by
     * name to keep that default.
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

    @GET("/stingray/api/home/details/priceDropInfo")
    fun getPriceDropInfo(@Query("listingId") listingId: Long): Single<PriceDropInfo>

    @GET("/stingray/mobile/api/v1/home/details/internet-data")
    fun getInternetData(@Query("propertyId") propertyId: Long): Single<InternetDataInfo?>

    /**
     * The list expands to one repeated parameter per element, e.g. [5, 9] gives
     * comp_property_ids=5&comp_property_ids=9, and an empty list sends none. The snake_case names
     * are the wire names and must stay as written.
     */
    @GET("/stingray/mobile/api/v1/home/details/compHomeTags/compHomeTagsInfo")
    suspend fun getCompHomeTags(
        @Query("property_id") propertyId: Long,
        @Query("comp_property_ids") compPropertyIds: List<Long>
    ): Map<String, List<ComparableHomeInsightTag>>

    @GET("/stingray/mobile/api/v1/home/details/neighborhoodStats/walkScore")
    fun getWalkScoreDataForProperty(
        @Query("propertyId") propertyId: String,
        @Query("listingId") listingId: String,
        @Query("accessLevel") accessLevel: Int
    ): Single<NeighborhoodStatsWalkScoreInfoDTO>

    @GET("stingray/mobile/api/1/home/details/tourInsights")
    fun getTourInsightsForProperty(
        @Query("propertyId") propertyId: String,
        @Query("listingId") listingId: String,
        @Query("accessLevel") accessLevel: Int
    ): Single<TourInsightsInfo>

    /**
     * This call and getSimilarSold take the same arguments and both expect protobuf; they differ
     * only in the listings versus solds path.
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
     * The wire name is property_id, unlike the propertyId used by most calls here.
     */
    @GET("/stingray/mobile/property/parcelbounds")
    fun getParcelBounds(@Query("property_id") propertyId: Long): Single<ParcelBoundsResult>

    /**
     * Note that accessLevel comes before listingId here, unlike the other detail calls, so
     * positional callers must follow this order. The default joins all supported virtual tour ids
     * with commas and is recomputed on each call that omits it. encoded = true keeps the commas
     * unescaped, so ids 1, 2 and 3 go out as supported_virtualtour_sources=1,2,3.
     */
    @GET("/stingray/mobile/api/v1/home/details/aboveTheFold")
    fun getAboveTheFoldInfo(
        @Query("propertyId") propertyId: Long,
        @Query("accessLevel") accessLevel: Int,
        @Query("listingId") listingId: Long?,
        @Query(value = "supported_virtualtour_sources", encoded = true) supportedVirtualtourSources: String = VirtualTourSource.getAllSupportedIds()
            .joinToString(","),
    ): Single<AboveTheFoldInfo>

    /**
     * Sends the location as four query parameters; getFloodInfoWithBounds posts a FloodBody
     * instead, which the configured converter serializes as the request body.
     */
    @GET("/stingray/mobile/api/v1/home/details/flood/floodInfoFipsApnLatLng")
    fun getFloodInfo(
        @Query("fipsCode") fipsCode: String,
        @Query("apn") apn: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): Single<FloodInfo>

    @POST("/stingray/mobile/api/v1/home/details/flood/floodInfoFipsApnLatLngBounds")
    fun getFloodInfoWithBounds(@Body body: FloodBody): Single<FloodInfo>

    @RedfinApiViewResponse
    @GET("/stingray/redfinnow/api/merchandising/info/for/property")
    fun getRedfinNowInfo(
        @Query("placement") placement: Int,
        @Query("propertyId") propertyId: String,
        @Query("allowPartnershipOffer") allowPartnershipOffer: Boolean
    ): Single<RedfinNowMerchInfoDTO>

    /**
     * These three resolver calls also send Mobile-Config-Version: 3 alongside the protobuf
     * headers. getListing resolves a listing by its URL, and past_sale_ok defaults to true unless
     * the caller passes false.
     */
    @Headers(
        "Accept: application/x-protobuf",
        "Content-Type: application/x-protobuf",
        "Mobile-Config-Version: 3"
    )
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
     * getListingById and getPropertyById call the same endpoint and differ only in whether
     * listing_id or property_id is sent, so each request carries exactly one of the two ids.
     */
    @GET("/stingray/do/v1/getProtoHomeById")
    fun getListingById(
        @Query("listing_id") listingId: Long
    ): Single<MobileHomeSearchResultWrapper>

    @Headers(
        "Accept: application/x-protobuf",
        "Content-Type: application/x-protobuf",
        "Mobile-Config-Version: 3"
    )
    @GET("/stingray/do/v1/getProtoHomeById")
    fun getPropertyById(
        @Query("property_id") propertyID: Long
    ): Single<MobileHomeSearchResultWrapper>
}
