/*
 * Holds the state of the most recent search and map view as typed properties, each bound through
 * delegate to one preferences key with a fallback value. Location and the flyout flag go to
 * userSharedPreferences, and all other fields go to globalSharedPreferences. The two constructor
 * arguments are cast to SharedPreferences so that delegate can be called on them. Nothing is
 * cached here, so callers may set and read the fields in any order.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences

class LastSearchSPAO(
    globalSharedPreferences: GlobalSharedPreferences,
    userSharedPreferences: UserSharedPreferences
) {

    /**
     * Latitude and longitude are kept as strings, so callers parse and format the numbers
     * themselves.
     */
    var lastLongitude: String? by (userSharedPreferences as SharedPreferences).delegate(LAST_SEARCHED_LONGITUDE_KEY, null)

    var lastLatitude: String? by (userSharedPreferences as SharedPreferences).delegate(LAST_SEARCHED_LATITUDE_KEY, null)

    /**
     * Both sort flags fall back to false, so a sort counts as not reversed until something writes
     * true.
     */
    var isLastSearchSortReversed: Boolean by (globalSharedPreferences as SharedPreferences).delegate(IS_LAST_SEARCH_SORT_REVERSED_KEY, false)
    var isLastFavoritesAndCommentsSortReversed: Boolean by (globalSharedPreferences as SharedPreferences).delegate(IS_LAST_FAVORITES_AND_COMMENTS_KEY, false)

    /**
     * A null market id means none has been stored yet, so callers must handle that case.
     */
    var lastUsedSearchMarketId: Long? by (globalSharedPreferences as SharedPreferences).delegate(LAST_USED_SEARCH_MARKET_ID_KEY, null)
    var lastUsedBusinessMarketId: Long? by (globalSharedPreferences as SharedPreferences).delegate(LAST_USED_BUSINESS_MARKET_ID_KEY, null)

    var marketNameLastOpenedHomeCard: String? by (globalSharedPreferences as SharedPreferences).delegate(MARKET_NAME_LAST_OPENED_HOMECARD_KEY, null)

    var hasShownMapPinVirtualTourFlyout: Boolean by (userSharedPreferences as SharedPreferences).delegate(HAS_SHOWN_MAPPIN_VIRTUAL_TOUR_KEY, false)

    /**
     * This flag falls back to true, unlike the other booleans, so a first read with nothing stored
     * reports the normal map type.
     */
    var isLastMapTypeViewNormal: Boolean by (globalSharedPreferences as SharedPreferences).delegate(IS_LAST_MAP_VIEW_TYPE_NORMAL, true)

    var lastSearchString: String? by (globalSharedPreferences as SharedPreferences).delegate(LAST_SEARCH_STRING_KEY, null)
    var lastViewPortString: String? by (globalSharedPreferences as SharedPreferences).delegate(LAST_VIEWPORT_STRING_KEY, null)

    // Timestamps of when the last search started and completed
    var searchInitiatedTimeStamp: Long? by (globalSharedPreferences as SharedPreferences).delegate(SEARCH_INITIATED_TIMESTAMP, null)
    var searchCompletedTimeStamp: Long? by (globalSharedPreferences as SharedPreferences).delegate(SEARCH_COMPLETED_TIMESTAMP, null)

    /**
     * Values are looked up by these strings, so renaming one leaves values saved under the old key
     * unreachable.
     */
    companion object {
        private const val IS_LAST_SEARCH_SORT_REVERSED_KEY = "is_last_search_sort_reversed_key"
        private const val IS_LAST_FAVORITES_AND_COMMENTS_KEY = "is_last_favorites_and_comments_key"
        private const val LAST_SEARCHED_LATITUDE_KEY = "last_searched_latitude_key"
        private const val LAST_SEARCHED_LONGITUDE_KEY = "last_searched_longitude_key"
        private const val LAST_USED_SEARCH_MARKET_ID_KEY = "last_used_search_market_id_key"
        private const val LAST_USED_BUSINESS_MARKET_ID_KEY = "last_used_business_market_id_key"
        private const val HAS_SHOWN_MAPPIN_VIRTUAL_TOUR_KEY = "has_shown_map_pin_virtual_tour_flyout"
        private const val MARKET_NAME_LAST_OPENED_HOMECARD_KEY = "market_name_of_last_opened_homecard_key"
        private const val LAST_SEARCH_STRING_KEY = "last_search_string"
        private const val LAST_VIEWPORT_STRING_KEY = "last_viewport_string"
        private const val IS_LAST_MAP_VIEW_TYPE_NORMAL = "is_last_map_type_view_normal"
        private const val SEARCH_INITIATED_TIMESTAMP = "search_initiated_timestamp"
        private const val SEARCH_COMPLETED_TIMESTAMP = "search_completed_timestamp"
    }
}
