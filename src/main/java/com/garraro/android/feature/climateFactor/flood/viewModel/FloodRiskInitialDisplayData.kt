/*
 * Holds a home's initial flood-risk display values, each defaulting to zero or an empty string.
 */
package com.garraro.android.feature.climateFactor.flood.viewModel

data class FloodRiskInitialDisplayData(
    val fsid: Long = 0,
    val formattedTitle: String = "",
    val scoreImageRes: Int = 0,
    val scoreImageContentDescription: String = "",
    val simpleScoreExplanation: String = "",
    val scoreExplanation: String = ""
)
