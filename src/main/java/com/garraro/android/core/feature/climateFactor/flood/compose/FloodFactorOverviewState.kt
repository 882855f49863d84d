/*
 * Models the flood overview as either a details state carrying a selected index and screen
 * resources, or one of four data-less singleton info states.
 */
package com.garraro.android.core.feature.climateFactor.flood.compose

sealed class FloodFactorOverviewState {
    data class Details(
        val selectedFactorTitleIndex: Int, val resources: FloodFactorDetailScreenResources
    ) : FloodFactorOverviewState()

    object SummaryInfo : FloodFactorOverviewState()
    object TimelineInfo : FloodFactorOverviewState()
    object FemaInfo : FloodFactorOverviewState()
    object InsuranceInfo : FloodFactorOverviewState()
}
