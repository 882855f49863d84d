package com.garraro.android.feature.search.ui.map.map.viewModel

import com.google.android.gms.maps.model.LatLng

/**
 * Loading is only the initial state. No mutation returns to it, even one with an empty list.
 */
sealed class RegionsState {
    // Initial state where we have not yet received a polyline
    // Example: map regions takes time to load
    data object Loading : RegionsState()

    // State where map regions have been received
    data class Ready(
        val polylines: List<List<LatLng>>
    ) : RegionsState()
}
