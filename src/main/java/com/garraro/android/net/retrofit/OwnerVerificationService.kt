package com.garraro.android.net.retrofit

import com.garraro.android.model.OwnerVerificationResult
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * verifyOwner is form-encoded, so its fields go in the POST body, not the URL.
 * getOwnerVerificationInfo sends propertyId and includeNearbyOwners as query parameters, and
 * includeNearbyOwners is always included, as true or false.
 */
interface OwnerVerificationService {

    /**
     * This API lets you retrieve the number of owner verifications for a property,
     * the limit on owner verifications, and the name of the owners of a property.
     * You can also get the convenience property of whether the user is verified
     * already.
     */
    @GET("/stingray/do/api/owner/get-info")
    fun getOwnerVerificationInfo(
        @Query("propertyId") propertyId: Long,
        @Query("includeNearbyOwners") includeNearbyOwners: Boolean,
    ): Single<OwnerVerificationInfo>

    /**
     * Verify the user as an owner of the property.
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
}
