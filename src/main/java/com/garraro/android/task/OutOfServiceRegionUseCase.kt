/*
 * Asks OutOfServiceRegionRepository whether a zipcode lies outside the service region and returns
 * the Boolean in a Single.
 */
package com.garraro.android.task

import com.garraro.android.repo.OutOfServiceRegionRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OutOfServiceRegionUseCase @Inject constructor(
    private val outOfServiceRegionRepository: OutOfServiceRegionRepository
) {
    /**
     * The zipcode is forwarded without trimming or a format check.
     */
    fun checkOutOfServiceRegion(zipcode: String): Single<Boolean> {
        return outOfServiceRegionRepository.checkOutOfServiceRegion(zipcode)
    }
}
