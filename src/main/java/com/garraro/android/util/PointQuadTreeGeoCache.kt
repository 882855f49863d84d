/*
 * Caches map search results in a quad tree spanning the whole globe, with latitude as x and
 * longitude as y, and wraps each result with its insertion time and time to live. Inserting
 * replaces any entry with the same id, so re-inserting refreshes its expiry. No timer removes
 * expired entries; they leave the tree and the count only when a search's box reaches them.
 * Polygon search first narrows by the polygon's bounding box, then tests each hit against the
 * polygon itself.
 */
package com.garraro.android.util

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.util.GeoCache
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.PolyUtil
import com.google.maps.android.quadtree.PointQuadTree
import com.google.maps.android.geometry.Bounds
import com.google.maps.android.geometry.Point
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.home.MappableSearchResult
import java.time.Duration
import java.time.Instant

class PointQuadTreeGeoCache<MappableItem : MappableSearchResult> : GeoCache<MappableItem> {
    private val quadTree: PointQuadTree<CacheItem> = PointQuadTree(MIN_LATITUDE, MAX_LATITUDE, MIN_LONGITUDE, MAX_LONGITUDE)
    /**
     * Kept alongside the tree so size() needs no traversal; it can still include expired entries
     * that no search has reached yet.
     */
    private var itemCount = 0

    override fun insert(item: MappableItem, ttl: Duration) {
        val cacheItem = CacheItem(item, ttl)
        // Scans the full globe for an entry equal to the new one, which CacheItem defines as
        // having the same item id, so each insert walks the whole tree.
        val existing = quadTree.search(Bounds(MIN_LATITUDE, MAX_LATITUDE, MIN_LONGITUDE, MAX_LONGITUDE))
            .firstOrNull { it == cacheItem }
        if (existing != null && quadTree.remove(existing)) {
            itemCount--
        }

        quadTree.add(cacheItem)
        itemCount++
    }

    override fun insertAll(items: Collection<MappableItem>, ttl: Duration) {
        for (item in items) {
            insert(item, ttl)
        }
    }

    override fun size(): Int {
        return itemCount
    }

    override fun clear() {
        quadTree.clear()
        itemCount = 0
    }

    override fun search(latLngBounds: LatLngBounds): List<MappableItem> {
        val south = latLngBounds.southwest.latitude
        val north = latLngBounds.northeast.latitude
        val west = latLngBounds.southwest.longitude
        val east = latLngBounds.northeast.longitude
        // A box crossing the antimeridian has west greater than east, e.g. west 170 and east -170,
        // and is split into 170..180 and -180..-170.
        val boundsList = if (west <= east) {
            listOf(Bounds(south, north, west, east))
        } else {
            listOf(Bounds(south, north, west, MAX_LONGITUDE), Bounds(south, north, MIN_LONGITUDE, east))
        }

        val (items, invalidItems) = boundsList.flatMap { quadTree.search(it) }
            .partition { it.isValid() }

        // clear out old items
        invalidItems.forEach {
            quadTree.remove(it)
        }
        itemCount -= invalidItems.size

        return items.map {
            it.item
        }
    }

    override fun search(polys: List<List<LatLng>>): List<MappableItem> {
        val results = ArrayList<MappableItem>()

        val validPolys = polys
            .filter {
                // polygons with less than 3 points are not valid polygons
                it.size >= 3
            }

        // An item inside several overlapping polygons is added once for each of them.
        validPolys.forEach { poly ->
            // get bounding box of this poly
            val boundsBuilder = LatLngBounds.builder()
            poly.forEach {
                boundsBuilder.include(it)
            }
            val bounds = boundsBuilder.build()

            // get all the markers in the bounding box
            val markers = search(bounds)

            // check which items are actually in the polygon
            markers.forEach {
                // The final true makes the edges between the polygon's points geodesic.
                val isInPoly = PolyUtil.containsLocation(toLatLng(it.geoPoint), poly, true)
                if (isInPoly) results.add(it)
            }
        }

        return results
    }

    /**
     * A missing geoPoint maps to 0,0, so such items are stored and found at that point.
     */
    private fun toPoint(geoPoint: GeoPoint?): Point {
        return Point(
            geoPoint?.latitude ?: 0.0,
            geoPoint?.longitude ?: 0.0
        )
    }

    private fun toLatLng(geoPoint: GeoPoint?): LatLng {
        return LatLng(
            geoPoint?.latitude ?: 0.0,
            geoPoint?.longitude ?: 0.0
        )
    }

    private inner class CacheItem(
        val item: MappableItem,
        val timeToLive: Duration,
        var insertionTime: Instant = Instant.now()
    ) : PointQuadTree.Item {
        fun isValid(): Boolean {
            // An entry is valid only strictly before insertion time plus TTL, so one with a
            // five-minute TTL is already expired at exactly five minutes.
            val expirationTime = insertionTime.plus(timeToLive)
            return expirationTime.isAfter(Instant.now())
        }

        override fun getPoint(): Point {
            return toPoint(item.geoPoint)
        }

        /**
         * Equality and hash use only item.id, so a new wrapper with a fresh insertion time still
         * matches the stored entry.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            val otherItem = (other as PointQuadTreeGeoCache<*>.CacheItem).item
            return item.id == otherItem.id
        }

        override fun hashCode(): Int {
            return item.id.hashCode()
        }
    }

    companion object {
        private const val MIN_LATITUDE = -90.0
        private const val MAX_LATITUDE = 90.0
        private const val MIN_LONGITUDE = -180.0
        private const val MAX_LONGITUDE = 180.0
    }
}
