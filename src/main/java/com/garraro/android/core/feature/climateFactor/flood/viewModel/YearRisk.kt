/*
 * Pairs a year label with its risk value for one flood chart bar.
 */
package com.garraro.android.core.feature.climateFactor.flood.viewModel

data class YearRisk(
    val yearLabel: String,
    val risk: Double
)
