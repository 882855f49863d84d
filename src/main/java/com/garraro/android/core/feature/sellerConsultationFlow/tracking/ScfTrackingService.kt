/*
 * Declares Retrofit endpoints for a seller flow record: create posts form fields and returns the
 * new id, save sends query parameters by GET, and complete posts to a path holding the id.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ScfTrackingService {

    /**
     * Retrofit leaves null fields out of the form body, so propertyId and loginId may be absent.
     */
    @FormUrlEncoded
    @POST("/stingray/api/user-seller-flow/create")
    suspend fun create(
        @Field("sellerFlowType")
        sellerFlowType: Int?,
        @Field("zipOrPostalCode")
        zipOrPostalCode: String,
        @Field("address")
        address: String,
        @Field("propertyId")
        propertyId: Long? = null,
        @Field("loginId")
        loginId: Long? = null,
    ): Int

    /**
     * A null furthestStageComplete is left out of the query string by Retrofit.
     */
    @GET("/stingray/api/user-seller-flow/save")
    suspend fun save(
        @Query("userSellerFlowDataId")
        userSellerFlowDataId: Int,
        @Query("furthestStageComplete")
        furthestStageComplete: String?,
        @Query("userSellerFlowData")
        userSellerFlowData: String = "",
    ): String

    @POST("/stingray/api/user-seller-flow/{userSellerFlowDataId}/complete")
    suspend fun complete(
        @Path("userSellerFlowDataId")
        userSellerFlowDataId: Int,
    ): Boolean
}
