/*
 * Asks the network service whether a zip code is outside the service region, returning the Boolean
 * answer as a Single.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.net.retrofit.OutOfServiceRegionService

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OutOfServiceRegionRepository @Inject constructor(
    private val outOfServiceRegionService: OutOfServiceRegionService
) {
    fun checkOutOfServiceRegion(zipcode: String): Single<Boolean> =
        outOfServiceRegionService.checkOutOfServiceRegion(zipcode)
}
