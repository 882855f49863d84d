/*
 * Declares the Retrofit HTTP API for touring: listing and creating tours, date-picker and
 * availability data, checkout setup, partner-agent requests, pre-tour documents and post-tour
 * surveys. Retrofit turns each annotated method into a request against the client's base URL,
 * except downloadPdf, whose URL is supplied per call. Several endpoints come in pairs, an RxJava
 * Single or Completable form and a suspend form on the same path, so callers in either style reach
 * the same request. The query and field key strings are the wire contract and must stay exactly as
 * written.
 */
package com.garraro.android.core.net.retrofit.tour

import com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.entity.BrokerageDisclosureBody
import com.garraro.android.core.feature.preTourDocuments.compensationAgreement.entity.CompensationAgreementBody
import com.garraro.android.core.model.tours.CreateTourV4Result
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.model.tours.PauseStageDataResult
import com.garraro.android.core.model.tours.TourCheckoutPeripheralSetupDataResult
import com.garraro.android.core.model.tours.TourCheckoutSetupDataResult
import com.garraro.android.core.model.tours.TourDashboardResult
import com.garraro.android.core.model.tours.TourHomeDataResult
import com.garraro.android.core.model.tours.TourListAddResult
import com.garraro.android.core.model.tours.TourListAndAndValidateResult
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.model.tours.ToursSearchResult
import com.garraro.android.core.net.retrofit.ObjectGraphResponse
import com.garraro.android.core.net.retrofit.callAdapter.EmptyApiResponse
import com.garraro.android.core.net.retrofit.tour.dto.CustomerConversionInfoTourDTO
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.domain.model.tours.BusinessMarketPhoneDataDTO
import com.garraro.android.domain.model.tours.DatePickerData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Suppresses the static-analysis limit on function count, since all tour endpoints share this one
 * interface.
 */
@Suppress("TooManyFunctions")
interface TourService {

    /**
     * Returns the user's tours.
     */
    @GET("/stingray/do/tourlist/v3/tours/get")
    @ObjectGraphResponse
    fun getTours(): Single<ToursSearchResult>

    /**
     * Adds the given listing to a tour.
     *
     * @param listingId ID of the listing to be toured
     * @param returnTourList If true, the tour list will be returned
     * @param returnCartItemId If true, the added cart item id will be returned
     */
    @GET("/stingray/do/tourlist/v3/add")
    @ObjectGraphResponse
    fun legacyStartTour(
        @Query("returnTourList") returnTourList: Boolean = true,
        @Query("returnCartItemId") returnCartItemId: Boolean = true,
        @Query("listing_ids") listingId: Long
    ): Single<TourListAddResult>

    /**
     * Adds a tour for the given listing and validates it.
     *
     * @param listingId ID of the listing to be toured.
     */
    @GET("/stingray/do/tourlist/v7/add-and-validate")
    @ObjectGraphResponse
    suspend fun startTour(@Query("listingId") listingId: Long): TourListAndAndValidateResult

    /**
     * Reschedules the given tour to the new time and, optionally, a new agent.
     */
    @POST("/stingray/tours/dashboard/api/tours/reschedule/v1")
    @ObjectGraphResponse
    suspend fun rescheduleTour(
        @Query("tourId") tourId: Long,
        @Query("newStartTime") newStartTime: Long,
        @Query("newEndTime") newEndTime: Long,
        @Query("newAgentId") newAgentId: Long?
    ): TourRequest

    /**
     * listingIds is sent as one preformatted string under the listingIds key, and a null tourId
     * drops that parameter from the URL because Retrofit omits null query values.
     */
    @GET("/stingray/tours/dashboard/mobile/api/recents/v1")
    @ObjectGraphResponse
    fun getRecentHomes(
        @Query("listingIds") listingIds: String,
        @Query("tourId") tourId: Long?
    ): Single<RecentHomesDTO>

    /**
     * Same nullable-tourId rule as getRecentHomes: passing null sends only listingId.
     */
    @GET("/stingray/tours/dashboard/mobile/api/nearbySimilarListings/v1")
    @ObjectGraphResponse
    fun getNearbySimilarListings(
        @Query("listingId") listingId: Long,
        @Query("tourId") tourId: Long?
    ): Single<NearbySimilarListingsDTO>

    @GET("/stingray/api/home/details/popularityInfo")
    fun getPopularityInfo(
        @Query("listingId") listingId: Long
    ): Single<PopularityInfoDTO>

    @GET("/stingray/tours/dashboard/mobile/api/allUpcomingTours/v1")
    @ObjectGraphResponse
    fun getUpcomingTours(): Single<TourDashboardResult>

    /**
     * welcomeBackVersion=2 is fixed in the path itself, so every call requests that version and
     * callers cannot override it.
     */
    @GET("/stingray/api/post-tour-checkin/get?welcomeBackVersion=2")
    fun getWelcomeBackSurveyData(): Single<PostTourWelcomeBackSurveyDTO>

    /**
     * RxJava twin of createAnonymousLogin, posting the same path with no body; the Completable
     * completes on success and errors on an HTTP failure, discarding any response body.
     */
    @POST("/stingray/do/tourlist/make-anon-login")
    fun legacyCreateAnonymousLogin(): Completable

    /**
     * Returns Unit, so a suspended caller learns only success or a thrown exception.
     */
    @POST("/stingray/do/tourlist/make-anon-login")
    suspend fun createAnonymousLogin()

    /**
     * Deprecated; new code should use [getDatePickerDataSuspend].
     */
    @Deprecated(message = "Use suspend function instead")
    @ObjectGraphResponse
    @GET("/stingray/do/tourlist/v6/getDatePickerData")
    fun getDatePickerData(@Query("listingId") listingId: Long): Single<DatePickerData>

    /**
     * Replacement for getDatePickerData with the same path and query, so moving a caller over
     * changes only the threading model.
     */
    @ObjectGraphResponse
    @GET("/stingray/do/tourlist/v6/getDatePickerData")
    suspend fun getDatePickerDataSuspend(@Query("listingId") listingId: Long): DatePickerData

    @GET("/stingray/tours/checkout/getPauseStageData")
    fun getCheckoutPauseStageData(): Single<PauseStageDataResult>

    /**
     * This endpoint uses the key cartItemIds, whereas getTourAvailability uses cart_item_ids, so
     * the two parameters are not interchangeable.
     */
    @GET("/stingray/tours/checkout/check-customer-qualifications-for-touring")
    fun getCustomerStatus(@Query("cartItemIds") cartItemIds: String): Single<CustomerTouringQualificationsResult>

    @GET("/stingray/tours/checkout/getTourCheckoutSetupData")
    fun getCheckoutSetupData(): Single<TourCheckoutSetupDataResult>

    @ObjectGraphResponse
    @GET("/stingray/do/tourlist/v7/bin")
    suspend fun getAvailableBinDates(
        @Query("listingId") listingId: Long,
        @Query("days") numberOfDaysOut: Int
    ): AvailableBinTourDays

    /**
     * Single-returning twin of getAvailableBinDates with identical path and queries; keep both in
     * step if the endpoint changes.
     */
    @ObjectGraphResponse
    @GET("/stingray/do/tourlist/v7/bin")
    fun legacyGetAvailableBinDates(
        @Query("listingId") listingId: Long,
        @Query("days") numberOfDaysOut: Int
    ): Single<AvailableBinTourDays>

    /**
     * generateBin=true is fixed in the path, and availability is asked for by cart items rather
     * than a listing, yet the result reuses the AvailableBinTourDays shape of the bin endpoints.
     */
    @ObjectGraphResponse
    @GET("/stingray/do/tourlist/v7/validate?generateBin=true")
    suspend fun getTourAvailability(
        @Query("cart_item_ids") cartItemIds: String
    ): AvailableBinTourDays

    /**
     * tourId is a String here although other endpoints take a Long, and the listing IDs go under
     * the singular key listing.
     */
    @GET("/stingray/do/tourlist/v2/add-to-tour")
    fun addTours(
        @Query("tourId") tourId: String,
        @Query("listing") listingIds: String
    ): Completable

    /**
     * referenceId=agency_agreement_variant is fixed in the path, so this fetches that one phone
     * variant for whichever market is passed.
     */
    @GET("/stingray/api/phoneVariants/businessMarketPhones?referenceId=agency_agreement_variant")
    fun getBusinessMarketPhone(@Query("businessMarketId") marketId: String): Single<BusinessMarketPhoneDataDTO>

    @GET("/stingray/tours/checkout/get-home-data")
    fun getHomeData(@Query("cartItemIds") cartItemIds: String): Single<TourHomeDataResult>

    /**
     * isRequestingForPartner is written into the query as the literal true or false.
     */
    @GET("/stingray/tours/checkout/v1/getPeripheralSetupData")
    fun getCheckoutPeripheralSetupData(
        @Query("cartItemIds") cartItemIds: String,
        @Query("isRequestingForPartner") isRequestingForPartner: Boolean
    ): Single<TourCheckoutPeripheralSetupDataResult>

    /**
     * A GET used for its side effect; the Unit return means the body is ignored and only an HTTP
     * failure surfaces, as an exception.
     */
    @GET("/stingray/tours/checkout/markUserHasAgentNotOpen")
    suspend fun markUserHasAgentNotOpen()

    /**
     * The response is decoded directly as a list of badges, with no wrapper object.
     */
    @GET("/stingray/tours/checkout/getBadgesForAgent")
    fun requestAgentHighlightBadgesFromId(@Query("agentId") agentId: Long): Single<List<AgentBadgesDTO>>

    /**
     * The logged-in and logged-out variants POST the same path; each map entry becomes one form
     * field, and only the logged-out variant reads a response.
     */
    @FormUrlEncoded
    @POST("/stingray/do/api-request-partner-agent")
    fun requestPartnerTourLoggedIn(@FieldMap body: Map<String, String>): Completable

    @ObjectGraphResponse
    @FormUrlEncoded
    @POST("/stingray/do/api-request-partner-agent")
    fun requestPartnerTourLoggedOut(@FieldMap body: Map<String, String>): Single<PartnerTourLoggedOutResponse>

    @GET
    @Streaming
    suspend fun downloadPdf(@Url fileUrl: String): ResponseBody

    /**
     * The body object is serialised by the configured converter, and with a Unit return, success
     * shows only as not throwing.
     */
    @POST("/stingray/tours/compensationAgreement")
    suspend fun agreeCompensationAgreement(@Body body: CompensationAgreementBody)

    @POST("/stingray/do/tourlist/acknowledgeBrokerageDisclosure")
    suspend fun acknowledgeBrokerageDisclosure(@Body body: BrokerageDisclosureBody)

    /**
     * pageType is sent as a raw Int, with no mapping to named page types here.
     */
    @GET("/stingray/api/home/details/customerConversionInfo/onMarket")
    suspend fun getOnMarketCustomerConversionInfo(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long,
        @Query("pageType") pageType: Int
    ): CustomerConversionInfoTourDTO

    /**
     * limit and offset default to the first 20 favourites, and since tourId follows them, Kotlin
     * callers that omit them must name it; for example, getFavoriteHomes(offset = 20, tourId =
     * null) sends limit=20&offset=20 with no tourId.
     */
    @ObjectGraphResponse
    @GET("/stingray/tours/dashboard/mobile/api/favorites/v1")
    fun getFavoriteHomes(
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int = 0,
        @Query("tourId") tourId: Long?
    ): Single<FavoriteHomesDTO>

    /**
     * The whole form travels as one pre-encoded string in the formData field, while inquirySource
     * rides in the URL query instead of the form body.
     */
    @FormUrlEncoded
    @ObjectGraphResponse
    @POST("/stingray/do/tourlist/v4/createTour")
    fun createTour(
        @Field("formData") form: String,
        @Query("inquirySource") id: Int
    ): Single<CreateTourV4Result>

    /**
     * customReviewState may be null, in which case Retrofit leaves that form field out; because it
     * follows the defaulted platform field, callers that skip the default must pass it by name.
     */
    @FormUrlEncoded
    @EmptyApiResponse
    @POST("/stingray/api/survey-response/post")
    fun submitWelcomeBackSurvey(
        @Field("surveyToken") surveyToken: String,
        @Field("surveyQuestionResponsesJson") surveyQuestionResponsesAsJsonString: String,
        @Field("serviceRequestPlatform") serviceRequestPlatform: String = "Android",
        @Field("customReviewState") customReviewState: String?
    ): Completable
}
