/*
 * Declares one RxJava Retrofit GET that sends a zip code and emits the Boolean that the response
 * converts to.
 */
package com.garraro.android.core.net.retrofit

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface OutOfServiceRegionService {
    @GET("/stingray/serviceRequest/sellerConsult/out-of-service-region")
    fun checkOutOfServiceRegion(
        @Query("zipcode") zipcode: String
    ): Single<Boolean>
}
