package com.garraro.android.core.feature.ldp

/**
 * Each string is a lookup key, not the value itself. Writer and reader must use the same constant,
 * so changing a string breaks lookups of entries stored under the old key.
 */
object LdpConstants {
    /**
     * The title to be displayed in the top bar of LDP.
     */
    const val LDP_ADDRESS_TITLE = "ldp_address_title_key"

    /**
     * The address that should be used when viewing an address in Google Maps.
     */
    const val LDP_ADDRESS_FOR_GOOGLE_MAPS = "ldp_address_google_maps_key"

    /**
     * Value of the GeoPoint of the property.
     */
    const val LDP_GEOPOINT = "ldp_geopoint_key"

    /**
     * Type of flood info.
     */
    const val LDP_FLOOD_INFO = "ldp_flood_info_key"

    /**
     * Flag to indicate if this home is the user's current home.
     */
    const val LDP_CURRENT_HOME = "ldp_current_home_key"

    /**
     * Determines what initial tab should be shown when LDP is first opened.
     */
    const val INITIAL_TAB = "inital_tab_key"

    /**
     * Map bounds for LDP.
     */
    const val LDP_BOUNDS = "ldp_bounds_key"
}
