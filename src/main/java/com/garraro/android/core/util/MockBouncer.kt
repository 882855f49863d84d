/*
 * Lets experiment variants be forced in place of the ones Bouncer would return. Overrides are kept
 * in memory per feature id and take priority in getVariantForExperiment. Features without an
 * override fall through to Bouncer, and setup completes at once without doing any work.
 */
package com.garraro.android.core.util

import android.app.Application

import com.garraro.android.core.analytics.DynamicBouncerExperimentTracker
import com.garraro.android.core.domain.AdvertisingIdManager
import com.garraro.android.core.domain.AppVersionUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.repo.BouncerRepository
import com.garraro.android.pkg.VersionUtil

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MockBouncer @Inject constructor(
    application: Application,
    bouncerRepository: BouncerRepository,
    advertisingIdManager: AdvertisingIdManager,
    appVersionUseCase: AppVersionUseCase,
    versionUtil: VersionUtil,
    dynamicBouncerExperimentTracker: DynamicBouncerExperimentTracker
) : Bouncer(
    application,
    bouncerRepository,
    advertisingIdManager,
    appVersionUseCase,
    versionUtil,
    dynamicBouncerExperimentTracker
) {

    /**
     * Keyed by Feature.id; a later set call for the same feature replaces the earlier value.
     */
    private val mockOverrides = mutableMapOf<Int, String>()

    override fun getVariantForExperiment(feature: Feature, requireSetup: Boolean): String? =
        if (mockOverrides.containsKey(feature.id)) {
            mockOverrides[feature.id]
        } else {
            // The caller's requireSetup is not forwarded; false is passed instead.
            super.getVariantForExperiment(feature, false)
        }

    override fun setup(): Completable = Completable.complete()
    fun setOn(feature: Feature) {
        // setOn and setOff store the variant strings "1" and "0".
        mockOverrides[feature.id] = "1"
    }

    fun setOff(feature: Feature) {
        mockOverrides[feature.id] = "0"
    }

    fun setVariantForExperiment(feature: Feature, variant: String) {
        mockOverrides[feature.id] = variant
    }

    fun clearMockOverrides() = mockOverrides.clear()
}
