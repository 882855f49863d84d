/*
 * Declares one suspend Retrofit call that claims a property and subscribes it to epostcards in a
 * single form-encoded POST.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.ResultMap
import com.garraro.android.model.homes.claimHome.ClaimHomePlatform
import com.garraro.android.model.homes.claimHome.EpostcardSubscribePlatform
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ClaimHomeService {

    /**
     * Because it is a suspend call, it throws on a non-2xx reply instead of returning. Both
     * platform fields default to the ANDROID ids, so callers supply only the property id and the
     * two sources.
     */
    @POST("/stingray/do/homeSettings/api/claimHomeByPropertyAndSubscribeToEpostcard")
    @FormUrlEncoded
    suspend fun claimHome(
        @Field("propertyId") propertyId: Long,
        @Field("claimSource") claimSource: Int,
        @Field("claimPlatform") claimPlatform: Int = ClaimHomePlatform.ANDROID.id,
        @Field("epostcardSource") epostcardSource: Int,
        @Field("epostcardPlatform") epostcardPlatform: Int = EpostcardSubscribePlatform.ANDROID.id
    ): ResultMap

}
