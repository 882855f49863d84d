/*
 * Builds and converts map geometry for the search screen. It parses coordinate strings into LatLng
 * lists, and makes LatLngBounds from a region's polygon, from a padded point, from a widened
 * viewport, or from a square around a search center. The square corners come from the injected
 * SphericalUtility, offset from the center along the diagonals. No state is kept between calls.
 */
package com.garraro.android.core.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.model.Region
import com.garraro.android.logging.Logger
import javax.inject.Inject
import kotlin.math.sqrt

class MapUtility @Inject constructor(
    private val sphericalUtility: SphericalUtility,
) {

    private val logTag: String = "MapUtility"

    /**
     * These one-line members pass their arguments to MapUtil and return its result unchanged.
     */
    fun parseMultiPolyWkt(polygon: String): List<List<LatLng>> = MapUtil.parseMultiPolyWkt(polygon)
    fun isValidPolygonList(multiPolygon: List<List<LatLng>>): Boolean = MapUtil.isValidPolygonList(multiPolygon)
    fun getMultiPolyBounds(multiPolygon: List<List<LatLng>>): LatLngBounds = MapUtil.getMultiPolyBounds(multiPolygon)
    fun calculateSquaredDistance(first: LatLng, second: LatLng): Long = MapUtil.calculateSquaredDistance(first, second)
    fun serializeBoundsToString(latLngBounds: LatLngBounds): String = MapUtil.serializeBoundsToString(latLngBounds)
    fun deserializeCoordinateBounds(coordinates: String?): LatLngBounds? = MapUtil.deserializeCoordinateBounds(coordinates)
    fun multiPolygonInBounds(bounds: LatLngBounds, multiPolygon: List<List<LatLng>>): Boolean =
        MapUtil.multiPolygonInBounds(bounds, multiPolygon)

    /**
     * Deserializes a comma separated list of space separated coordinate pairs into a list of LatLngs.
     * Returns an empty list if any pair can't be parsed.
     */
    fun deserializeStringToBounds(bounds: String): List<LatLng> {
        val result = mutableListOf<LatLng>()
        // For example, "-122.4 37.7,-122.5 37.8" gives two points. The first token of each pair is
        // used as longitude and the second as latitude.
        bounds.split(",").forEach { bound ->
            val latLng = bound.split(" ").let {
                if (it.size == 2) {
                    val lngValue = it[1].toDoubleOrNull()
                    val latValue = it[0].toDoubleOrNull()
                    if (lngValue != null && latValue != null) {
                        LatLng(lngValue, latValue)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } ?: run {
                // A single malformed pair, such as one with three tokens or a non-number, makes
                // the whole result empty instead of partial.
                Logger.w(logTag, "failed to parse invalid DYOS string: $bounds")
                return emptyList()
            }
            result.add(latLng)
        }
        return result
    }

    fun boundsFromRegion(region: Region): LatLngBounds {
        val latLngBounds = LatLngBounds.builder()
        // Every point of every ring is included. If the region has no points at all,
        // LatLngBounds.Builder.build throws IllegalStateException.
        region.polygon.forEach { point ->
            point.forEach {
                latLngBounds.include(it)
            }
        }
        return latLngBounds.build()
    }

    fun serializePolygonToString(polygon: List<LatLng>): String = MapUtil.serializePolygonToString(polygon)

    /**
     * Padding is in degrees, added to both axes. For example, point (10, 20) with padding 1 gives
     * southwest (9, 19) and northeast (11, 21).
     */
    fun makeBoundsFromPoint(point: LatLng, padding: Float): LatLngBounds {
        val builder = LatLngBounds.builder()
        return builder.apply {
            include(
                LatLng(
                    point.latitude + padding,
                    point.longitude + padding,
                ),
            )
            include(
                LatLng(
                    point.latitude - padding,
                    point.longitude - padding,
                ),
            )
        }.build()
    }

    /** Corners of the square that will be used for the search coordinates
     *
     *    v 45 degrees
     *    --------
     *    |      |
     *    | H  R | <> Radius
     *    |      |
     *    --------
     *
     *    v 225 Degrees
     */
    fun getBoundsForNearestHomesSearchCloser(center: LatLng): LatLngBounds {
        // Multiplying the radius by √2 reaches the corner of a square whose half-side is the
        // radius: 1609.34 × 1.414 ≈ 2276 m. Headings 225 and 45 give the southwest and northeast
        // corners.
        val radiusCornerToHome = NEARBY_SEARCH_MAX_RADIUS_CLOSER * sqrt(2.0)

        val southwestPoint = sphericalUtility.computeOffset(center, radiusCornerToHome, 225.0)
        val northeastPoint = sphericalUtility.computeOffset(center, radiusCornerToHome, 45.0)

        return LatLngBounds(southwestPoint, northeastPoint)
    }

    /**
     * The same square as getBoundsForNearestHomesSearchCloser, around NEARBY_SEARCH_MAX_RADIUS (8
     * miles).
     */
    fun getBoundsForNearestHomesSearch(center: LatLng): LatLngBounds {
        // For example, 12875 × 1.414 ≈ 18208 m from the center to each corner.
        val radiusCornerToHome = NEARBY_SEARCH_MAX_RADIUS * sqrt(2.0)
        return LatLngBounds(
            sphericalUtility.computeOffset(center, radiusCornerToHome, 225.0),
            sphericalUtility.computeOffset(center, radiusCornerToHome, 45.0)
        )
    }

    /**
     * Padding is in degrees on every side. For example, bounds (0, 0)–(1, 1) with padding 0.5
     * become (−0.5, −0.5)–(1.5, 1.5).
     */
    fun expandViewPort(viewPort: LatLngBounds, padding: Double): LatLngBounds {
        val northeast = viewPort.northeast
        val southwest = viewPort.southwest

        val newNortheast = LatLng(
            northeast.latitude + padding,
            northeast.longitude + padding,
        )

        val newSouthwest = LatLng(
            southwest.latitude - padding,
            southwest.longitude - padding,
        )

        return LatLngBounds.builder().include(newNortheast).include(newSouthwest).build()
    }

    companion object {
        const val NEARBY_SEARCH_MAX_RADIUS = 12875.0 // 8 miles
        /**
         * Used as the half-side of the square that getBoundsForNearestHomesSearchCloser builds.
         */
        const val NEARBY_SEARCH_MAX_RADIUS_CLOSER = 1_609.34 // radius we use to search for homes in NearbyHomes
        // distance of the radius from center to edge in meters
    }
}
