/*
 * Returns the map's visible region as LatLngBounds. It gives null when the camera state is not
 * Ready or when no projection is available.
 */
package com.garraro.android.feature.search.ui.map.map.logic

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.feature.search.ui.map.map.viewModel.MapCameraState
import com.garraro.android.feature.search.ui.map.map.viewModel.MapCameraStateHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCurrentLatLngBoundsOrNull @Inject constructor(
    private val mapCameraStateHolder: MapCameraStateHolder,
) {

    suspend operator fun invoke(): LatLngBounds? {
        // Any state other than Ready returns null before switching threads.
        val ready = mapCameraStateHolder.state.value as? MapCameraState.Ready ?: return null
        // The projection is read on the main thread.
        val projection = withContext(Dispatchers.Main) { ready.cameraPositionState.projection }
        // Safe calls turn a missing projection or visible region into null.
        return projection?.visibleRegion?.latLngBounds
    }
}
