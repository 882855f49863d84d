package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.SellerConsultResult
import com.garraro.android.core.model.SellerConsultUser
import com.garraro.android.core.model.SellsideThresholdRoot

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Checks property availability and user eligibility for seller consultation, and submits requests.
 * Follows the older com.garraro.android.net.retrofit.InlineSellerConsultationService; the submit
 * form here names the address, listing and form group as the current repository passes them.
 */
interface InlineSellerConsultationService {

    /**
     * The response body is decoded as a bare boolean.
     */
    @GET("/stingray/serviceRequest/sellerConsult/out-of-service-region")
    fun checkOutOfServiceRegion(@Query("zipcode") zipcode: String): Single<Boolean>

    @GET("/stingray/serviceRequest/sellerConsult/sellside-threshold-for-property")
    fun checkProperty(@Query("locationId") locationId: String): Single<SellsideThresholdRoot>

    @GET("/stingray/serviceRequest/sellerConsult/user")
    suspend fun checkUserSellerConsultations(): SellerConsultUser

    /**
     * Null fields are left out of the form body.
     */
    @POST("/stingray/serviceRequest/sellerConsult/submit")
    @FormUrlEncoded
    @Suppress("LongParameterList")
    fun submitSellerConsult(
        @Field("version") version: String = "2",
        @Field("phone") phone: String,
        @Field("displayAddress") displayAddress: String,
        @Field("skipDisambiguationCheck") skipDisambiguationCheck: String = "true",
        @Field("listingId") listingId: String? = null,
        @Field("firstName") firstName: String? = null,
        @Field("lastName") lastName: String? = null,
        @Field("email") email: String? = null,
        @Field("notes") notes: String? = null,
        @Field("formGroupId") formGroupId: String? = null,
        @Field("confirmedPartnerService") confirmedPartnerService: String? = null,
        @Field("agentId") agentId: String? = null,
        @Field("zipCode") zipCode: String? = null
    ): Single<SellerConsultResult>
}
