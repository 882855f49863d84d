/*
 * Counts homes by summing the property ids of each marker whose position lies in the viewport, so
 * a clustered marker adds all its ids. Without bounds, every marker is counted.
 */
package com.garraro.android.feature.search.ui.map.map.logic

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.feature.search.data.map.map.model.CombinedMarkerState
import javax.inject.Inject

class CountHomesInViewport @Inject constructor() {

    operator fun invoke(
        markers: List<CombinedMarkerState>,
        viewportBounds: LatLngBounds?,
    ): Int {
        // No bounds means no filtering, so all ids count.
        if (viewportBounds == null) {
            return markers.sumOf { it.customMarkerState.propertyIdsInMarker.size }
        }
        return markers
            .filter { marker ->
                viewportBounds.contains(
                    LatLng(
                        marker.customMarkerState.lat,
                        marker.customMarkerState.lon
                    )
                )
            }
            .sumOf { it.customMarkerState.propertyIdsInMarker.size }
    }
}
