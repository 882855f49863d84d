/*
 * Carries both trimmed option lists, each with its full-list and trimmed-list selection index.
 */
package com.garraro.android.feature.search.ui.filters.screen.logic

data class RangeMenuValues(
    val minValues: List<String>,
    val minSqpIndex: Int,
    val minSelectedIndex: Int,
    val maxValues: List<String>,
    val maxSqpIndex: Int,
    val maxSelectedIndex: Int
)
