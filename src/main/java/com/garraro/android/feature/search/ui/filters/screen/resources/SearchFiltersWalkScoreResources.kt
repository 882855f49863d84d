package com.garraro.android.feature.search.ui.filters.screen.resources

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Resource strings for Walk scores section.
 */
data class SearchFiltersWalkScoreResources(
    val title: String,
    val scoreDisplaySeparator: String,
    val walkScoreLabel: String,
    val transitScoreLabel: String,
    val bikeScoreLabel: String,
    val sliderStepCount: Int,
    val sliderRange: ClosedFloatingPointRange<Float>,
    val scoreFormatString: String
)
