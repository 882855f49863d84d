/*
 * Plain holder of the first-shown flood-risk values, with defaults of zero or empty strings.
 */
package com.garraro.android.core.feature.climateFactor.flood.viewModel

data class FloodRiskInitialDisplayData(
    val fsid: Long = 0L,
    val formattedTitle: String = "",
    val scoreImageRes: Int = 0,
    val scoreImageContentDescription: String = "",
    val simpleScoreExplanation: String = "",
    val scoreExplanation: String = "",
)
