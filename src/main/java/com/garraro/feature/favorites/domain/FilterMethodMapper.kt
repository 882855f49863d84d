package com.garraro.feature.favorites.domain

/**
 * Maps between filter method strings and ListingFilter values.
 */
object FilterMethodMapper {

    private const val ALL_HOMES = "ALL_HOMES"
    private const val ACTIVE_HOMES = "ACTIVE_HOMES"
    private const val SOLD_HOMES = "SOLD_HOMES"
    private const val HOMES_FOR_SALE = "HOMES_FOR_SALE"
    private const val HOMES_FOR_RENT = "HOMES_FOR_RENT"

    private val ALL_TYPES_SET = setOf(
        ListingFilter.FOR_SALE,
        ListingFilter.FOR_RENT,
        ListingFilter.OFF_MARKET
    )
    private val FOR_SALE_SET = setOf(ListingFilter.FOR_SALE)
    private val FOR_RENT_SET = setOf(ListingFilter.FOR_RENT)
    private val OFF_MARKET_SET = setOf(ListingFilter.OFF_MARKET)

    /**
     * Converts a filterMethod string to a set of [ListingFilter].
     */
    fun fromFilterMethod(filterMethod: String): Set<ListingFilter> = when (filterMethod) {
        // Unknown or blank strings fall through to all three types, the same as ALL_HOMES.
        ALL_HOMES -> ALL_TYPES_SET
        HOMES_FOR_RENT -> FOR_RENT_SET
        // Both strings read as FOR_SALE, but toFilterMethod writes FOR_SALE back as ACTIVE_HOMES,
        // so a stored HOMES_FOR_SALE becomes ACTIVE_HOMES after a round trip.
        HOMES_FOR_SALE, ACTIVE_HOMES -> FOR_SALE_SET
        SOLD_HOMES -> OFF_MARKET_SET
        else -> ALL_TYPES_SET
    }

    /**
     * Converts a set of [ListingFilter] back to a filterMethod string.
     */
    fun toFilterMethod(listingFilters: Set<ListingFilter>): String = when {
        // The literal 3 is the number of ListingFilter entries.
        listingFilters.size == 3 -> ALL_HOMES
        listingFilters.isEmpty() -> ALL_HOMES
        listingFilters.size == 1 -> when (listingFilters.first()) {
            ListingFilter.FOR_SALE -> ACTIVE_HOMES
            ListingFilter.FOR_RENT -> HOMES_FOR_RENT
            ListingFilter.OFF_MARKET -> SOLD_HOMES
        }

        else -> ALL_HOMES // Multiple selections map to All
    }
}
