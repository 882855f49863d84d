/*
 * Fetches feature resolutions from the bouncer repository. On success, it writes each non-blank
 * cohort into the local Bouncer as a flag override, then emits the list unchanged.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.bouncer.BouncyHouseFeature
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.repo.BouncerRepository
import com.garraro.android.core.util.Bouncer
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BouncyHouse @Inject constructor(
    private val bouncerRepository: BouncerRepository,
    private val bouncer: Bouncer
) {

    fun resolveBouncers(
        vararg features: Feature
    ): Single<List<BouncyHouseFeature>> {
        return bouncerRepository.resolveBouncers(*features)
            .doOnSuccess(this::updateLocalBouncerData)
    }

    /**
     * Blank cohorts are skipped, so their existing local flags stay as they are. A failed fetch
     * applies nothing.
     */
    private fun updateLocalBouncerData(features: List<BouncyHouseFeature>) {
        features
            .filter { it.cohort.isNotBlank() }
            .forEach { feature ->
                bouncer.overrideFlag(feature.id, feature.cohort)
            }
    }
}
