/*
 * Declares the Rx Retrofit calls for direct access touring: finding a nearby home as protobuf,
 * starting and completing a tour, sending post-tour feedback and submitting a general inquiry.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.net.model.DirectAccessTourDTO
import com.garraro.android.net.retrofit.callAdapter.EmptyApiResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import redfin.search.protos.ProtoHome
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DirectAccessService {
    @GET("/stingray/mobile/direct-access-nearby/v1")
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    fun getNearbyDirectAccessHome(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
    ): Single<ProtoHome>

    /**
     * Every argument is a query parameter. Only the listing id and inquirySource lack defaults, so
     * logInquiry is true and both platforms are Android unless the caller overrides them.
     */
    @POST("/stingray/do/api/directaccess/tour")
    fun startDirectAccessTour(
        @Query("listingId") listingId: Long,
        @Query("logInquiry") shouldLogInquiry: Boolean = true,
        @Query("requestPlatform") requestPlatform: String = "Android",
        @Query("inquiryPlatform") inquiryPlatform: String = "Android",
        @Query("inquirySource") inquirySourceId: Int
    ): Single<DirectAccessTourDTO>

    @POST("/stingray/do/api/directaccess/tour/{tourId}/completed")
    fun endDirectAccessTour(@Path("tourId") tourId: Long): Completable

    /**
     * Sends the survey as a serialized PUT body and reports only completion or an error.
     */
    @EmptyApiResponse
    @PUT("/stingray/do/api/directaccess/v1/listing/{listingId}/feedback")
    fun submitSurvey(
        @Path("listingId") listingId: Long,
        @Body postTourSurveyRequestBody: PostTourSurveyRequestBody
    ): Completable

    /**
     * Because encoded is true, Retrofit does not escape the keys or values, so callers must pass
     * them already URL-encoded.
     */
    @POST("/stingray/do/general-inquiry-form/submit")
    fun submitGeneralInquiry(@QueryMap(encoded = true) queryMap: Map<String, String>): Completable
}
