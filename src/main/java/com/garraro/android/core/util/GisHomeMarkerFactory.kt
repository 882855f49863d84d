/*
 * Builds map marker models for homes, one wrapping a single home and one wrapping a list of homes
 * that share a location, as chosen by GISHomeMarkerRenderer.mapHomesToMarkers.
 */
package com.garraro.android.core.util

import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.map.MultipleHomeMarker
import com.garraro.android.core.model.map.SingleHomeMarker
import javax.inject.Inject

@Deprecated(
    message = "no longer needed after search rewrite; will be removed by CAPPS-4527"
)
class GisHomeMarkerFactory @Inject constructor() {
    fun createSingleHomeMarker(home: GISHome) = SingleHomeMarker(home)

    fun createMultiHomeMarker(homes: List<GISHome>) = MultipleHomeMarker(homes)
}
