package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.ResultMap
import com.garraro.android.core.model.homes.claimHome.ClaimHomePlatform
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribePlatform

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Both calls are form-encoded POSTs returning a ResultMap. In claimHome, claimPlatform has a
 * default but epostcardSource after it does not, so callers skipping claimPlatform must pass
 * epostcardSource by name.
 */
interface ClaimHomeService {
    /**
     * Claims the home with the given property id and subscribes to its epostcard.
     *
     * @param claimPlatform See [ClaimHomePlatform] for the possible values.
     * @param epostcardPlatform See [EpostcardSubscribePlatform] for the possible values.
     */
    @POST("/stingray/do/homeSettings/api/claimHomeByPropertyAndSubscribeToEpostcard")
    @FormUrlEncoded
    suspend fun claimHome(
        @Field("propertyId") propertyId: Long,
        @Field("claimSource") claimSource: Int,
        @Field("claimPlatform") claimPlatform: Int = ClaimHomePlatform.ANDROID.id.toInt(),
        @Field("epostcardSource") epostcardSource: Int,
        @Field("epostcardPlatform") epostcardPlatform: Int = EpostcardSubscribePlatform.ANDROID.id.toInt(),
    ): ResultMap

    /**
     * Only the property id is sent; no source or platform is needed to unclaim.
     */
    @POST("/stingray/do/homeSettings/api/unclaimHomeByProperty")
    @FormUrlEncoded
    suspend fun unClaimHome(
        @Field("propertyId") propertyId: Long
    ): ResultMap
}
