/*
 * Holds the three kinds of map search that SetUserSearch turns into a query: a drawn polygon with
 * its bounds, a viewport with optional flags, or a list of regions.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.model.Region

sealed class UserSearch {
    data class DrawYourOwn(
        val polygon: List<LatLng>,
        val bounds: LatLngBounds,
    ) : UserSearch()

    data class MapViewport(
        val bounds: LatLngBounds,
        val setIsNotDyos: Boolean = false,
        val savedSearchId: String? = null
    ) : UserSearch()

    data class Regions(
        val regions: List<Region>
    ) : UserSearch()
}
