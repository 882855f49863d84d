/*
 * Draws the current set of map markers from HomeMarkerViewModel state. The first overload collects
 * the view model's state and takes the combined marker states only when that state is Ready. It
 * then passes them, with a stable click handler, to the second overload. The second overload works
 * out a stacking order and an anchor for each marker, binds the click handler to that marker's
 * state, and hands it to MapMarker. After a non-empty list is shown, it reports back through
 * onMarkersRendered.
 */
package com.garraro.android.feature.search.ui.map.map.compose.marker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.viewmodel.compose.viewModel

import com.google.android.gms.maps.model.Marker
import com.garraro.android.feature.search.data.map.map.model.CombinedMarkerState
import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerState
import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerViewModel
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState

/**
 * Draw all current map markers
 */
@Composable
internal fun MapMarkers(
    onMarkersRendered: () -> Unit,
) {
    val homeMarkerViewModel: HomeMarkerViewModel = viewModel()
    val homeMarkerState by homeMarkerViewModel.getState().collectAsState()
    // Any state other than Ready gives an empty list, so nothing is drawn and onMarkersRendered is
    // not called.
    val combinedMarkerStates = (homeMarkerState as? HomeMarkerState.Ready)?.combinedMarkerStates.orEmpty()

    // Remembering the method reference keeps the same function object across recompositions, so
    // the per-marker remember below, keyed on onMarkerClick, keeps its lambdas.
    val onMarkerClick = remember(homeMarkerViewModel) { homeMarkerViewModel::onMarkerClick }
    MapMarkers(
        onMarkerClick = onMarkerClick,
        onMarkersRendered = onMarkersRendered,
        combinedMarkerStates = combinedMarkerStates
    )
}

@Composable
internal fun MapMarkers(
    onMarkerClick: (Marker, CustomMarkerState) -> Boolean,
    onMarkersRendered: () -> Unit,
    combinedMarkerStates: List<CombinedMarkerState>
) {
    combinedMarkerStates.forEach { combinedMarkerState ->

        val customMarkerState = combinedMarkerState.customMarkerState
        // Selection overrides defaultToDot, so a selected marker always draws as a full marker.
        val isDotState = customMarkerState.defaultToDot && !customMarkerState.selected

        // Drawing order: selected on top, then proxies, then full markers, then dots
        val zIndex = if (customMarkerState.selected) {
            5f
        } else if (customMarkerState.isProxy && !isDotState) {
            4f
        } else if (customMarkerState.isProxy) {
            // Example: an unselected proxy with defaultToDot is a dot and gets 3f, while an
            // unselected non-proxy dot gets 1f, the lowest.
            3f
        } else if (!isDotState) {
            2f
        } else {
            1f
        }

        // Dots are anchored at their center, full markers at their bottom center
        val anchor = Offset(
            x = 0.5f,
            y = if (isDotState) 0.5f else 1f
        )

        // Each marker gets its own closure that forwards its customMarkerState, rebuilt only when
        // the handler or that marker's state changes.
        val customOnMarkerClick: (Marker) -> Boolean =
            remember(onMarkerClick, combinedMarkerState) {
                { marker ->
                    onMarkerClick(marker, combinedMarkerState.customMarkerState)
                }
            }

        MapMarker(
            combinedMarkerState,
            zIndex,
            anchor,
            customOnMarkerClick,
        )
    }
    // The effect restarts whenever the list changes and skips empty lists, so the callback fires
    // once per distinct non-empty marker set.
    LaunchedEffect(combinedMarkerStates) {
        if (combinedMarkerStates.isNotEmpty()) {
            onMarkersRendered()
        }
    }
}
