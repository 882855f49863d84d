/*
 * Holds shared default settings for the search map: padding, initial flag values and map
 * properties, options and UI settings.
 */
package com.garraro.android.feature.search.ui.map.map.logic

import com.google.android.gms.maps.GoogleMapOptions
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings

object MapConstants {
    const val REGION_SEARCH_PADDING_DP = 50.0

    /**
     * These are plain vals, not const, so they are read as properties of the object.
     */
    val DEFAULT_DYOS_ACTIVE = false
    val DEFAULT_DYOS_USER_ACTIVATED = false
    val DEFAULT_TALK_BACK_ENABLED = false

    val DEFAULT_MAP_PROPERTIES = MapProperties(
        isBuildingEnabled = false,
        isIndoorEnabled = false,
        isMyLocationEnabled = false,
        mapType = MapType.NORMAL,
    )

    /**
     * GoogleMapOptions setters return the same instance, so this one mutable object is shared by
     * every user of DEFAULT_MAP_OPTIONS.
     */
    val DEFAULT_MAP_OPTIONS = GoogleMapOptions()
        .tiltGesturesEnabled(false) // Default true.
        .mapToolbarEnabled(false) // Default true.
        .zoomControlsEnabled(false) // Default true.

    /**
     * Zoom controls are turned off both here and in DEFAULT_MAP_OPTIONS.
     */
    val DEFAULT_MAP_UI_SETTINGS = MapUiSettings(
        myLocationButtonEnabled = false,
        zoomControlsEnabled = false, // Default true.
    )
}
