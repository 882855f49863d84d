package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.bouncer.BouncerData
import com.garraro.android.core.net.json.BouncyHouseFeaturePayload

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Handles the ways to get bouncer and other config data from server
 */
interface ConfigurationService {

    @GET("/stingray/mobile/bouncer-data/v2")
    fun getBouncerData(): Single<BouncerData>

    /**
     * All flag names travel in one flags query value, so callers must join them into a single
     * string.
     */
    @GET("/stingray/corvair/v2/resolveBouncerFlags")
    fun resolveBouncers(
        @Query("flags") flags: String
    ): Single<BouncyHouseFeaturePayload>

}
