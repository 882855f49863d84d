/*
 * Declares SharedPreferences key strings for last-search state. They cover sort direction, market
 * IDs, the last-opened homecard market, search text, coordinates, viewport, map type, a flyout
 * flag and search timestamps. They are private, so only this file's code can use them.
 */
@file:JvmName("LastSearchSPAOKt")

package com.garraro.android.persistence.room.spao

/**
 * Key strings must stay as written. Changing one leaves previously saved values under the old key.
 */
private const val LAST_FAVORITES_AND_COMMENTS_SORT_REVERSED_KEY = "is_last_favorites_and_comments_key"
private const val LAST_USED_BUSINESS_MARKET_ID_KEY = "last_used_business_market_id_key"
private const val LAST_USED_SEARCH_MARKET_ID_KEY = "last_used_search_market_id_key"
private const val MARKET_NAME_OF_LAST_OPENED_HOMECARD_KEY = "market_name_of_last_opened_homecard_key"
private const val LAST_SEARCH_SORT_REVERSED_KEY = "is_last_search_sort_reversed_key"
private const val LAST_SEARCH_STRING = "last_search_string"
private const val LAST_LONGITUDE = "last_searched_longitude_key"
private const val LAST_LATITUDE = "last_searched_latitude_key"
private const val LAST_VIEWPORT_STRING = "last_viewport_string"
private const val IS_LAST_MAP_TYPE_VIEW_NORMAL = "is_last_map_type_view_normal"
private const val HAS_SHOWN_MAP_PIN_VIRTUAL_TOUR_FLYOUT = "has_shown_map_pin_virtual_tour_flyout"
private const val SEARCH_INITIATED_TIMESTAMP = "search_initiated_timestamp"
private const val SEARCH_COMPLETED_TIMESTAMP = "search_completed_timestamp"
