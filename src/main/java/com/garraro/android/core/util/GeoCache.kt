/*
 * Declares a cache of mappable search results in which each insert carries its own time-to-live.
 * Results are looked up either by a map bounds rectangle or by a list of polygons.
 */
package com.garraro.android.core.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.domain.model.home.MappableSearchResult
import java.time.Duration

interface GeoCache<MappableItem : MappableSearchResult> {
    fun clear()

    fun insert(
        item: MappableItem,
        ttl: Duration,
    )

    fun insertAll(
        items: Collection<MappableItem>,
        ttl: Duration,
    )

    fun search(latLngBounds: LatLngBounds): List<MappableItem>
    fun search(polys: List<List<LatLng>>): List<MappableItem>
    fun size(): Int
}
