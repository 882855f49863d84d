package com.garraro.android.util

import android.app.Application
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.domain.AdvertisingIdManager
import com.garraro.android.domain.AppVersionUseCase
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.pkg.VersionUtil
import com.garraro.android.repo.BouncerRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Bouncer whose experiment variants can be overridden in memory. Only the setup call is replaced.
 */
@Singleton
class MockBouncer @Inject constructor(
    application: Application,
    bouncerRepository: BouncerRepository,
    advertisingIdManager: AdvertisingIdManager,
    appVersionUseCase: AppVersionUseCase,
    versionUtil: VersionUtil
) : Bouncer(application, bouncerRepository, advertisingIdManager, appVersionUseCase, versionUtil) {

    /**
     * Keyed by feature id; an entry replaces the parent's variant until cleared. Lookups without
     * an override go to the parent with requireSetup forced false, since setup() here completes
     * without doing anything.
     */
    private val mockOverrides = mutableMapOf<Int, String>()

    /**
     * In the mock Bouncer, no setup needs to happen here, so we just override it to do nothing.
     */
    override fun setup(statsD: StatsDTiming) = Completable.complete()

    /**
     * Gets the variant if it has been overridden. Otherwise, gets it like normal.
     */
    override fun getVariantForExperiment(feature: Feature, requireSetup: Boolean) = mockOverrides[feature.id] ?: super.getVariantForExperiment(feature, false)

    /**
     * "1" and "0" are the variant strings used for on and off.
     */
    fun setOn(feature: Feature) {
        mockOverrides[feature.id] = "1"
    }

    fun setOff(feature: Feature) {
        mockOverrides[feature.id] = "0"
    }

    /**
     * Any string is stored as given, replacing an earlier override for the same feature.
     */
    fun setVariantForExperiment(feature: Feature, variant: String) {
        mockOverrides[feature.id] = variant
    }

    /**
     * Removes all overridden variants.
     */
    fun clearMockOverrides() = mockOverrides.clear()
}
