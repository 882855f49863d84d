/*
 * Holds map geometry helpers behind an injectable class. Most methods pass straight to MapUtil,
 * while the rest build values locally. deserializeStringToBounds turns a "lon lat,lon lat" string
 * into points. The other local methods build LatLngBounds from a region's polygon rings, a padded
 * point or a widened viewport, or as a square around a center worked out through the injected
 * SphericalUtility.
 */
package com.garraro.android.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.model.Region
import javax.inject.Inject
import kotlin.math.sqrt

class MapUtility @Inject constructor(private val sphericalUtility: SphericalUtility) {

    fun parseMultiPolyWkt(polygon: String): List<List<LatLng>> {
        return MapUtil.parseMultiPolyWkt(polygon)
    }

    fun isValidPolygonList(multiPolygon: List<List<LatLng>>): Boolean {
        return MapUtil.isValidPolygonList(multiPolygon)
    }

    fun getMultiPolyBounds(multiPolygon: List<List<LatLng>>): LatLngBounds {
        return MapUtil.getMultiPolyBounds(multiPolygon)
    }

    fun calculateSquaredDistance(first: LatLng, second: LatLng): Long {
        return MapUtil.calculateSquaredDistance(first, second)
    }

    fun serializeBoundsToString(latLngBounds: LatLngBounds): String {
        return MapUtil.serializeBoundsToString(latLngBounds)
    }

    fun deserializeCoordinateBounds(coordinates: String?): LatLngBounds? {
        return MapUtil.deserializeCoordinateBounds(coordinates)
    }

    fun multiPolygonInBounds(bounds: LatLngBounds, multiPolygon: List<List<LatLng>>): Boolean {
        return MapUtil.multiPolygonInBounds(bounds, multiPolygon)
    }

    // Format is longitude latitude,longitude latitude,longitude latitude,longitude latitude
    // Where longitude represents the west/east side
    fun deserializeStringToBounds(bounds: String): MutableList<LatLng> {
        val coordinates = bounds.split(",")
        val popularSearchBounds: MutableList<LatLng> = mutableListOf()

        for (coordinate in coordinates) {
            val coordinateSplit = coordinate.split(" ")
            // Each pair is longitude first, so the values are swapped into LatLng's latitude-first
            // order below; for example "-122.4 37.7" becomes LatLng(37.7, -122.4). A space after a
            // comma or a missing half throws.
            val coordinateLong = coordinateSplit[0].toDouble()
            val coordinateLat = coordinateSplit[1].toDouble()

            val latLng = LatLng(coordinateLat, coordinateLong)
            popularSearchBounds.add(latLng)
        }

        return popularSearchBounds
    }

    fun boundsFromRegion(region: Region): LatLngBounds {
        val boundsBuilder = LatLngBounds.builder()
        // map is used only to visit every point of every ring, and build() throws if the region
        // has no points.
        region.polygon.map { list ->
            list.map { latLng ->
                boundsBuilder.include(latLng)
            }
        }
        return boundsBuilder.build()
    }

    fun serializePolygonToString(polygon: MutableList<LatLng>): String {
        return MapUtil.serializePolygonToString(polygon)
    }
    fun makeBoundsFromPoint(point: LatLng, padding: Float): LatLngBounds {
        val boundsBuilder = LatLngBounds.builder()
        // Padding is in degrees on both axes: point (10, 20) with padding 0.5 gives southwest
        // (9.5, 19.5) and northeast (10.5, 20.5).
        boundsBuilder.include(LatLng(point.latitude + padding, point.longitude + padding))
        boundsBuilder.include(LatLng(point.latitude - padding, point.longitude - padding))
        return boundsBuilder.build()
    }

    fun getBoundsForNearestHomesSearch(center: LatLng): LatLngBounds {

        // Offsetting by radius times sqrt(2) along the 225 and 45 degree diagonals puts the
        // southwest and northeast corners about 12875 m from the center on each axis, so the box
        // is a square whose side is twice the radius.
        return LatLngBounds(
            sphericalUtility.computeOffset(
                center,
                NEARBY_SEARCH_MAX_RADIUS * sqrt(2.0),
                225.0
            ),
            sphericalUtility.computeOffset(
                center, NEARBY_SEARCH_MAX_RADIUS * sqrt(2.0),
                45.0
            )
        )
    }

    fun expandViewPort(viewPort: LatLngBounds, padding: Double): LatLngBounds {
        val ne = viewPort.northeast
        val sw = viewPort.southwest
        // Widens every edge by padding degrees, and the builder orders the two corners into a
        // valid box.
        val newNe = LatLng(ne.latitude + padding, ne.longitude + padding)
        val newSw = LatLng(sw.latitude - padding, sw.longitude - padding)

        return LatLngBounds.builder()
            .include(newNe)
            .include(newSw)
            .build()
    }

    companion object {
        // Max distance in meters from the center for a nearby homes search
        const val NEARBY_SEARCH_MAX_RADIUS = 12875.0
    }
}
