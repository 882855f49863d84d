/*
 * Retrofit interface that fetches the sell-side threshold for a location id. Both methods call the
 * same path with the same locationId query.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.SellsideThresholdRoot
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CheckPropertyService {

    @GET("/stingray/serviceRequest/sellerConsult/sellside-threshold-for-property")
    fun checkProperty(@Query(value = "locationId") locationId: String): Single<SellsideThresholdRoot>

    /**
     * Suspend variant of checkProperty. It returns the parsed root directly and throws on failure
     * instead of emitting an error through a Single.
     */
    @GET("/stingray/serviceRequest/sellerConsult/sellside-threshold-for-property")
    suspend fun checkPropertyCoroutine(@Query(value = "locationId") locationId: String): SellsideThresholdRoot
}
