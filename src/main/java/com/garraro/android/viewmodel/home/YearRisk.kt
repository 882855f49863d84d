package com.garraro.android.viewmodel.home

/**
 * POJO to hold onto a flood risk year label and a risk value of that year.
 */
data class YearRisk(
    val yearLabel: String,
    val risk: Double
)
