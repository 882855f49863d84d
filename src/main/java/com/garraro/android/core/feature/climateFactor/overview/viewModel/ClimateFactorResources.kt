/*
 * Holds the text, info icon and per-type row resources for the climate factor overview screen.
 */
package com.garraro.android.core.feature.climateFactor.overview.viewModel

import androidx.annotation.DrawableRes
import com.garraro.android.core.feature.climateFactor.overview.domain.ClimateFactorType

data class ClimateFactorResources(
    val title: String,
    val aboutHeading: String,
    val aboutBody: String,
    val riskFactorHeading: String,
    val disclaimer: String,
    @DrawableRes val infoIconResId: Int,
    val infoIconContentDescription: String,
    val typeResources: Map<ClimateFactorType, ClimateFactorTypeResources>,
)
