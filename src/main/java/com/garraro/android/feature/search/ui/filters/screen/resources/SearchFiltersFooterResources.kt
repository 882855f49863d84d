/*
 * Supplies footer text, either as a fixed default label or as one built by a formatter from a
 * count and a capped flag.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersFooterResources(
    val defaultLabel: String,
    val labelFormatter: (isCapped: Boolean, count: Int) -> String,
) {
    companion object {
        const val MAX_HOMES_BROKERAGE = 300

        const val MAX_HOMES_RENTALS = 350
    }
}
