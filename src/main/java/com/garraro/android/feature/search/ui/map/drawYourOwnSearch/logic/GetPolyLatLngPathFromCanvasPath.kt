/*
 * Turns a path drawn on a canvas into map coordinates. The path first goes through
 * GetCompliantDyosCanvasPath, which may thin it. A null from that step, which happens when the
 * path has fewer than three points, makes the whole result null. Each remaining offset is then
 * mapped linearly onto the visible map bounds, so the canvas's top-left corner matches the map's
 * north-west corner.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic

import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import javax.inject.Inject

class GetPolyLatLngPathFromCanvasPath @Inject constructor(
    private val getCompliantDyosCanvasPath: GetCompliantDyosCanvasPath
) {

    operator fun invoke(
        canvasPath: List<Offset>,
        canvasWidth: Float,
        canvasHeight: Float,
        mapBounds: LatLngBounds
    ): List<LatLng>? {
        val compliantCanvasPath = getCompliantDyosCanvasPath(canvasPath) ?: return null

        val mapWidth = mapBounds.northeast.longitude - mapBounds.southwest.longitude
        val mapHeight = mapBounds.northeast.latitude - mapBounds.southwest.latitude
        val topLeftLatLng = LatLng(mapBounds.northeast.latitude, mapBounds.southwest.longitude)

        return compliantCanvasPath.map { offset ->
            getMapPoint(
                point = offset,
                canvasWidth = canvasWidth,
                canvasHeight = canvasHeight,
                topLeftLatLng = topLeftLatLng,
                mapWidth = mapWidth,
                mapHeight = mapHeight
            )
        }
    }

    private fun getMapPoint(
        point: Offset,
        canvasWidth: Float,
        canvasHeight: Float,
        topLeftLatLng: LatLng,
        mapWidth: Double,
        mapHeight: Double
    ): LatLng {
        val pctAcrossCanvasHorizontally: Float = point.x / canvasWidth
        val pctAcrossCanvasVertically: Float = point.y / canvasHeight

        // Canvas y grows downward while latitude grows northward, so the vertical fraction is
        // subtracted. For example, on bounds spanning latitudes 10 to 20, a point halfway down the
        // canvas gives 20 - 0.5 * 10 = 15.
        val lat = topLeftLatLng.latitude - pctAcrossCanvasVertically * mapHeight
        val lng = topLeftLatLng.longitude + pctAcrossCanvasHorizontally * mapWidth

        return LatLng(lat, lng)
    }
}
