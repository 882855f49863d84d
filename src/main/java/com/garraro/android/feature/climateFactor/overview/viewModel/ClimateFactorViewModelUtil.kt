/*
 * Assembles ClimateFactorResources for a given flood state. The shared texts and icon come from
 * ClimateFactorViewModelResources, and the per-type map is filled by FloodRiskViewModelUtil. A new
 * object is built on each call.
 */
package com.garraro.android.feature.climateFactor.overview.viewModel

import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModel
import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModelUtil
import com.garraro.android.feature.climateFactor.overview.domain.ClimateFactorType

import javax.inject.Singleton

@Singleton
class ClimateFactorViewModelUtil(
    private val resources: ClimateFactorViewModelResources,
    private val floodRiskViewModelUtil: FloodRiskViewModelUtil
) {
    /**
     * ClimateFactorViewModel's observer calls this only for the ReadyCollapsed and ReadyExpanded
     * flood states.
     */
    fun getClimateFactorInfoResources(floodState: FloodRiskViewModel.State): ClimateFactorResources {
        return ClimateFactorResources(
            title = resources.title,
            aboutHeading = resources.aboutHeading,
            aboutBody = resources.aboutBody,
            riskFactorHeading = resources.riskFactorHeading,
            disclaimer = resources.disclaimer,
            infoIconResId = resources.infoIconResId,
            infoIconContentDescription = resources.infoIconContentDescription,
            typeResources = getAllFactorTypeResources(floodState)
        )
    }

    /**
     * The map has exactly one entry, FLOOD, so a lookup for any other type returns null until that
     * type gets its own entry here.
     */
    private fun getAllFactorTypeResources(
        floodState: FloodRiskViewModel.State
    ): Map<ClimateFactorType, ClimateFactorTypeResources> {
        return mapOf(
            ClimateFactorType.FLOOD to floodRiskViewModelUtil.getClimateFactorTypeResources(
                floodState
            )
        )
    }
}
