/*
 * Declares two Rx Retrofit GETs for remote configuration: one fetches the full BouncerData, and
 * the other resolves only the flags it is given.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.bouncer.BouncerData
import com.garraro.android.net.json.BouncyHouseFeaturePayload
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A Retrofit service for fetching remote configs / settings / experiments
 */
interface ConfigurationService {

    @GET("/stingray/mobile/bouncer-data/v1")
    fun getBouncerData(): Single<BouncerData>

    /**
     * All the requested flags travel as one string in a single flags query parameter.
     */
    @GET("/corv/data/v2/asyncBouncer")
    fun resolveBouncers(@Query("flags") flags: String): Single<BouncyHouseFeaturePayload>
}
