/*
 * Wraps the property-check service so callers can fetch a seller-side threshold for a location,
 * either as an RxJava Single or from a coroutine.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.SellsideThresholdRoot
import com.garraro.android.core.net.retrofit.CheckPropertyService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckPropertyRepository @Inject constructor(private val checkPropertyService: CheckPropertyService) {
    fun checkProperty(locationId: Long): Single<SellsideThresholdRoot> {
        // The Rx call prefixes the id with "1_" and the coroutine call sends the bare number, so
        // location 42 goes out as "1_42" here and as "42" below.
        return checkPropertyService.checkProperty("1_$locationId")
    }

    suspend fun checkPropertyCoroutine(locationId: Long): SellsideThresholdRoot? {
        return checkPropertyService.checkPropertyCoroutine(locationId.toString())
    }
}
