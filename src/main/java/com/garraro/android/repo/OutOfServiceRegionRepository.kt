/*
 * Asks OutOfServiceRegionService whether a zip code lies outside the service region and returns
 * the service's Single unchanged.
 */
package com.garraro.android.repo

import com.garraro.android.net.retrofit.OutOfServiceRegionService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OutOfServiceRegionRepository @Inject constructor(
    private val outOfServiceRegionService: OutOfServiceRegionService
) {
    fun checkOutOfServiceRegion(zipcode: String): Single<Boolean> {
        return outOfServiceRegionService.checkOutOfServiceRegion(zipcode)
    }
}
