package com.garraro.android.core.feature.ldp.redfinEstimate.compose

/**
 * InsightTagSectionHeightState holds the height of insight tag section.
 * When @height is 0, this is the initial state; it means we don't have insight tag data yet.
 * When @height is not 0, this means the data height is changed.
 * */
class InsightTagSectionHeightState(var height: Int = 0)
