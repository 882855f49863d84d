/*
 * Applies each draw-your-own-search step to the Google map. Clear wipes both the controller's
 * state and the map. A polyline adds one stroke while the user draws. A finished polygon replaces
 * the drawing with its hole and border, zooms to its bounds and hands the border points and bounds
 * to the map view model. A region polygon adds its hole and every border piece without clearing
 * first, then zooms. Any other option is ignored.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import com.google.android.gms.maps.GoogleMap
import com.garraro.android.core.map.DrawYourOwnSearch
import com.garraro.android.core.map.GmapController
import io.reactivex.rxjava3.functions.Consumer

class DrawYourOwnSearchConsumer(
    private val gmapController: GmapController,
    private val map: GoogleMap,
    private val fragment: HomeSearchMapFragment,
): Consumer<DrawYourOwnSearch.Options> {
    override fun accept(it: DrawYourOwnSearch.Options) {
        when (it) {
            is DrawYourOwnSearch.Options.Clear -> {
                gmapController.clearMap()
                map.clear()
            }
            is DrawYourOwnSearch.Options.Polyline -> {
                map.addPolyline(it.polylineOptions)
            }
            is DrawYourOwnSearch.Options.Polygon -> {
                // Clearing first removes the polyline strokes added while drawing, so only the
                // closed shape remains.
                map.clear()
                map.addPolygon(it.hole)
                map.addPolygon(it.border)
                gmapController.zoomToBoundingBox(it.bounds, false, true)
                fragment.homeSearchMapViewModel.onDyosRequested(it.border.points, it.bounds)
            }
            is DrawYourOwnSearch.Options.RegionPolygon -> {
                map.addPolygon(it.hole)
                it.border.forEach { options -> map.addPolygon(options) }
                gmapController.zoomToBoundingBox(it.bounds, true, true)
            }
            else -> Unit
        }
    }
}
