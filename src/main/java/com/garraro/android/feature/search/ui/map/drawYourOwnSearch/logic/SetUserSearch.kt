/*
 * Turns a user's map search (a drawn shape, the visible viewport or chosen regions) into a new
 * search query and returns its id. Each branch takes the first emission of the current query,
 * edits its params in place, then passes the query type and those params to createNewQuery. Closed
 * drawings with many points are thinned with PolyUtil before they are serialized.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.feature.search.data.logic.CreateNewQuery
import com.garraro.android.feature.search.data.logic.GetOrCreateCurrentQuery
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class SetUserSearch @Inject constructor(
    private val getOrCreateCurrentQuery: GetOrCreateCurrentQuery,
    private val createNewQuery: CreateNewQuery,
    private val mapUtility: MapUtility,
) {

    companion object {
        // A simplified polygon with fewer points than this is discarded
        const val DYOS_SIMPLIFICATION_MIN_SIZE = 4

        // If we have a closed polygon with this many or more points, run DYOS simplification
        const val DYOS_SIMPLIFICATION_POLYGON_THRESHOLD = 10

        // DYOS simplification tolerance
        const val DYOS_SIMPLIFICATION_TOLERANCE_METERS = 20.0
    }

    /**
     * The when is exhaustive over the sealed type, so a new UserSearch subtype will not compile
     * until it gets a branch here.
     */
    suspend operator fun invoke(userSearch: UserSearch): Long =
        when (userSearch) {
            is UserSearch.DrawYourOwn -> execute(userSearch)
            is UserSearch.MapViewport -> execute(userSearch)
            is UserSearch.Regions -> execute(userSearch)
        }

    private suspend fun execute(userSearch: UserSearch.DrawYourOwn): Long {
        // Only the first emission is taken, so later changes to the current query are not seen.
        val query = getOrCreateCurrentQuery().first()
        val params = query.params

        val pointsToBeSerialized =
            simplifyPolygon(userSearch.polygon)

        // The simplified points are serialized, not the raw drawing.
        params.setIsDrawYourOwnSearch(
            true,
            mapUtility.serializePolygonToString(pointsToBeSerialized),
            userSearch.bounds)
        params.setIsDrawYourOwnSearch()
        return createNewQuery(query.type, params = params).id
    }

    /*
    * Only a closed polygon is simplified; open lines are returned as drawn
    * */
    private fun simplifyPolygon(polygon: List<LatLng>): List<LatLng>{

        // A closed shape repeats its first point at the end, and first() throws if the polygon is
        // empty.
        if (polygon.first() != polygon.last())
            return polygon

        if (polygon.size < DYOS_SIMPLIFICATION_POLYGON_THRESHOLD)
            return polygon

        // For example, a closed 12-point drawing that simplifies to 3 points fails the size check,
        // so the original 12 points are kept; a null result also falls back to them.
        return PolyUtil.simplify(ArrayList(polygon), DYOS_SIMPLIFICATION_TOLERANCE_METERS)?.takeIf {
            it.size >= DYOS_SIMPLIFICATION_MIN_SIZE
        } ?: polygon
    }

    private suspend fun execute(userSearch: UserSearch.MapViewport): Long {
        val query = getOrCreateCurrentQuery().first()
        val params = query.params

        val bb = mapUtility.serializeBoundsToString(userSearch.bounds)
        params.set(SearchQueryParam.gisPolygon, bb)

        if(userSearch.setIsNotDyos) {
            params.setIsDrawYourOwnSearch(false, null, null)
        }
        return createNewQuery(query.type, params = params, savedSearchId = userSearch.savedSearchId).id
    }

    private suspend fun execute(userSearch: UserSearch.Regions): Long {
        val query = getOrCreateCurrentQuery().first()
        val params = query.params
        // Regions replace both a drawn shape and any earlier regions, so the flag is cleared and
        // the list emptied before adding.
        params.setIsDrawYourOwnSearch(false, null, null)
        params.clearAllRegions()
        for(region in userSearch.regions) {
            params.addRegion(region)
        }
        return createNewQuery(query.type, params = params).id
    }
}
