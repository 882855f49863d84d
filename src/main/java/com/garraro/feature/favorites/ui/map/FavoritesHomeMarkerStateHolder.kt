package com.garraro.feature.favorites.ui.map

import android.content.Context

import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.feature.search.data.map.map.model.CombinedMarkerState
import com.garraro.android.feature.search.ui.map.map.graphics.MarkerBitmapCache
import com.garraro.android.feature.search.ui.map.map.logic.RenderSmallMarkerText
import com.garraro.android.feature.search.ui.map.map.viewModel.SoldPinsLevel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * State holder for the favorites home map markers.
 *
 * [Mutation.SetMarkers] replaces the marker list, [Mutation.SetSoldPinsLevel] changes the
 * sold pins level of the current Ready state, and [Mutation.UpdateMarkerSelection] re-renders
 * the affected markers through [reduceAsync].
 */
class FavoritesHomeMarkerStateHolder @Inject constructor() {

    /**
     * The state starts as Loading, so a SetSoldPinsLevel sent before the first SetMarkers has no
     * effect and the level starts at NONE.
     */
    private val _state = MutableStateFlow<FavoritesHomeMarkerState>(FavoritesHomeMarkerState.Loading)
    val state: StateFlow<FavoritesHomeMarkerState> = _state

    /**
     * Mutations of the marker state.
     *
     * [SetMarkers]: replaces the full marker state list.
     * [SetSoldPinsLevel]: applies [copy(soldPinsLevel = …)] on the current Ready state.
     * [UpdateMarkerSelection]: updates the selection of the markers and rebuilds their bitmaps.
     */
    sealed class Mutation {
        /**
         * Replaces the full marker state list with freshly built pins.
         * [homes] carries the underlying GISHome list.
         */
        data class SetMarkers(
            val markers: List<CombinedMarkerState>,
            val homesCount: Int,
            val homes: List<GISHome>,
        ) : Mutation()

        /**
         * Updates [FavoritesHomeMarkerState.Ready.soldPinsLevel], keeping the marker list.
         * No-op if current state is [FavoritesHomeMarkerState.Loading].
         */
        data class SetSoldPinsLevel(val soldPinsLevel: SoldPinsLevel) : Mutation()

        /**
         * Selection-state update — carries resource deps ([context], [markerBitmapCache],
         * [renderSmallMarkerText]) to rebuild BitmapDescriptors inline.
         *
         * Always pass through [reduceAsync] — never through [reduce]. [propertyId] selects the
         * tapped marker.
         */
        data class UpdateMarkerSelection(
            val propertyId: Long,
            val context: Context,
            val markerBitmapCache: MarkerBitmapCache,
            val renderSmallMarkerText: RenderSmallMarkerText,
        ) : Mutation()
    }

    /**
     * Synchronous reducer for non-bitmap mutations.
     * [Mutation.UpdateMarkerSelection] must not be routed here — see [reduceAsync].
     */
    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.SetMarkers -> _state.update { current ->
                // Keep the current sold pins level; fall back to NONE while loading.
                val currentLevel = (current as? FavoritesHomeMarkerState.Ready)?.soldPinsLevel
                    ?: SoldPinsLevel.NONE
                // homesCount is stored as given and never checked against homes.size or the marker
                // count.
                FavoritesHomeMarkerState.Ready(
                    combinedMarkerStates = mutation.markers,
                    homesCount = mutation.homesCount,
                    soldPinsLevel = currentLevel,
                    homes = mutation.homes,
                )
            }

            is Mutation.SetSoldPinsLevel -> _state.update { current ->
                // Only the sold pins level changes, the marker list stays as it is.
                if (current is FavoritesHomeMarkerState.Ready) {
                    current.copy(soldPinsLevel = mutation.soldPinsLevel)
                } else {
                    // Returning the same instance leaves the flow without a new emission.
                    current
                }
            }

            is Mutation.UpdateMarkerSelection -> {
                // BitmapDescriptor generation suspends, so this mutation must go through reduceAsync().
                throw IllegalStateException("UpdateMarkerSelection must be called via reduceAsync")
            }
        }
    }

    /**
     * Suspending reducer for mutations that need bitmap generation.
     *
     * Markers containing [Mutation.UpdateMarkerSelection.propertyId] become selected and viewed,
     * previously selected markers are deselected; only these get a new BitmapDescriptor.
     * The transform may run again when the compare-and-set fails.
     */
    suspend fun reduceAsync(mutation: Mutation.UpdateMarkerSelection) {
        // A Loading state is returned unchanged, so a tap before the first SetMarkers is dropped
        // rather than queued.
        _state.update { current ->
            val ready = current as? FavoritesHomeMarkerState.Ready ?: return@update current
            val updated = ready.combinedMarkerStates.map { markerState ->
                val selected = mutation.propertyId in markerState.customMarkerState.propertyIdsInMarker
                // Only markers that become selected or were selected before are rebuilt. All
                // others keep their existing bitmap, so each tap creates at most a few
                // descriptors.
                if (selected || markerState.customMarkerState.selected) {
                    val newState = markerState.customMarkerState.copy(
                        selected = selected,
                        viewed = if (selected) true else markerState.customMarkerState.viewed,
                    )
                    val desc = mutation.markerBitmapCache.getBitmapDescriptor(
                        mutation.context,
                        newState,
                        mutation.renderSmallMarkerText(),
                        true,
                    )
                    markerState.copy(bitmapDescriptor = desc, customMarkerState = newState)
                } else {
                    markerState
                }
            }
            // If no marker changed, the new Ready equals the old one, and StateFlow emits nothing
            // for an equal value.
            ready.copy(combinedMarkerStates = updated)
        }
    }
}
