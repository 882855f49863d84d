/*
 * Resolves the requested features through the repository and, on success, copies each returned
 * cohort into the local bouncer as a flag override before the list reaches subscribers.
 */
package com.garraro.android.domain

import com.garraro.android.model.bouncer.BouncyHouseFeature
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.repo.BouncerRepository
import com.garraro.android.util.Bouncer
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BouncyHouse @Inject constructor(
    private val bouncerRepository: BouncerRepository,
    private val bouncer: Bouncer
) {

    fun resolveBouncers(vararg features: Feature): Single<List<BouncyHouseFeature>> {
        return bouncerRepository.resolveBouncers(*features)
            .doOnSuccess { updateLocalBouncerData(it) }
    }

    private fun updateLocalBouncerData(features: List<BouncyHouseFeature>) {
        // Features with a blank cohort are skipped, so no override is written for them.
        features.filter { !it.cohort.isBlank() }
            .forEach { bouncer.overrideFlag(it.id, it.cohort) }
    }
}
