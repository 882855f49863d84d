/*
 * Holds tag strings that identify the climate factor overview's root and info icon.
 */
package com.garraro.android.core.feature.climateFactor.overview.compose

object ClimateFactorOverviewTestTags {
    const val ROOT = "ClimateFactorOverviewTitleTestTag"
    const val INFO_ICON = "ClimateFactorOverviewInfoIconTestTag"

}
