/*
 * Declares the Retrofit endpoints used for touring: tour lists and bin dates, tour creation,
 * checkout setup data, dashboard home lists, partner agent requests and the post-tour survey. Most
 * calls return an RxJava 3 Single or Completable. getTourAvailability and markUserHasAgentNotOpen
 * are suspend functions instead. Several paths carry a fixed query parameter inside the path
 * string, and Retrofit appends the @Query arguments after it. The interface holds no state, and
 * each method issues one independent request.
 */
package com.garraro.android.net.retrofit.tour

import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.domain.model.tours.BusinessMarketPhoneDataDTO
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.model.tours.CreateTourV4Result
import com.garraro.android.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.model.tours.PauseStageDataResult
import com.garraro.android.model.tours.TourCheckoutPeripheralSetupDataResult
import com.garraro.android.model.tours.TourCheckoutSetupDataResult
import com.garraro.android.model.tours.TourHomeDataResult
import com.garraro.android.model.tours.TourListAddResult
import com.garraro.android.model.tours.ToursSearchResult
import com.garraro.android.net.retrofit.ObjectGraphResponse
import com.garraro.android.net.retrofit.callAdapter.EmptyApiResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TourService {

    @GET("/stingray/do/tourlist/v3/tours/get")
    @ObjectGraphResponse
    fun getTours(): Single<ToursSearchResult>

    /**
     * numberOfDaysOut goes out under the query name days, so the Kotlin name and the wire name
     * differ.
     */
    @GET("/stingray/do/tourlist/v7/bin")
    @ObjectGraphResponse
    fun getAvailableBinDates(
        @Query("listingId") listingId: Long,
        @Query("days") numberOfDaysOut: Int
    ): Single<AvailableBinTourDays>

    /**
     * As a suspend function this returns the parsed body directly and throws on a failed call
     * instead of wrapping the result. generateBin=true is always sent, with cart_item_ids appended
     * after it.
     */
    @GET("/stingray/do/tourlist/v7/validate?generateBin=true")
    @ObjectGraphResponse
    suspend fun getTourAvailability(
        @Query("cart_item_ids") cartItemIds: String
    ): AvailableBinTourDays

    @GET("/stingray/do/tourlist/v6/getDatePickerData")
    @ObjectGraphResponse
    fun getDatePickerData(
        @Query("listingId") listingId: Long
    ): Single<DatePickerData>

    /**
     * The whole form travels as one url-encoded field named formData. inquirySource goes in the
     * query string even though this is a POST.
     */
    @ObjectGraphResponse
    @FormUrlEncoded
    @POST("/stingray/do/tourlist/v4/createTour")
    fun createTour(
        @Field("formData") form: String,
        @Query("inquirySource") id: Int
    ): Single<CreateTourV4Result>

    /**
     * returnTourList and returnCartItemId both default to true. For example, startTour(listingId =
     * 42) requests listing_ids=42 with both flags set to true. Only one listing id fits per call.
     */
    @GET("/stingray/do/tourlist/v3/add")
    @ObjectGraphResponse
    fun startTour(
        @Query("returnTourList") returnTourList: Boolean = true,
        @Query("returnCartItemId") returnCartItemId: Boolean = true,
        @Query("listing_ids") listingId: Long):
            Single<TourListAddResult>

    /**
     * The Completable completes on success and discards any response body.
     */
    @GET("/stingray/do/tourlist/v2/add-to-tour")
    fun addTours(
        @Query("tourId") tourId: String,
        @Query("listing") listingIds: String
    ): Completable

    @GET("/stingray/api/home/details/popularityInfo")
    fun getPopularityInfo(@Query("listingId") listingId: Long): Single<PopularityInfoDTO>

    @POST("/stingray/do/tourlist/make-anon-login")
    fun createAnonymousLogin(): Completable

    /**
     * serviceRequestPlatform defaults to "Android". The question responses must already be
     * serialized to a JSON string by the caller, because they are sent as a plain form field.
     */
    @EmptyApiResponse
    @FormUrlEncoded
    @POST("/stingray/api/survey-response/post")
    fun submitWelcomeBackSurvey(
        @Field(value = "surveyToken") surveyToken: String,
        @Field(value = "surveyQuestionResponsesJson") surveyQuestionResponsesAsJsonString: String,
        @Field(value = "serviceRequestPlatform") serviceRequestPlatform: String = "Android",
        @Field(value = "customReviewState") customReviewState: String
    ): Completable

    @GET("/stingray/api/post-tour-checkin/get?welcomeBackVersion=2")
    fun getWelcomeBackSurveyData(): Single<PostTourWelcomeBackSurveyDTO>

    /**
     * Shares its endpoint with requestPartnerTourLoggedIn. This variant parses the reply into
     * PartnerTourLoggedOutResponse, whereas the logged-in variant ignores the body. Each map entry
     * becomes one form field.
     */
    @FormUrlEncoded
    @POST("/stingray/do/api-request-partner-agent")
    @ObjectGraphResponse
    fun requestPartnerTourLoggedOut(@FieldMap body: Map<String, String>): Single<PartnerTourLoggedOutResponse>

    @FormUrlEncoded
    @POST("/stingray/do/api-request-partner-agent")
    fun requestPartnerTourLoggedIn(@FieldMap body: Map<String, String>): Completable

    @GET("/stingray/api/phoneVariants/businessMarketPhones?referenceId=agency_agreement_variant")
    fun getBusinessMarketPhone(@Query("businessMarketId") marketId: String): Single<BusinessMarketPhoneDataDTO>

    /**
     * Paging defaults to limit 20 and offset 0, so a second page would pass offset = 20. A null
     * tourId drops that parameter from the URL, since Retrofit omits null query values.
     */
    @ObjectGraphResponse
    @GET("/stingray/tours/dashboard/mobile/api/favorites/v1")
    fun getFavoriteHomes(
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int = 0,
        @Query("tourId") tourId: Long?
    ): Single<FavoriteHomesDTO>

    /**
     * listingIds is sent as one string value, not as a repeated list parameter; a null tourId is
     * omitted from the URL.
     */
    @ObjectGraphResponse
    @GET("/stingray/tours/dashboard/mobile/api/recents/v1")
    fun getRecentHomes(
        @Query("listingIds") listingIds: String,
        @Query("tourId") tourId: Long?
    ): Single<RecentHomesDTO>

    @ObjectGraphResponse
    @GET("/stingray/tours/dashboard/mobile/api/nearbySimilarListings/v1")
    fun getNearbySimilarListings(
        @Query("listingId") listingId: Long,
        @Query("tourId") tourId: Long?
    ): Single<NearbySimilarListingsDTO>

    @GET("/stingray/tours/checkout/getPauseStageData")
    fun getCheckoutPauseStageData(): Single<PauseStageDataResult>

    @GET("/stingray/tours/checkout/get-home-data")
    fun getHomeData(
        @Query("cartItemIds") cartItemIds: String
    ): Single<TourHomeDataResult>

    @GET("/stingray/tours/checkout/getTourCheckoutSetupData")
    fun getCheckoutSetupData(): Single<TourCheckoutSetupDataResult>

    /**
     * isRequestingForPartner is written into the query string as true or false.
     */
    @GET("/stingray/tours/checkout/v1/getPeripheralSetupData")
    fun getCheckoutPeripheralSetupData(
        @Query("cartItemIds") cartItemIds: String,
        @Query("isRequestingForPartner") isRequestingForPartner: Boolean
    ): Single<TourCheckoutPeripheralSetupDataResult>

    @GET("/stingray/tours/checkout/check-customer-qualifications-for-touring")
    fun getCustomerStatus(@Query("cartItemIds") cartItemIds: String): Single<CustomerTouringQualificationsResult>

    /**
     * Returns Unit, so only success or a thrown error reaches the caller.
     */
    @GET("/stingray/tours/checkout/markUserHasAgentNotOpen")
    suspend fun markUserHasAgentNotOpen()

    @GET("/stingray/tours/checkout/getBadgesForAgent")
    fun requestAgentHighlightBadgesFromId(@Query("agentId") agentId: Long): Single<List<AgentBadgesDTO>>
}
