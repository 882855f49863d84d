/*
 * Declares Retrofit endpoints for verifying that a user owns a property and for fetching that
 * property's verification state. Each call returns an RxJava Single that emits one parsed response
 * or an error, and nothing is sent until it is subscribed.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.OwnerVerificationResult

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Endpoints for owner verification functionality.
 */
interface OwnerVerificationService {

    /**
     * Sends each argument as its own field in an application/x-www-form-urlencoded POST body.
     */
    @FormUrlEncoded
    @POST("/stingray/do/api/owner/verify")
    fun verifyOwner(
        @Field("propertyId") propertyId: Long,
        @Field("owner") owner: String,
        @Field("claimHomeSource") claimHomeSource: Int,
        @Field("claimHomePlatform") claimHomePlatform: Int,
        @Field("epostcardSubscribeSource") epostcardSubscribeSource: Int,
        @Field("epostcardSubscribePlatform") epostcardSubscribePlatform: Int,
        @Field("ownerVerificationPlatform") ownerVerificationPlatform: String
    ): Single<OwnerVerificationResult>

    @GET("/stingray/do/api/owner/get-info")
    fun getOwnerVerificationInfo(
        @Query("propertyId") propertyId: Long,
        @Query("includeNearbyOwners") includeNearbyOwners: Boolean
    ): Single<OwnerVerificationInfo>
}
