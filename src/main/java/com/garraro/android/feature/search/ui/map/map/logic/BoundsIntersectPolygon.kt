/*
 * Tests whether a rectangular LatLngBounds and a polygon overlap. It tries cheap containment
 * checks first: whether any box corner lies inside the polygon (geodesic test), then whether any
 * polygon vertex lies inside the box. Only if both fail does it compare every box edge with every
 * polygon edge, using a planar orientation test on raw latitude and longitude.
 */
package com.garraro.android.feature.search.ui.map.map.logic

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.PolyUtil
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

class BoundsIntersectPolygon @Inject constructor() {

    operator fun invoke(
        bounds: LatLngBounds,
        polygon: List<LatLng>,
    ): Boolean {
        // An empty polygon never overlaps anything.
        if (polygon.isEmpty()) return false
        val corners = getBoundsCorners(bounds)
        // Catches a box lying wholly inside the polygon; the true argument makes containsLocation
        // treat polygon edges as geodesic.
        if (corners.any { PolyUtil.containsLocation(it, polygon, true) }) return true
        // Catches a polygon lying wholly inside the box.
        if (polygon.any { bounds.contains(it) }) return true
        // Edge crossings catch overlaps where neither shape has a point inside the other, such as
        // a thin strip passing through the box.
        val boundsEdges = getBoundsEdges(corners)
        val polygonEdges = getPolygonEdges(polygon)
        return boundsEdges.any { boundsEdge ->
            polygonEdges.any { polyEdge ->
                segmentsIntersect(
                    boundsEdge.first,
                    boundsEdge.second,
                    polyEdge.first,
                    polyEdge.second,
                )
            }
        }
    }

    private fun getBoundsCorners(bounds: LatLngBounds): List<LatLng> {
        val sw = bounds.southwest
        val ne = bounds.northeast
        // Corners run southwest, southeast, northeast, northwest, so consecutive pairs in
        // getBoundsEdges form the four sides.
        return listOf(sw, LatLng(sw.latitude, ne.longitude), ne, LatLng(ne.latitude, sw.longitude))
    }

    private fun getBoundsEdges(corners: List<LatLng>): List<Pair<LatLng, LatLng>> = listOf(
        Pair(corners[0], corners[1]),
        Pair(corners[1], corners[2]),
        Pair(corners[2], corners[3]),
        Pair(corners[3], corners[0])
    )

    // Each vertex is joined to the next one, the last wrapping around to the first.
    private fun getPolygonEdges(polygon: List<LatLng>): List<Pair<LatLng, LatLng>> {
        // With fewer than two vertices there are no edges, so such a polygon can only match
        // through the earlier containment checks.
        if (polygon.size < 2) return emptyList()
        return polygon.indices.map { i ->
            val j = (i + 1) % polygon.size
            polygon[i] to polygon[j]
        }
    }

    private fun segmentsIntersect(a1: LatLng, a2: LatLng, b1: LatLng, b2: LatLng): Boolean {
        val d1 = orientation(a1, a2, b1)
        val d2 = orientation(a1, a2, b2)
        val d3 = orientation(b1, b2, a1)
        val d4 = orientation(b1, b2, a2)
        // General case: each segment's endpoints fall on opposite sides of the other segment.
        if (d1 != d2 && d3 != d4) return true
        // The collinear cases count an endpoint touching the other segment as an intersection.
        if (d1 == 0 && onSegment(a1, b1, a2)) return true
        if (d2 == 0 && onSegment(a1, b2, a2)) return true
        if (d3 == 0 && onSegment(b1, a1, b2)) return true
        if (d4 == 0 && onSegment(b1, a2, b2)) return true
        return false
    }

    // 0 when the three points are collinear, otherwise 1 or 2 depending on the turn direction.
    private fun orientation(p: LatLng, q: LatLng, r: LatLng): Int {
        // Cross product sign with longitude as x and latitude as y; it is compared to 0.0 exactly,
        // so only exactly collinear points give 0.
        val value = (q.longitude - p.longitude) * (r.latitude - q.latitude) -
            (q.latitude - p.latitude) * (r.longitude - q.longitude)
        return when {
            value == 0.0 -> 0
            value > 0.0 -> 1
            else -> 2
        }
    }

    /**
     * Only checks that q lies in the bounding box of p and r, which is enough because
     * segmentsIntersect calls it only for collinear points.
     */
    private fun onSegment(p: LatLng, q: LatLng, r: LatLng): Boolean =
        q.latitude <= max(p.latitude, r.latitude) &&
            q.latitude >= min(p.latitude, r.latitude) &&
            q.longitude <= max(p.longitude, r.longitude) &&
            q.longitude >= min(p.longitude, r.longitude)
}
