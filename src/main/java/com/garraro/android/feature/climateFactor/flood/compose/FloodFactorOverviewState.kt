/*
 * Closed set of flood overview states: Details carries a selected title index with its resources,
 * while four singleton objects stand for info views.
 */
package com.garraro.android.feature.climateFactor.flood.compose

sealed class FloodFactorOverviewState {
    data class Details(
        val selectedFactorTitleIndex: Int,
        val resources: FloodFactorDetailScreenResources
    ) : FloodFactorOverviewState()

    object SummaryInfo : FloodFactorOverviewState()
    object TimelineInfo : FloodFactorOverviewState()
    object FemaInfo : FloodFactorOverviewState()
    object InsuranceInfo : FloodFactorOverviewState()
}
