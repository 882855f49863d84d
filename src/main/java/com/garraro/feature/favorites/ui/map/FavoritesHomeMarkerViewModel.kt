package com.garraro.feature.favorites.ui.map

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.Marker
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter
import com.garraro.android.feature.search.data.net.SearchClient
import com.garraro.android.feature.search.ui.map.logic.GetSoldPinsLevelUseCase
import com.garraro.android.feature.search.ui.map.map.graphics.MarkerBitmapCache
import com.garraro.android.feature.search.ui.map.map.logic.GetHomeMarkers
import com.garraro.android.feature.search.ui.map.map.logic.RenderSmallMarkerText
import com.garraro.android.feature.search.ui.map.map.viewModel.SoldPinsLevel
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the marker state of the Favorites map.
 *
 * Manages [FavoritesHomeMarkerState] via [FavoritesHomeMarkerStateHolder] and forwards
 * marker and map clicks to [SearchHomeCardEmitter].
 */

class FavoritesHomeMarkerViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val stateHolder: FavoritesHomeMarkerStateHolder,
    private val getHomeMarkers: GetHomeMarkers,
    private val searchHomeCardEmitter: SearchHomeCardEmitter,
    private val getSoldPinsLevel: GetSoldPinsLevelUseCase,
    private val redfinDispatchers: RedfinDispatchers,
    private val markerBitmapCache: MarkerBitmapCache,
    private val renderSmallMarkerText: RenderSmallMarkerText
) : ViewModel() {

    val state: StateFlow<FavoritesHomeMarkerState>
        get() = stateHolder.state

    private var setHomesJob: Job? = null

    init {
        viewModelScope.launch {
            // This collection lasts as long as viewModelScope, so dismissing a home card clears
            // the marker selection until the ViewModel is cleared.
            searchHomeCardEmitter.event.collect { event ->
                if (event is SearchHomeCardEmitter.Event.HomeCardDismissed) {
                    clearSelection()
                }
            }
        }
    }

    /**
     * Called whenever the Favorites feed refreshes with new data.
     * Converts the GISHome list to the domain Home model, builds the markers off the
     * main thread, and updates the state flow. On failure the markers are cleared.
     */
    fun setHomes(homes: List<GISHome>) {
        setHomesJob?.cancel()
        setHomesJob = viewModelScope.launch(redfinDispatchers.IO) {
            try {
                // Homes that convert to null get no marker, but the count and list passed below
                // still cover every input home. For example, 5 homes with one failed conversion
                // give 4 markers and a count of 5.
                val searchHomes = homes.mapNotNull { home -> home.toSearchHome() }
                val markers = getHomeMarkers(searchHomes)
                ensureActive()
                stateHolder.reduce(
                    FavoritesHomeMarkerStateHolder.Mutation.SetMarkers(
                        markers,
                        homes.size,
                        homes
                    )
                )
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // Any exception while building markers resets markers, count and homes to empty
                // and zero, so no earlier markers stay on the map.
                stateHolder.reduce(
                    FavoritesHomeMarkerStateHolder.Mutation.SetMarkers(
                        emptyList(),
                        0,
                        emptyList()
                    )
                )
            }
        }
    }

    /**
     * Handles a marker click.
     * Updates the selected marker in the background. On a tablet, a single-home marker
     * opens the home details page; otherwise the marker's property ids are presented.
     *
     * Returns true to consume the event so the GoogleMap default behaviour
     * (slide-up info-window) is suppressed.
     */
    fun onMarkerClick(
        marker: Marker,
        customMarkerState: CustomMarkerState
    ): Boolean {
        // A marker whose tag is not a Long changes nothing, but the click is still consumed
        // because the method returns true.
        val propertyId = marker.tag as? Long
        if (propertyId != null) {
            // Redrawing the selection runs on the IO dispatcher, apart from the emitter calls
            // below.
            viewModelScope.launch(redfinDispatchers.IO) {
                stateHolder.reduceAsync(
                    FavoritesHomeMarkerStateHolder.Mutation.UpdateMarkerSelection(
                        propertyId,
                        context,
                        markerBitmapCache,
                        renderSmallMarkerText
                    )
                )
            }
            // The tablet and single-home checks are read before launching, on the caller's thread,
            // so the coroutine only uses those two values.
            val isTablet = DisplayUtil(context).isTablet()
            val isSingleHome = customMarkerState.propertyIdsInMarker.size == 1
            viewModelScope.launch {
                if (isTablet && isSingleHome) {
                    searchHomeCardEmitter.openHomeXdp(
                        propertyId,
                        0,
                        LDPOpenSource.FAVORITES_MAP
                    )
                } else {
                    searchHomeCardEmitter.setPresentedPropertyIds(
                        customMarkerState.propertyIdsInMarker
                    )
                }
            }
        }
        return true
    }

    /**
     * Called on an empty map click.
     * Clears the presented property ids.
     */
    fun onMapClick() {
        viewModelScope.launch {
            searchHomeCardEmitter.setPresentedPropertyIds(emptyList())
        }
    }

    private fun clearSelection() {
        viewModelScope.launch(redfinDispatchers.IO) {
            // This reuses the marker-click selection mutation, passing -1L where a marker tag
            // would go.
            stateHolder.reduceAsync(
                FavoritesHomeMarkerStateHolder.Mutation.UpdateMarkerSelection(
                    -1L,
                    context,
                    markerBitmapCache,
                    renderSmallMarkerText
                )
            )
        }
    }

    /**
     * Updates the sold-pins zoom level displayed in the map.
     */
    fun onZoomLevelChange(zoomLevel: Float) {
        val level = getSoldPinsLevel(zoomLevel)
        // This runs synchronously on the caller's thread, not in a coroutine.
        stateHolder.reduce(FavoritesHomeMarkerStateHolder.Mutation.SetSoldPinsLevel(level))
        // The zoomed-in pins flag is true only at SoldPinsLevel.ALL.
        SearchClient.displayZoomedInPins = level == SoldPinsLevel.ALL
    }
}
