package com.garraro.android.persistence.room.spao

/**
 * Persists search filter values that are saved with shared preference value types.
 */
class SearchFilterSPAO(
    globalSharedPreferences: GlobalSharedPreferences,
    userSharedPreferences: UserSharedPreferences
) {
    /**
     * Indicates whether to show schools on the map.
     */
    var shouldShowSchoolsOnMap by ShouldShowSchoolsOnMapDelegate(userSharedPreferences, KEY_SHOULD_SHOW_SCHOOLS_ON_MAP, false)

    /**
     * Market ids for the virtual tours search filter. This is empty when nothing has been stored.
     */
    var virtualTourSearchFilterSearchMarkets by VirtualTourSearchFilterSearchMarketsDelegate(globalSharedPreferences, KEY_VIRTUAL_TOUR_SEARCH_FILTER_MARKETS, longArrayOf())

    /**
     * The currently selected search type filter, "FOR_SALE" by default.
     */
    var selectedSearchTypeFilter by SelectedSearchTypeFilterDelegate(globalSharedPreferences, SELECTED_SEARCH_TYPE_FILTER, "FOR_SALE")

    /**
     * Both flyout flags are kept in the per-user preferences, like shouldShowSchoolsOnMap, while
     * the search type and virtual tour markets go to the global ones.
     */
    var hasShownDisabledFiltersFlyout by HasShownDisabledFiltersFlyoutDelegate(userSharedPreferences, HAS_SHOWN_DISABLED_FILTERS_FLYOUT, false)
    /**
     * Reads false until written, because the delegate returns its default only when the key is
     * absent.
     */
    var hasShownMonthlyPaymentFlyout by HasShownMonthlyPaymentFlyoutDelegate(userSharedPreferences, HAS_SHOWN_MONTHLY_PAYMENT_FILTER_FLYOUT, false)

}

/**
 * Key strings are the stored identity; renaming one leaves saved values unreachable, and reads
 * fall back to each property's default.
 */
private const val KEY_SHOULD_SHOW_SCHOOLS_ON_MAP = "SearchFilterSharedPrefManager.show_schools_on_map"

/**
 * Has no class prefix, so any other global preference using the same string would share this
 * value.
 */
private const val SELECTED_SEARCH_TYPE_FILTER = "selected_search_type_filter"

private const val HAS_SHOWN_DISABLED_FILTERS_FLYOUT = "has_shown_disabled_filters_flyout"

private const val HAS_SHOWN_MONTHLY_PAYMENT_FILTER_FLYOUT = "has_shown_monthly_payment_filter_flyout"
private const val HAS_SHOWN_COST_FINANCE_SECTION_FILTER = "has_shown_cost_finance_section_filter"
private const val HAS_SHOWN_PETS_ALLOWED_FILTER = "has_shown_pets_allowed_filter"
private const val HAS_SHOWN_AIR_CONDITIONING_FILTER = "has_shown_air_conditioning_filter"
private const val HAS_SHOWN_FIREPLACE_FILTER = "has_shown_fireplace_filter"
private const val HAS_SHOWN_WASHER_DRYER_FILTER = "has_shown_washer_dryer_filter"
private const val HAS_SHOWN_RV_PARKING_FILTER = "has_shown_rv_parking_filter"
private const val HAS_SHOWN_GARAGE_SPOTS_FILTER = "has_shown_garage_spots_filter"
private const val HAS_SHOWN_INCLUDE_OUTDOOR_PARKING_FILTER = "has_shown_include_outdoor_parking_filter"
private const val HAS_SHOWN_GUEST_HOUSE_FILTER = "has_shown_guest_house_filter"
private const val HAS_SHOWN_HOME_FACING_DIRECTION_FILTER = "has_shown_home_facing_direction_filter"
private const val HAS_SHOWN_PRIMARY_BEDROOM_ON_MAIN_FILTER = "has_shown_primary_bedroom_on_main_filter"
private const val HAS_SHOWN_WALK_SCORE_SECTION_FILTER = "has_shown_walkscore_section_filter"

private const val KEY_HAS_INTERACTED_WITH_VIRTUAL_TOUR_FILTER = "SearchFilterSPAO.has_interacted_with_virtual_tour_filter"

/**
 * SharedPreference key for virtualTourSearchFilterSearchMarkets. The value is read back as a String
 * and converted to a LongArray.
 */
private const val KEY_VIRTUAL_TOUR_SEARCH_FILTER_MARKETS = "SearchFilterPrefManager.virtual_tour_search_filter_markets"
