/*
 * Turns map-filter-page URL paths into search filter paths. getMFPPattern joins every enum entry's
 * filterValue into one regex alternation for recognizing such paths.
 * getSearchFilterQueryForMapFilterPage maps a matched value back to its entry's query and returns
 * "/filter/" followed by that query.
 */
package com.garraro.android.core.domain

class MapFilterPageDeepLinkUseCase {

    /**
     * filterValue is a regex fragment for getMFPPattern and, as written or with its backslashes
     * removed, is also the exact string matched by getSearchFilterQueryForMapFilterPage. The
     * bedroom values hold a backslash before '+' so that
     * the pattern matches a literal plus. An empty searchQueryForMFPFilter, as on LISTINGS,
     * produces "/filter/".
     */
    enum class MapFilterPageFilters(val filterValue: String, val searchQueryForMFPFilter: String) {
        FORECLOSURES("foreclosures", "include=mlsfsbo"),
        CONDOS("condos", "property-type=condo"),
        LAND("land", "property-type=land"),
        TOWNHOMES("townhomes", "property-type=townhouse"),
        /**
         * TOWNHOMES and TOWNHOUSES give the same query, as do GARAGES and PARKING.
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
         * In the pattern this matches "amenity/1+bedrooms"; the lookup accepts that text with or
         * without the backslash.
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
        FORECLOSED_TOWNHOUSES(
            "foreclosed-townhouses",
            "property-type=townhouse,include=mlsfsbo"
        ),
        PENDING_LISTINGS("pending-listings", "status=contingent+pending"),
        POOLS("pools", "pool-type=private"),
        VIEWS("views", "has-view"),
        GARAGES("garages", "min-parking=1"),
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

    companion object MapFilterPageURITranslator {
        fun getMFPPattern(): String {
            // Built from entries in declaration order. Regex alternatives are tried left to right,
            // so if one value were a prefix of another, the earlier one would win wherever the
            // match is not anchored.
            val patterns = MapFilterPageFilters.entries.map { mfpFilter ->
                mfpFilter.filterValue
            }.joinToString("|")
            // Example: "/(foreclosures|condos|…|amenity/1\+bedrooms|…)", with a leading slash but
            // no end anchor.
            return "/($patterns)"
        }

        fun getSearchFilterQueryForMapFilterPage(mfpPFilter: String): String {
            // Exact, case-sensitive match. For example, "amenity/2+bedrooms" gives
            // "/filter/min-beds=2,max-beds=2". When nothing matches, find returns null and the
            // template produces "/filter/null".
            return "/filter/${MapFilterPageFilters.entries.find { mfpPFilter == it.filterValue || mfpPFilter == it.filterValue.replace("\\", "") }?.searchQueryForMFPFilter}"
        }
    }
}
