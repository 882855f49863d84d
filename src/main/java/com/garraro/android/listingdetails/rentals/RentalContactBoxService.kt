/*
 * Declares Retrofit endpoints for a rental's contacts: one path read either as an RxJava Single or
 * through a suspend call, plus a POST that sends an inquiry. Every call asks for a protobuf
 * response through its Accept header.
 */
package com.garraro.android.listingdetails.rentals

import io.reactivex.rxjava3.core.Single
import redfin.search.protos.ContactInfo
import redfin.search.protos.ContactInquiry
import redfin.search.protos.ContactInquiryResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RentalContactBoxService {

    /**
     * Retrofit leaves a null loginId out of the query string.
     */
    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/contacts")
    fun getContactInfo(
        @Path("rentalId") rentalId: String,
        @Query("loginId") loginId: Long?,
    ): Single<ContactInfo>

    @Headers("Accept: application/x-protobuf")
    @GET("/stingray/api/v1/rentals/{rentalId}/contacts")
    suspend fun getContactInfoDirect(
        @Path("rentalId") rentalId: String,
        @Query("loginId") loginId: Long?,
    ): ContactInfo

    @Headers("Accept: application/x-protobuf")
    @POST("/stingray/api/v1/rentals/{rentalId}/contacts/inquiry")
    fun sendContactInquiry(
        @Path("rentalId") rentalId: String,
        @Body body: ContactInquiry,
    ): Single<ContactInquiryResponse>
}
