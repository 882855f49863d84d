/*
 * Declares Retrofit endpoints that post a new-construction lead as a URL-encoded form and fetch
 * conversion info for off-market or on-market homes. Lead submission returns a Completable, so
 * callers learn only success or failure. Both lookups return a Single of the same DTO.
 */
package com.garraro.android.core.feature.ldp.builder.service

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BuilderService {
    @FormUrlEncoded
    @POST("/stingray/new-construction-lead/submit")
    fun submitBuilderLead(
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("emailAddress") emailAddress: String,
        @Field("phoneNumber") phoneNumber: String?,
        @Field("notesForAgent") notesForAgent: String?,
        @Field("inquiryChannel") inquiryChannel: Int,
        @Field("inquirySource") inquirySource: Int,
        @Field("listingId") listingId: Long,
        @Field("communitySourceInternalId") communitySourceInternalId: Long? = null,
        @Field("tourDate") tourDate: String? = null,
        @Field("tourTime") tourTime: String? = null
    ): Completable

    /**
     * Retrofit leaves a null listingId out of the query string.
     */
    @GET("/stingray/api/home/details/customerConversionInfo/offMarket")
    fun getOffMarketCustomerConversionInfo(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long?,
        @Query("pageType") pageType: Int
    ): Single<CustomerConversionInfoDTO>

    @GET("/stingray/api/home/details/customerConversionInfo/onMarket")
    fun getOnMarketCustomerConversionInfo(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long?,
        @Query("pageType") pageType: Int
    ): Single<CustomerConversionInfoDTO>
}
