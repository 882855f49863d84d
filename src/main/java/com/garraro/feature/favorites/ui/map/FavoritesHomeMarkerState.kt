package com.garraro.feature.favorites.ui.map

import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.feature.search.data.map.map.model.CombinedMarkerState
import com.garraro.android.feature.search.ui.map.map.viewModel.SoldPinsLevel

/**
 * State of the favorites home map markers.
 *
 * - Loading: before any marker data is available
 * - Ready: after marker data is loaded
 */
sealed class FavoritesHomeMarkerState {

    /** Marker data has not yet been loaded. */
    data object Loading : FavoritesHomeMarkerState()

    /**
     * Marker data is ready. Carries the full combined marker state list, the number of homes,
     * the current [soldPinsLevel] and the underlying [homes] list (empty by default).
     */
    data class Ready(
        val combinedMarkerStates: List<CombinedMarkerState>,
        val homesCount: Int,
        val soldPinsLevel: SoldPinsLevel,
        val homes: List<GISHome> = emptyList(),
    ) : FavoritesHomeMarkerState()
}
