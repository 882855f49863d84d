/*
 * Models a user's search area as a closed set of cases: chosen regions, regions with a viewport
 * string, the map viewport alone, or a drawn polygon.
 */
package com.garraro.android.core.feature.homesearch

import com.garraro.android.core.model.Region

sealed class UserSearchType {
    data class RegionSearch(
        val regions: List<Region> = emptyList()
    ) : UserSearchType()

    data class RegionSearchWithPan(
        val regions: List<Region> = emptyList(),
        val currentViewport: String
    ) : UserSearchType()

    data class MapViewPortSearch(
        val currentViewport: String = ""
    ) : UserSearchType()

    data class DrawYourOwnSearch(
        val dyosPolygon: String = "",
        val currentViewport: String = ""
    ) : UserSearchType()

    /**
     * Only the two region cases carry regions, so viewport and drawn searches give an empty list.
     */
    fun getCurrentRegions(): List<Region> = when (this) {
        is RegionSearch -> this.regions
        is RegionSearchWithPan -> this.regions
        is MapViewPortSearch -> emptyList()
        is DrawYourOwnSearch -> emptyList()
    }
}
