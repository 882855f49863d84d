/*
 * Lists the climate factor types whose support flag is true; because the flood flag is fixed to
 * true, the result is [FLOOD].
 */
package com.garraro.android.feature.climateFactor.overview.domain

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClimateFactorUseCase @Inject constructor() {

    fun getSupportedFactors(): List<ClimateFactorType> {
        val isFloodSupported = true
        val factorMap = mapOf(ClimateFactorType.FLOOD to isFloodSupported)
        return factorMap.filterValues { it }.map { it.key }
    }
}
