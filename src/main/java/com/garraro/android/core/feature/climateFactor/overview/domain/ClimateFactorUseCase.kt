/*
 * Reports which climate factor types can be fetched and shown.
 */
package com.garraro.android.core.feature.climateFactor.overview.domain

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClimateFactorUseCase @Inject constructor() {
    fun getSupportedFactors(): List<ClimateFactorType> {
        // Only factor types mapped to true are returned.
        val fetchabilityMap = mapOf(ClimateFactorType.FLOOD to true)
        // Filtering on the value and keeping the keys gives [FLOOD]; a type mapped to false would
        // be left out.
        return fetchabilityMap.filter { it.value }.toList().map { it.first }
    }
}
