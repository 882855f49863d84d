/*
 * Supplies the current map viewport bounds on demand, reading them from the map controller at each
 * call.
 */
package com.garraro.android.fragment

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.map.GmapController

class CurrentLatLngBoundsProvider(private val gmapController: GmapController): () -> LatLngBounds {
    override fun invoke(): LatLngBounds = gmapController.viewportBounds
}
