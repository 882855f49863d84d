/*
 * Builds per-index test tags for the bed and bath segments.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

internal object BedsAndBathsTestTags {
    fun bedSegment(index: Int) = "filtersBedSegment$index"
    fun bathSegment(index: Int) = "filtersBathSegment$index"
}
