/*
 * Moves or animates a Compose map camera so that it fits the given bounds with padding. Camera
 * errors are logged and not rethrown, so callers carry on either way.
 */
package com.garraro.android.feature.search.data.map.map.logic

import android.util.Log
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.garraro.android.uikit.util.DisplayUtil
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCameraPosition @Inject constructor(
    val displayUtil: DisplayUtil
) {
    companion object {
        private const val TAG = "UpdateCameraPosition"
    }

    suspend operator fun invoke(
        cameraPositionState: CameraPositionState,
        latLngBounds: LatLngBounds,
        paddingDp: Double = 0.0,
        animate: Boolean
    ) {
        // The padding is cut to a whole number of dp before it is converted to pixels, so 16.7 dp
        // is treated as 16 dp.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            latLngBounds,
            displayUtil.convertDpToPixel(paddingDp.toInt())
        )
        // The camera is moved on the main dispatcher, because calls that change a Google map must
        // run on the main thread.
        withContext(Dispatchers.Main) {
            try {
                if (animate) {
                    // The animation runs for 800 ms and suspends until it finishes or is
                    // interrupted.
                    cameraPositionState.animate(cameraUpdate, durationMs = 800)
                } else {
                    cameraPositionState.move(cameraUpdate)
                }
            } catch (e: CancellationException) {
                Log.w(TAG, "Camera animation cancelled - possibly due to a touch event", e)
            } catch (e: Exception) {
                Log.e(TAG, "Unexpected error during camera animation", e)
            }
        }
    }
}
