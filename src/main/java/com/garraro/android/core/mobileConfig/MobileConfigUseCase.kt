/*
 * Thin injectable layer over MobileConfigRepository: each method forwards directly to the matching
 * repository member, with no extra logic, so callers use the same stream, cache and fallback
 * behaviour.
 */
package com.garraro.android.core.mobileConfig

import com.garraro.android.core.util.OpenForTest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTest
@Singleton
class MobileConfigUseCase @Inject constructor(
    private val mobileConfigRepository: MobileConfigRepository
) {

    fun refreshMobileConfig(): Single<MobileConfigV2> = mobileConfigRepository.refreshMobileConfig()

    /**
     * Replays the latest config to new subscribers but emits nothing until the repository first
     * publishes one.
     */
    fun listenForMobileConfigChanges(): Observable<MobileConfigV2> = mobileConfigRepository.mobileConfigObservable

    fun updateMobileConfig(mobileConfigV2: MobileConfigV2) = mobileConfigRepository.updateMobileConfig(mobileConfigV2)

    fun getCurrentMobileConfig(): Single<MobileConfigV2> = mobileConfigRepository.getCurrentMobileConfig()
}
