/*
 * Retrofit interface for the builder endpoints. A GET reads customer conversion info for a
 * property, listing and numeric page type. A form-encoded POST submits a lead. Both return RxJava
 * types, so each call is sent only when subscribed.
 */
package com.garraro.android.feature.ldp.builder.service

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BuilderService {
    @GET("/stingray/api/home/details/customerConversionInfo/onMarket")
    fun getOnMarketCustomerConversionInfo(
        @Query("propertyId")
        propertyId: Long,
        @Query("listingId")
        listingId: Long,
        @Query("pageType")
        pageType: Int,
    ): Single<CustomerConversionInfoDTO>

    @POST("/stingray/new-construction-lead/submit")
    @FormUrlEncoded
    fun submitBuilderLead(
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("emailAddress") emailAddress: String?,
        @Field("phoneNumber") phoneNumber: String?,
        @Field("notesForAgent") notesForAgent: String?,
        @Field("inquiryChannel") inquiryChannel: Int,
        @Field("inquirySource") inquirySource: Int,
        @Field("listingId") listingId : Long,
        @Field("communitySourceInternalId") communitySourceInternalId: Long? = null,
        @Field("tourDate") tourDate: String? = null,
        @Field("tourTime") tourTime: String? = null,
    ): Completable
}
