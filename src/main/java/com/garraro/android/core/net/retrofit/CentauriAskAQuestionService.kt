/*
 * Retrofit interface with one suspend call that posts a contact message form for a listing.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.net.retrofit.converter.RedfinEmptyApiResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CentauriAskAQuestionService {
    /**
     * Returns the raw Response, so HTTP errors do not throw and callers must check isSuccessful;
     * null fields are left out of the form.
     */
    @FormUrlEncoded
    @POST("/stingray/api/centauri-emission/submit")
    suspend fun submit(
        @Field("firstName") firstName: String?,
        @Field("lastName") lastName: String?,
        @Field("emailAddress") email: String?,
        @Field("phoneNumber") phone: String?,
        @Field("message") message: String?,
        @Field("inquirySource") inquirySource: Int,
        @Field("listingId") listingId: Long
    ): Response<RedfinEmptyApiResponse>
}
