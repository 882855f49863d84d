/*
 * Passes offset requests straight to SphericalUtil so that callers can inject it and swap it out.
 */
package com.garraro.android.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import javax.inject.Inject

/**
 * Injectable wrapper class for SphericalUtil.
 */
class SphericalUtility @Inject constructor() {

    /**
     * Distance is in meters and heading in degrees clockwise from north, as SphericalUtil expects.
     */
    fun computeOffset(from: LatLng, distance: Double, heading: Double): LatLng {
        return SphericalUtil.computeOffset(from, distance, heading)
    }
}
