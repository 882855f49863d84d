/*
 * Retrofit interface that fetches a sellside threshold for a location id, offered both as an
 * RxJava Single and as a suspend call.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.SellsideThresholdRoot

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface CheckPropertyService {
    @GET("/stingray/serviceRequest/sellerConsult/sellside-threshold-for-property")
    fun checkProperty(@Query("locationId") locationId: String?): Single<SellsideThresholdRoot>

    /**
     * Same endpoint as checkProperty, but returns the parsed body directly and throws on HTTP or
     * network failure.
     */
    @GET("/stingray/serviceRequest/sellerConsult/sellside-threshold-for-property")
    suspend fun checkPropertyCoroutine(@Query("locationId") locationId: String?): SellsideThresholdRoot
}
