/*
 * Singleton wrapper that asks the repository whether a zip code lies outside the service region
 * and delivers the answer as a Single of Boolean.
 */
package com.garraro.android.core.task

import com.garraro.android.core.repo.OutOfServiceRegionRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OutOfServiceRegionUseCase @Inject constructor(
    private val outOfServiceRegionRepository: OutOfServiceRegionRepository
) {
    fun checkOutOfServiceRegion(zipcode: String): Single<Boolean> =
        outOfServiceRegionRepository.checkOutOfServiceRegion(zipcode)
}
