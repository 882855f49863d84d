/*
 * Test tag strings that Price attaches to its min and max price dropdowns.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

internal object PriceTestTags {
    const val MIN_PRICE_DROPDOWN = "filtersMinPriceDropdown"
    const val MAX_PRICE_DROPDOWN = "filtersMaxPriceDropdown"
}
