/*
 * Singleton pass-through that exposes the repository's property check by location id in two forms:
 * an RxJava Single and a suspending call.
 */
package com.garraro.android.core.task

import com.garraro.android.core.model.SellsideThresholdRoot
import com.garraro.android.core.repo.CheckPropertyRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckPropertyUseCase @Inject constructor(
    private val checkPropertyRepository: CheckPropertyRepository
) {
    fun checkProperty(locationId: Long): Single<SellsideThresholdRoot> =
        checkPropertyRepository.checkProperty(locationId)

    /**
     * Unlike the Single form, the coroutine form can return null.
     */
    suspend fun checkPropertyCoroutine(locationId: Long): SellsideThresholdRoot? =
        checkPropertyRepository.checkPropertyCoroutine(locationId)
}
