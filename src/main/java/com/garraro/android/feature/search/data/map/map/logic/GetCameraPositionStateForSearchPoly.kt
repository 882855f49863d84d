/*
 * Builds a camera state for the Home search by starting from the default state and framing it on
 * the bounds stored in the current query's poly parameter. Any missing step leaves the default
 * camera unchanged.
 */
package com.garraro.android.feature.search.data.map.map.logic

import com.google.maps.android.compose.CameraPositionState
import com.garraro.android.core.map.MapUtility
import com.garraro.android.feature.search.data.logic.GetSearchResultsByQueryKey
import com.garraro.android.feature.search.data.repo.SearchKey
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class GetCameraPositionStateForSearchPoly @Inject constructor(
    private val getSearchResultsByQueryKey: GetSearchResultsByQueryKey,
    private val getDefaultCameraPositionState: GetDefaultCameraPositionState,
    private val updateCameraPosition: UpdateCameraPosition,
    private val mapUtility: MapUtility,
) {
    suspend operator fun invoke(paddingDp: Double): CameraPositionState {
        // This same object is the one returned on every path.
        val cameraPositionState = getDefaultCameraPositionState()

        // firstOrNull yields null if the flow completes without emitting, so the default camera is
        // returned.
        val searchResults = getSearchResultsByQueryKey(SearchKey.Home).firstOrNull() ?: return cameraPositionState

        val bounds = mapUtility.deserializeCoordinateBounds(searchResults.query.params.poly)

        // A poly that cannot be turned into bounds gives null, and the camera stays at its
        // default.
        if (bounds != null) {
            updateCameraPosition(cameraPositionState, bounds, paddingDp)
        }

        return cameraPositionState
    }
}
