package com.garraro.android.feature.search.ui.map.map.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Polyline
import com.garraro.android.feature.search.ui.map.compose.MapPolygonOutline
import com.garraro.android.feature.search.ui.map.map.viewModel.RegionsState
import com.garraro.android.feature.search.ui.map.map.viewModel.RegionsViewModel
import com.garraro.android.uikit.compose.ext.toPx

@Composable
fun RegionOutlines() {
    // viewModel() returns the RegionsViewModel held by the nearest ViewModelStoreOwner, so callers
    // under the same owner share one instance.
    val regionsViewModel = viewModel<RegionsViewModel>()
    // Only a ready state carries polylines; anything else draws nothing
    val state by regionsViewModel.state.collectAsState()
    val polylines = (state as? RegionsState.Ready)?.polylines.orEmpty()
    RegionOutlines(polylines)
}

@Composable
private fun RegionOutlines(polylines: List<List<LatLng>>) {
    // Each line is drawn twice with the same points: the highlight at zIndex 1, then the outline
    // at zIndex 2, so the outline always sorts above its highlight.
    polylines.forEach { line ->
        // draw an outer, highlighted outline
        Polyline(
            points = line,
            color = MapPolygonOutline.highlightColor,
            width = MapPolygonOutline.highlightWidthDp.toPx(),
            zIndex = 1f,
        )
        // draw an inner (and higher zIndex) outline for the inside outline (so they sort)
        Polyline(
            points = line,
            color = MapPolygonOutline.outlineColor,
            width = MapPolygonOutline.outlineWidthDp.toPx(),
            zIndex = 1f + 1,
        )
    }
}
