/*
 * Updates the active search's regions and its gisPolygon parameter from a new region list, and
 * turns draw-your-own search off. If regions remain, the polygon comes from the combined bounds of
 * all their points. If the list is empty, regions are cleared and the polygon comes from viewport
 * bounds that are looked up before the parameters are edited.
 */
package com.garraro.android.feature.search.ui.map.logic

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.feature.search.data.logic.ApplyToActiveSearchParameters
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.data.map.map.logic.GetDefaultCameraPositionState
import com.garraro.android.feature.search.ui.map.map.logic.GetCurrentLatLngBoundsOrNull
import com.garraro.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class SetActiveSearchRegions @Inject constructor(
    private val mapUtility: MapUtility,
    private val applyToActiveSearchParameters: ApplyToActiveSearchParameters,
    private val getCurrentLatLngBoundsOrNull: GetCurrentLatLngBoundsOrNull,
    private val getLastSavedLatLngBounds: GetLastSavedLatLngBoundsUseCase,
    private val getDefaultCameraPositionState: GetDefaultCameraPositionState,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
) {

    private val logTag = "SetActiveSearchRegions"

    /**
     * With preferLastKnownBounds set, an empty list first tries the bounds of the regions in the
     * current query, then the current camera bounds, then the saved bounds, then the default
     * camera's visible region. Without it, the first step is skipped.
     */
    suspend operator fun invoke(
        newRegions: List<Region>,
        preferLastKnownBounds: Boolean = false,
    ) {
        // Bounds are only needed when all regions are removed; fall back through the known sources
        val visibleRegionBounds: LatLngBounds? = when {
            newRegions.isNotEmpty() -> null
            preferLastKnownBounds -> getLastUsedRegionBounds()
                ?: getCurrentLatLngBoundsOrNull()
                ?: getLastSavedLatLngBounds()
                ?: getDefaultCameraPositionState.invoke().projection?.visibleRegion?.latLngBounds
            else -> getCurrentLatLngBoundsOrNull()
                ?: getLastSavedLatLngBounds()
                ?: getDefaultCameraPositionState.invoke().projection?.visibleRegion?.latLngBounds
        }

        // Both paths end by returning true from the edit lambda, including the early return when
        // no bounds were found.
        applyToActiveSearchParameters { params ->
            params.setIsDrawYourOwnSearch(false, null, null)
            val gisPolygonValue: String
            if (newRegions.isEmpty()) {
                params.clearAllRegions()
                // When every fallback yields null, the regions stay cleared but gisPolygon is left
                // unchanged.
                if (visibleRegionBounds == null) {
                    Logger.w(logTag, "deleted last region but failed to get visible region for new viewport")
                    return@applyToActiveSearchParameters true
                }
                gisPolygonValue = mapUtility.serializeBoundsToString(visibleRegionBounds)
            } else {
                params.regions = newRegions.toMutableList()
                val newPoints = newRegions.flatMap { it.polygon }
                val bounds = mapUtility.getMultiPolyBounds(newPoints)
                gisPolygonValue = mapUtility.serializeBoundsToString(bounds)
                params[SearchQueryParam.gisPolygon] = gisPolygonValue
            }

            params[SearchQueryParam.gisPolygon] = gisPolygonValue
            true
        }
    }

    /**
     * Returns null when the query flow emits nothing or the query has no regions; otherwise
     * returns bounds covering every polygon point of all those regions.
     */
    private suspend fun getLastUsedRegionBounds(): LatLngBounds? {
        val regions = getCurrentQueryUseCase().firstOrNull()?.params?.regions.orEmpty()
        if (regions.isEmpty()) return null

        val newPoints = regions.flatMap { it.polygon }
        return mapUtility.getMultiPolyBounds(newPoints)
    }
}
