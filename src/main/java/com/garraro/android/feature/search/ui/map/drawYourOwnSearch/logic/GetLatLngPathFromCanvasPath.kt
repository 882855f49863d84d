package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic

import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import javax.inject.Inject

class GetLatLngPathFromCanvasPath @Inject constructor(
    private val getCompliantDyosCanvasPath: GetCompliantDyosCanvasPath
) {
    fun invoke(
        canvasPath: List<Offset>,
        canvasWidth: Float,
        canvasHeight: Float,
        mapBounds: LatLngBounds
    ): List<LatLng> {
        val lngW: Double = mapBounds.northeast.longitude -
            mapBounds.southwest.longitude
        val lngH: Double = mapBounds.northeast.latitude -
            mapBounds.southwest.latitude

        // This will be the offset for lat lng conversion it will be the top left (NW)
        val mapOrigin: LatLng = LatLng(
            mapBounds.northeast.latitude,
            mapBounds.southwest.longitude
        )

        // Each point is mapped linearly between the bounds, with no map projection. Example: a
        // 1000x500 canvas, point (250,100), bounds SW(47.0,-122.5) NE(47.5,-122.0) gives
        // (47.4,-122.375).
        return getCompliantDyosCanvasPath(canvasPath).orEmpty().map { canvasPoint: Offset ->
            getMapPoint(canvasPoint.packedValue, canvasWidth, canvasHeight, mapOrigin, lngW, lngH)
        }
    }

    private fun getMapPoint(
        canvasPoint: Long,
        canvasWidthPx: Float,
        canvasHeightPx: Float,
        mapOrigin: LatLng,
        mapWidth: Double,
        mapHeight: Double
    ): LatLng {
        // Unpack the x and y floats from the packed Offset value
        val canvasX = Float.fromBits((canvasPoint shr 32).toInt())
        // The low 32 bits hold y and the high 32 bits hold x.
        val canvasY = Float.fromBits((canvasPoint and 0xFFFFFFFF).toInt())

        val xPercent: Float = canvasX / canvasWidthPx // x percentage across the page from 0 to 1
        // A zero canvas width or height makes these values infinite or NaN.
        val yPercent: Float = canvasY / canvasHeightPx // y percentage down the page from 0 to 1

        // Do this based upon x percent y percent
        val latPoint: Double = mapOrigin.latitude - (yPercent * mapHeight)
        val lngPoint: Double = mapOrigin.longitude + (xPercent * mapWidth)

        return LatLng(latPoint, lngPoint)
    }
}
