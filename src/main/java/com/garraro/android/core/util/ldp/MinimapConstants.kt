/*
 * String keys that name stored or passed values for the minimap, plus its numbers: a zoom
 * threshold and a default zoom level, both 17, and a camera padding.
 */
package com.garraro.android.core.util.ldp

object MinimapConstants {
  const val LDP_BOUNDS = "ldp_bounds_key"
  const val LDP_MAP_ZOOM_THRESHOLD = 17
  const val LDP_MAP_ZOOM_LEVEL = 17.0f
  const val LDP_GEOPOINT = "ldp_geopoint_key"
  const val LDP_FLOOD_INFO = "ldp_flood_info_key"

  const val LDP_CURRENT_HOME = "ldp_current_home_key"

  const val CAMERA_PADDING = 10

  const val INITIAL_TAB = "inital_tab_key"

  const val LDP_ADDRESS_FOR_GOOGLE_MAPS = "ldp_address_google_maps_key"
  const val LDP_ADDRESS_TITLE = "ldp_address_title_key"
}
