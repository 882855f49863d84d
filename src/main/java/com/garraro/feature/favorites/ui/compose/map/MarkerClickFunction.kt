package com.garraro.feature.favorites.ui.compose.map

import com.google.android.gms.maps.model.Marker
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState
import com.garraro.feature.favorites.ui.map.FavoritesHomeMarkerViewModel

/** Alias replacement for `viewModel::onMarkerClick` — a `KFunction2` reference with a Boolean return. */
internal class MarkerClickFunction(
    private val viewModel: FavoritesHomeMarkerViewModel,
) : (Marker, CustomMarkerState) -> Boolean {
    /**
     * The view model's Boolean result is returned unchanged, so the caller sees exactly its
     * answer.
     */
    override fun invoke(p1: Marker, p2: CustomMarkerState) =
        viewModel.onMarkerClick(p1, p2)
}
