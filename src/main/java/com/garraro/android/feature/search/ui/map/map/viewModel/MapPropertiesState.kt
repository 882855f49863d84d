/*
 * Map display state: still loading, or ready with map properties, options, UI settings and flags.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import com.google.android.gms.maps.GoogleMapOptions
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings

sealed class MapPropertiesState {

    object Loading : MapPropertiesState()

    data class Ready(
        val properties: MapProperties,
        val options: GoogleMapOptions,
        val uiSettings: MapUiSettings,
        val dyosActive: Boolean,
        val dyosUserActivated: Boolean,
        val isCenteringOnUserLocation: Boolean = false,
        val talkBackBouncerIsOn: Boolean
    ) : MapPropertiesState()

}
