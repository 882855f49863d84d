/*
 * String constants that Compose UI tests use as tags for the overview's root and info icon.
 */
package com.garraro.android.feature.climateFactor.overview.compose

object ClimateFactorOverviewTestTags {
    const val ROOT = "ClimateFactorOverviewTitleTestTag"
    const val INFO_ICON = "ClimateFactorOverviewInfoIconTestTag"
}
