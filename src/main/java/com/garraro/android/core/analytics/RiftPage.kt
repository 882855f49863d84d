/*
 * Lists the search screens tracked in RIFT events and maps each to a page name, with a separate
 * name when the search is for rentals. fromName reverses the mapping and accepts both variants, so
 * whether the search was for rentals is lost on the way back.
 */
package com.garraro.android.core.analytics

enum class RiftPage {
    UNKNOWN, SEARCH_MAP, SEARCH_LIST, SEARCH_TABLET;

    /**
     * UNKNOWN gives "unknown" whether or not forRentals is set.
     */
    fun getName(forRentals: Boolean): String = if (forRentals) {
        when (this) {
            SEARCH_MAP -> RENTALS_PHONE_MAP_TRACKING_NAME
            SEARCH_LIST -> RENTALS_PHONE_LIST_TRACKING_NAME
            SEARCH_TABLET -> RENTALS_TABLET_TRACKING_NAME
            else -> UNKNOWN_NAME
        }
    } else {
        when (this) {
            SEARCH_MAP -> PHONE_MAP_TRACKING_NAME
            SEARCH_LIST -> PHONE_LIST_TRACKING_NAME
            SEARCH_TABLET -> TABLET_TRACKING_NAME
            else -> UNKNOWN_NAME
        }
    }

    companion object {
        const val UNKNOWN_NAME = "unknown"
        const val PHONE_MAP_TRACKING_NAME = "search_map"
        const val RENTALS_PHONE_MAP_TRACKING_NAME = "rentals_search_map"
        const val PHONE_LIST_TRACKING_NAME = "search_list"
        const val RENTALS_PHONE_LIST_TRACKING_NAME = "rentals_search_list"
        const val TABLET_TRACKING_NAME = "search_dual_pane_tablet"
        const val RENTALS_TABLET_TRACKING_NAME = "rentals_search_dual_pane_tablet"

        /**
         * Any name not listed, including "unknown", gives UNKNOWN; for example
         * "rentals_search_list" gives SEARCH_LIST, and getName(false) on that then returns
         * "search_list".
         */
        fun fromName(name: String): RiftPage = when (name) {
            PHONE_MAP_TRACKING_NAME, RENTALS_PHONE_MAP_TRACKING_NAME -> SEARCH_MAP
            PHONE_LIST_TRACKING_NAME, RENTALS_PHONE_LIST_TRACKING_NAME -> SEARCH_LIST
            TABLET_TRACKING_NAME, RENTALS_TABLET_TRACKING_NAME -> SEARCH_TABLET
            else -> UNKNOWN
        }
    }
}
