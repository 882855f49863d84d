/*
 * Applies a new region selection to the Home search's active parameters through
 * ApplyToActiveSearchParameters. An empty list clears every region, and a non-empty list stores
 * the regions plus one serialized bounds string covering all of their polygons.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.feature.search.data.repo.SearchKey
import javax.inject.Inject

class SetActiveSearchRegions @Inject constructor(
    private val mapUtility: MapUtility,
    private val applyToActiveSearchParameters: ApplyToActiveSearchParameters,
) {
    suspend operator fun invoke(newRegions: List<Region>) {
        applyToActiveSearchParameters(SearchKey.Home) { params ->
            if (newRegions.isEmpty()) {
                // An empty selection takes this branch, so gisPolygon is not recomputed here.
                params.clearAllRegions()
            } else {
                params.setRegions(newRegions.toMutableList())
                // Every region's polygon points are flattened into one list, so the bounds cover
                // the whole selection, not each region separately.
                mapUtility.getMultiPolyBounds(newRegions.flatMap { it.polygon })
                    .let(mapUtility::serializeBoundsToString)
                    .also { params.set(SearchQueryParam.gisPolygon, it) }
            }
            // The lambda returns true in both branches.
            true
        }
    }
}
