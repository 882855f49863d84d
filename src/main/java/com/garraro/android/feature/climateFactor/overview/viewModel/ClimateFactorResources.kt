/*
 * Holds the screen-level texts and the info icon for the climate factor overview, plus resources
 * for each type keyed by ClimateFactorType, as assembled by ClimateFactorViewModelUtil.
 */
package com.garraro.android.feature.climateFactor.overview.viewModel

import androidx.annotation.DrawableRes
import com.garraro.android.feature.climateFactor.overview.domain.ClimateFactorType

data class ClimateFactorResources(
    val title: String,
    val aboutHeading: String,
    val aboutBody: String,
    val riskFactorHeading: String,
    val disclaimer: String,
    @DrawableRes
    val infoIconResId: Int,
    val infoIconContentDescription: String,
    val typeResources: Map<ClimateFactorType, ClimateFactorTypeResources>
)
