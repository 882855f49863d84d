/*
 * Holds the test tag that the footer sets on its apply button, so UI tests can locate it.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

object FiltersFooterTestTags {
    const val APPLY_BUTTON = "filtersFooterApplyButton"
}
