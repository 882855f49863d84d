/*
 * Forwards property checks for a location id to CheckPropertyRepository, in both an RxJava Single
 * form and a suspending form.
 */
package com.garraro.android.task

import com.garraro.android.model.SellsideThresholdRoot
import com.garraro.android.repo.CheckPropertyRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckPropertyUseCase @Inject constructor(
    private val checkPropertyRepository: CheckPropertyRepository
) {
    fun checkProperty(locationId: Long): Single<SellsideThresholdRoot> {
        return checkPropertyRepository.checkProperty(locationId)
    }

    /**
     * This is the coroutine counterpart of checkProperty. The caller suspends and gets the
     * SellsideThresholdRoot directly instead of subscribing to a Single.
     */
    suspend fun checkPropertyCoroutine(locationId: Long): SellsideThresholdRoot =
        checkPropertyRepository.checkPropertyCoroutine(locationId)
}
