/*
 * Picks the fill color resource for region-search polygons from a feature flag: the overlay color
 * when the flag is on, otherwise the no-overlay color.
 */
package com.garraro.android.core.map

import com.garraro.android.core.R
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class PolygonFillColorUseCase @Inject constructor(private val bouncer: Bouncer) {

    operator fun invoke(): Int {
        return if (bouncer.isOn(Feature.ANDROID_KEEP_SHADING_FOR_REGION_SEARCHES)) {
            R.color.dyos_polygon_overlay_fill_color
        } else {
            R.color.dyos_polygon_no_overlay_fill_color
        }
    }
}
