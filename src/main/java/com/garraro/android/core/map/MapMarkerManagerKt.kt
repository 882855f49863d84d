/*
 * Deprecated alias naming the iterator type over MapMarkerManager's id-to-marker-pair entries,
 * matching what iteratorMarkers passes.
 */
@file:JvmName("MapMarkerManagerKt")

package com.garraro.android.core.map

import com.google.android.gms.maps.model.Marker
import com.garraro.android.core.model.map.HomeMarker

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
typealias MarkerIterator = MutableIterator<MutableMap.MutableEntry<String, Pair<HomeMarker, Marker>>>
