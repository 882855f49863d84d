package com.garraro.android.domain

/**
 * Use Case class to manage deep linking for filters in Map filter pages
 */
class MapFilterPageDeepLinkUseCase {

    /**
     * Map filter page Filters with correspondig URI filter
     */
    enum class MapFilterPageFilters(val filterValue: String, val searchQueryForMFPFilter: String) {
        /**
         * filterValue is the URI path segment; the second value holds one or more filter criteria
         * separated by commas.
         */
        FORECLOSURES("foreclosures", "include=mlsfsbo"),
        CONDOS("condos", "property-type=condo"),
        LAND("land", "property-type=land"),
        TOWNHOMES("townhomes", "property-type=townhouse"),
        /**
         * Shares its query with TOWNHOMES, so both path segments give the same search.
         */
        TOWNHOUSES("townhouses", "property-type=townhouse"),
        OPEN_HOUSES("open-houses", "open-house=anytime"),
        WATERFRONT("waterfront", "water-front"),
        VINTAGE("vintage", "min-year-built=1900,max-year-built=1960"),
        FIXER_UPPER("fixer-upper", "is-fixer"),
        RECENTLY_SOLD("recently-sold", "include=sold-1mo"),
        NEW_LISTINGS("new-listings", "max-days-on-market=2wk"),
        NEW_HOMES("new-homes", "min-year-built=2020,max-year-built=2022"),
        FOR_SALE_BY_OWNER("for-sale-by-owner", "include=fsbo"),
        LUXURY_HOMES("luxury-homes", "min-price=850k"),
        LISTINGS("listings", ""),
        /**
         * The escaped plus stays literal when filterValue is joined into the mFPPattern regex.
         */
        ONE_BEDROOMS("amenity/1\\+bedrooms", "min-beds=1,max-beds=1"),
        TWO_BEDROOMS("amenity/2\\+bedrooms", "min-beds=2,max-beds=2"),
        THREE_BEDROOMS("amenity/3\\+bedrooms", "min-beds=3,max-beds=3"),
        FOUR_BEDROOMS("amenity/4\\+bedrooms", "min-beds=4,max-beds=4"),
        NEW_CONDOS("new-condos", "property-type=condo,min-year-built=2020,max-year-built=2022"),
        CHEAP_HOMES("cheap-homes", "max-price=450k"),
        LUXURY_CONDOS("luxury-condos", "property-type=condo,min-price=750k"),
        FORECLOSED_CONDOS("foreclosed-condos", "property-type=condo,include=mlsfsbo"),
        CONDO_OPEN_HOUSES("condo-open-houses", "property-type=condo,open-house=anytime"),
        CHEAP_CONDOS("cheap-condos", "property-type=condo,max-price=450k"),
        CHEAP_TOWNHOUSES("cheap-townhouses", "property-type=townhouse,max-price=450k"),
        FORECLOSED_TOWNHOUSES("foreclosed-townhouses", "property-type=townhouse,include=mlsfsbo"),
        PENDING_LISTINGS("pending-listings", "status=contingent+pending"),
        POOLS("pools", "pool-type=private"),
        VIEWS("views", "has-view"),
        GARAGES("garages", "min-parking=1"),
        /**
         * Same query as GARAGES; both segments give the same search.
         */
        PARKING("parking", "min-parking=1"),
        GREEN("green", "is-green"),
        ACCESSIBLE("accessible", "is-accessible"),
        BASEMENTS("basements", "basement-type=finished+unfinished"),
        SINGLE_STORY("single-story", "max-stories=1"),
        VIRTUAL_TOUR("virtual-tour", "has-virtual-tour"),
        MOBILE_HOME("mobile-homes-for-sale", "property-type=manufactured"),
        MULTI_FAMILY("multi-family-homes-for-sale", "property-type=multifamily"),
        HOUSES_FOR_RENT("houses-for-rent", "property-type=house")
    }

    /**
     * Translator that gets the filter value from the Filter and maps it to its relative search query
     */
    companion object MapFilterPageURITranslator {
        /**
         * Get the MFP uri pattern that matches for all supported filters
         * Ex: /(filter1|filter2|filter3)
         */
        val mFPPattern: String
            get() = "/(" + MapFilterPageFilters.values().joinToString("|") { it.filterValue } + ")"

        /**
         * Get the search query for the supported MFP filter
         */
        fun getSearchFilterQueryForMapFilterPage(MFPFilter: String): String {
            // Returns the first constant whose filterValue, as written or with its backslashes
            // removed, equals the input.
            val filters = MapFilterPageFilters.values().firstOrNull {
                it.filterValue == MFPFilter || it.filterValue.replace("\\", "") == MFPFilter
            }
            // For example, "condos" gives "/filter/property-type=condo", and "listings" gives
            // "/filter/" with nothing after it.
            return "/filter/" + filters?.searchQueryForMFPFilter
        }
    }
}
