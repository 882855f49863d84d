/*
 * Declares the Retrofit GET endpoint that returns the mobile config as a single RxJava result.
 */
package com.garraro.android.core.mobileConfig

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface MobileConfigService {

    @GET("/stingray/api/mobileConfig")
    fun getMobileConfig(@Query("mc-api") api: String = "2"): Single<MobileConfigV2>
}
