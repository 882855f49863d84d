/*
 * Holds the test-tag strings the search-type selector gives its for-sale, for-rent and sold
 * segments.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

object SearchTypeSelectorTestTags {
    const val FILTERS_PAGE_FOR_SALE_BUTTON = "filtersPageForSaleButton"
    const val FILTERS_PAGE_FOR_RENT_BUTTON = "filtersPageForRentButton"
    const val FILTERS_PAGE_SOLD_BUTTON = "filtersPageSoldButton"
}
