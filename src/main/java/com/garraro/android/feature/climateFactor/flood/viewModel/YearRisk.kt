package com.garraro.android.feature.climateFactor.flood.viewModel

/***
 * Pairs a year range label with the mid flood risk for that range.
 */
data class YearRisk(val yearLabel: String, val risk: Double)
