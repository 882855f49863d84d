/*
 * Declares the Retrofit endpoints for seller consultation requests. Callers can check whether a
 * zip code falls outside the service region and fetch sell-side threshold data for a location.
 * They can also load the current user's consultation state through a suspend call, then submit a
 * request as a form body. Only the submission takes user-entered data, and only phone and address
 * are required there.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.SellerConsultResult
import com.garraro.android.model.SellerConsultUser
import com.garraro.android.model.SellsideThresholdRoot

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Checks property availability and user eligibility for seller consultation, and submits requests.
 */
interface InlineSellerConsultationService {

    @GET("/stingray/serviceRequest/sellerConsult/out-of-service-region")
    fun checkOutOfServiceRegion(@Query("zipcode") zipcode: String): Single<Boolean>

    @GET("/stingray/serviceRequest/sellerConsult/sellside-threshold-for-property")
    fun checkProperty(@Query("locationId") locationId: String): Single<SellsideThresholdRoot>

    @GET("/stingray/serviceRequest/sellerConsult/user")
    suspend fun checkUserSellerConsultations(): SellerConsultUser

    /**
     * version and skipDisambiguationCheck are sent as the strings 2 and true unless overridden.
     * Every nullable field that stays null is left out of the form body, so a call with only phone
     * and address sends four fields. Because required and optional parameters are interleaved,
     * callers use named arguments. The Suppress annotation silences the lint rule on parameter
     * count.
     */
    @POST("/stingray/serviceRequest/sellerConsult/submit")
    @FormUrlEncoded
    @Suppress("LongParameterList")
    fun submitSellerConsult(
        @Field("version") version: String = "2",
        @Field("phone") phone: String,
        @Field("address") address: String,
        @Field("skipDisambiguationCheck") skipDisambiguationCheck: String = "true",
        @Field("propertyId") propertyId: String? = null,
        @Field("firstName") firstName: String? = null,
        @Field("lastName") lastName: String? = null,
        @Field("email") email: String? = null,
        @Field("notes") notes: String? = null,
        @Field("listingRequestType") listingRequestType: String? = null,
        @Field("inquirySource") inquirySource: String? = null,
        @Field("confirmedPartnerService") confirmedPartnerService: String? = null,
        @Field("agentId") agentId: String? = null,
        @Field("zipCode") zipCode: String? = null
    ): Single<SellerConsultResult>
}
