/*
 * Thin open wrapper over MobileConfigRepository that exposes refresh, the change stream, manual
 * update and current-config access. Each method delegates directly, so caching, fallback and
 * replay of the latest value all come from the repository, and updates bypass the network.
 */
package com.garraro.android.mobileConfig

import com.garraro.android.util.OpenForTest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTest
@Singleton
open class MobileConfigUseCase
@Inject
constructor(
    private val mobileConfigRepository: MobileConfigRepository
) {

    open fun refreshMobileConfig(): Single<MobileConfigV2> = mobileConfigRepository.refreshMobileConfig()

    open fun listenForMobileConfigChanges(): Observable<MobileConfigV2> = mobileConfigRepository.mobileConfigObservable

    open fun updateMobileConfig(mobileConfigV2: MobileConfigV2) {
        mobileConfigRepository.updateMobileConfig(mobileConfigV2)
    }

    open fun getCurrentMobileConfig(): Single<MobileConfigV2> = mobileConfigRepository.currentMobileConfig
}
