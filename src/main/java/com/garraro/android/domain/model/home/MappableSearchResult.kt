/*
 * Describes a search result by id, with an optional geographic point.
 */
package com.garraro.android.domain.model.home

import com.garraro.android.domain.model.GeoPoint

interface MappableSearchResult {
    val id: Long
    val geoPoint: GeoPoint?
}
