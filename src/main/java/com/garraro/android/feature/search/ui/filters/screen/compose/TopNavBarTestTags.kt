/*
 * Test tags that locate the filters nav bar's close button, title and reset action.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

internal object TopNavBarTestTags {
    const val CLOSE_BUTTON = "filtersNavBarCloseButton"
    const val FILTERS_PAGE_TITLE = "filtersPageTitle"
    const val RESET_FILTERS = "filtersNavBarResetButton"
}
