package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.searchparams.SearchParameters
import com.google.android.gms.maps.model.LatLng

/**
 * New default search parameters start on the map around target: their viewport is the area the
 * nearest-homes search uses around that point. Returns the same parameters for chaining.
 */
fun SearchParameters.applyMapDefaults(mapUtility: MapUtility, target: LatLng): SearchParameters {
    setSearchViewport(mapUtility.getBoundsForNearestHomesSearchCloser(target))
    return this
}
