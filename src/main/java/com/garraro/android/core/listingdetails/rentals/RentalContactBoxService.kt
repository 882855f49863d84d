/*
 * Declares Retrofit calls for a rental's contact endpoints, each asking for a protobuf response.
 * Two methods read the same contacts resource, one as an RxJava Single and one as a suspend call.
 * The third posts a ContactInquiry to the inquiry sub-path.
 */
package com.garraro.android.core.listingdetails.rentals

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
    @GET("/stingray/api/v1/rentals/{rentalId}/contacts")
    @Headers("Accept: application/x-protobuf")
    fun getContactInfo(
        @Path("rentalId") rentalId: String,
        @Query("loginId") loginId: Long?
    ): Single<ContactInfo>

    @GET("/stingray/api/v1/rentals/{rentalId}/contacts")
    @Headers("Accept: application/x-protobuf")
    suspend fun getContactInfoDirect(
        @Path("rentalId") rentalId: String?,
        @Query("loginId") loginId: Long?
    ): ContactInfo

    @POST("/stingray/api/v1/rentals/{rentalId}/contacts/inquiry")
    @Headers("Accept: application/x-protobuf")
    fun sendContactInquiry(
        @Path("rentalId") rentalId: String,
        @Body body: ContactInquiry
    ): Single<ContactInquiryResponse>
}
