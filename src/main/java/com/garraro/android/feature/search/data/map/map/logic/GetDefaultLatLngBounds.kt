/*
 * Gives the default map bounds, using the visible region of a default camera state when its
 * projection is available.
 */
package com.garraro.android.feature.search.data.map.map.logic

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import javax.inject.Inject

class GetDefaultLatLngBounds @Inject constructor(
    private val getDefaultCameraPositionState: GetDefaultCameraPositionState
) {
    operator fun invoke(): LatLngBounds {
        val target = getDefaultCameraPositionState().position.target
        val lat = target.latitude
        val lng = target.longitude
        val step = 0.01F
        val bounds = LatLngBounds(
            LatLng(lat - step, lng - step),
            LatLng(lat + step, lng + step)
        )
        // When there is no projection, this falls back to a square of about 0.01 degrees on each
        // side of the default target, about 0.02 degrees wide in total.
        return getDefaultCameraPositionState().projection?.visibleRegion?.latLngBounds
            ?: bounds
    }
}
