/*
 * Retrofit endpoint that returns the mobile config; the mc-api query defaults to version 2.
 */
package com.garraro.android.mobileConfig

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface MobileConfigService {
    @GET("/stingray/api/mobileConfig")
    fun getMobileConfig(@Query("mc-api") version: String = "2"): Single<MobileConfigV2>
}
