/*
 * Marker taps travel from MapMarkers through a remembered MarkerClickFunction into
 * FavoritesHomeMarkerViewModel, while the marker list comes from the Ready state's
 * combinedMarkerStates.
 */
package com.garraro.feature.favorites.ui.compose.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.garraro.android.feature.search.ui.map.map.compose.marker.MapMarkers
import com.garraro.feature.favorites.ui.map.FavoritesHomeMarkerState
import com.garraro.feature.favorites.ui.map.FavoritesHomeMarkerViewModel

/**
 * The favorites map markers: rendered only while the lifecycle is at least STARTED and the marker
 * state is [FavoritesHomeMarkerState.Ready].
 */
internal class FavoritesMarkersContent(
    private val lifecycleOwner: LifecycleOwner,
    private val favoritesHomeMarkerViewModel: FavoritesHomeMarkerViewModel,
    private val markerState: State<FavoritesHomeMarkerState>,
) {

    @Composable
    fun Content() {
        // Collecting currentStateFlow makes this composable recompose on every lifecycle move, so
        // markers leave the composition on stop and come back on start.
        val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

        if (lifecycleState.isAtLeast(Lifecycle.State.STARTED)) {
            // Reading the value here subscribes this scope to the marker state, so a switch into
            // or out of Ready recomposes.
            val state = markerState.value
            if (state is FavoritesHomeMarkerState.Ready) {
                // Keyed on the view model, so one callback instance survives recompositions and is
                // rebuilt only when the view model changes.
                val onMarkerClick = remember(favoritesHomeMarkerViewModel) {
                    MarkerClickFunction(favoritesHomeMarkerViewModel)
                }
                // No-op callback for the second MapMarkers argument.
                val noOp = remember { {} }
                MapMarkers(
                    onMarkerClick,
                    noOp,
                    state.combinedMarkerStates,
                )
            }
        }
    }
}
