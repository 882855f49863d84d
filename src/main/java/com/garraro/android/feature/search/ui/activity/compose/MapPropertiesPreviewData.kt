/*
 * Holds one MapPropertiesState.Ready built from the MapConstants default properties, options and
 * UI settings, created when the object is first accessed.
 */
package com.garraro.android.feature.search.ui.activity.compose

import com.garraro.android.feature.search.ui.map.map.logic.MapConstants
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesState

object MapPropertiesPreviewData {
    /**
     * The arguments follow the Ready constructor's order: properties, then options, then UI
     * settings.
     */
    public val defaultReadyState = MapPropertiesState.Ready(
        MapConstants.DEFAULT_MAP_PROPERTIES,
        MapConstants.DEFAULT_MAP_OPTIONS,
        MapConstants.DEFAULT_MAP_UI_SETTINGS
    )
}
