/*
 * Builds the overview's ClimateFactorResources from a flood state by joining fixed strings with
 * per-type row resources.
 */
package com.garraro.android.core.feature.climateFactor.overview.viewModel

import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModel
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModelUtil
import com.garraro.android.core.feature.climateFactor.overview.domain.ClimateFactorType
import javax.inject.Singleton

@Singleton
class ClimateFactorViewModelUtil(
    private val resources: ClimateFactorViewModelResources,
    private val floodRiskViewModelUtil: FloodRiskViewModelUtil,
) {
    /**
     * Copies each fixed value from ClimateFactorViewModelResources. Only typeResources depends on
     * floodState, so calls with different states differ only there.
     */
    fun getClimateFactorInfoResources(floodState: FloodRiskViewModel.State): ClimateFactorResources {
        // The typeResources map holds one FLOOD entry, filled by FloodRiskViewModelUtil from the
        // same floodState; other types get no entry.
        return ClimateFactorResources(
            title = resources.title,
            aboutHeading = resources.aboutHeading,
            aboutBody = resources.aboutBody,
            riskFactorHeading = resources.riskFactorHeading,
            infoIconResId = resources.infoIconResId,
            disclaimer = resources.disclaimer,
            infoIconContentDescription = resources.infoIconContentDescription,
            typeResources = getAllFactorTypeResources(floodState),
        )
    }

    // region Private Functions

    private fun getAllFactorTypeResources(floodState: FloodRiskViewModel.State) = mapOf(
        ClimateFactorType.FLOOD to floodRiskViewModelUtil.getClimateFactorTypeResources(floodState),
    )

    // endregion
}
