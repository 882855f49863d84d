package com.garraro.feature.favorites.domain

/**
 * Multi-select listing type filter.
 */
enum class ListingFilter {
    /**
     * toFilterMethod matches a literal size of 3 and switches over every entry, so adding an entry
     * changes both.
     */
    FOR_SALE,
    FOR_RENT,
    OFF_MARKET
}
