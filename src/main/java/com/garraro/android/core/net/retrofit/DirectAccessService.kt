/*
 * Declares the Retrofit endpoints for direct access: finding a nearby home by coordinates,
 * starting and ending a tour, getting a lock's access code, sending post-tour feedback and
 * submitting a general inquiry form. Retrofit builds the implementation from these annotations.
 * Every call returns an RxJava Single or Completable, so no request goes out until the result is
 * subscribed to.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.net.model.DirectAccessCodeDTO
import com.garraro.android.core.net.model.DirectAccessTourDTO
import com.garraro.android.core.net.retrofit.callAdapter.EmptyApiResponse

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
    /**
     * Only this call sets protobuf headers, so its request and its ProtoHome response use
     * protobuf.
     */
    @Headers(
            "Accept: application/x-protobuf",
            "Content-Type: application/x-protobuf"
    )
    @GET("/stingray/mobile/direct-access-nearby/v1")
    fun getNearbyDirectAccessHome(@Query("lat") latitude: Double, @Query("lng") longitude: Double): Single<ProtoHome>

    /**
     * The platform fields default to "Android" and logInquiry defaults to true, but inquirySource
     * has no default, so every caller must pass it.
     */
    @POST("/stingray/do/api/directaccess/tour")
    fun startDirectAccessTour(@Query("listingId") listingId: Long,
                              @Query("logInquiry") shouldLogInquiry: Boolean = true,
                              @Query("requestPlatform") requestPlatform: String = "Android",
                              @Query("inquiryPlatform") inquiryPlatform: String = "Android",
                              @Query("inquirySource") inquirySourceId: Int
    ): Single<DirectAccessTourDTO>

    /**
     * The access code of the lock behind the home's sign; it sends the inquiry's platform and source, as a tour's start does.
     */
    @POST("/stingray/do/api/directaccess/v1/accessCode")
    fun getAccessCode(@Query("signId") signId: String,
                      @Query("requestPlatform") requestPlatform: String = "Android",
                      @Query("inquiryPlatform") inquiryPlatform: String = "Android",
                      @Query("inquirySource") inquirySourceId: Int
    ): Single<DirectAccessCodeDTO>

    /**
     * Completes without a value, so the caller learns only whether the call succeeded or failed.
     */
    @POST("/stingray/do/api/directaccess/tour/{tourId}/completed")
    fun endDirectAccessTour(@Path("tourId") tourId: Long): Completable

    /**
     * The survey goes in the request body, and EmptyApiResponse marks this PUT for the project's
     * call adapter.
     */
    @PUT("/stingray/do/api/directaccess/v1/listing/{listingId}/feedback")
    @EmptyApiResponse
    fun submitSurvey(@Path("listingId") listingId: Long,
                     @Body postTourSurveyRequestBody: PostTourSurveyRequestBody
    ): Completable

    /**
     * With encoded = true, Retrofit sends keys and values as given without URL-encoding them, so
     * callers must encode them beforehand.
     */
    @POST("/stingray/do/general-inquiry-form/submit")
    fun submitGeneralInquiry(@QueryMap(encoded = true) queryMap: Map<String, String>): Completable
}
