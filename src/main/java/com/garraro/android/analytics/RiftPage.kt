/*
 * Maps search page types to tracking name strings and back, with a separate rentals string for
 * each page. getName picks the string from the page and the rentals flag. fromName reverses it and
 * folds both strings onto one page, so the rentals flag is lost on a round trip.
 */
package com.garraro.android.analytics

/** Tracks current active page type (for analytics) */
enum class RiftPage {
    UNKNOWN,

    SEARCH_MAP,

    SEARCH_LIST,

    SEARCH_TABLET;

    /**
     * UNKNOWN yields "unknown" in both branches; for example, SEARCH_MAP with forRentals true
     * gives "rentals_search_map".
     */
    fun getName(forRentals: Boolean) = if (forRentals) when (this) {
        SEARCH_MAP -> RENTALS_PHONE_MAP_TRACKING_NAME
        SEARCH_LIST -> RENTALS_PHONE_LIST_TRACKING_NAME
        SEARCH_TABLET -> RENTALS_TABLET_TRACKING_NAME
        else -> UNKNOWN_NAME
    } else when (this) {
        SEARCH_MAP -> PHONE_MAP_TRACKING_NAME
        SEARCH_LIST -> PHONE_LIST_TRACKING_NAME
        SEARCH_TABLET -> TABLET_TRACKING_NAME
        else -> UNKNOWN_NAME
    }

    companion object {
        const val UNKNOWN_NAME = "unknown"
        const val PHONE_MAP_TRACKING_NAME = "search_map"
        const val PHONE_LIST_TRACKING_NAME = "search_list"
        const val TABLET_TRACKING_NAME = "search_dual_pane_tablet"
        const val RENTALS_PHONE_MAP_TRACKING_NAME = "rentals_search_map"
        const val RENTALS_PHONE_LIST_TRACKING_NAME = "rentals_search_list"
        const val RENTALS_TABLET_TRACKING_NAME = "rentals_search_dual_pane_tablet"

        /**
         * Any unmatched string, "unknown" included, becomes UNKNOWN.
         */
        fun fromName(name: String): RiftPage = when (name) {
            PHONE_MAP_TRACKING_NAME, RENTALS_PHONE_MAP_TRACKING_NAME -> SEARCH_MAP
            PHONE_LIST_TRACKING_NAME, RENTALS_PHONE_LIST_TRACKING_NAME -> SEARCH_LIST
            TABLET_TRACKING_NAME, RENTALS_TABLET_TRACKING_NAME -> SEARCH_TABLET
            else -> UNKNOWN
        }
    }
}
