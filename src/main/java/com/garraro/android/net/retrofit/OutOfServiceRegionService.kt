package com.garraro.android.net.retrofit

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The zipcode is sent exactly as passed, with no format check here.
 */
interface OutOfServiceRegionService {
    /**
     * Simple endpoint that returns a single boolean for the service region check of the zipcode.
     */
    @GET("/stingray/serviceRequest/sellerConsult/out-of-service-region")
    fun checkOutOfServiceRegion(@Query("zipcode") zipcode: String): Single<Boolean>
}
