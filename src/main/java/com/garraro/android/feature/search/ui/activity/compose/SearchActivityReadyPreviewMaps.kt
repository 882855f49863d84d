package com.garraro.android.feature.search.ui.activity.compose

import android.content.Context
import com.google.android.gms.maps.MapsInitializer

// Initializes Google Maps with the latest renderer so the preview can show the map.
internal fun initializeMapsForPreview(context: Context) {
    // The renderer callback is empty, so nothing here waits for or reacts to initialization.
    MapsInitializer.initialize(context, MapsInitializer.Renderer.LATEST) { }
}
