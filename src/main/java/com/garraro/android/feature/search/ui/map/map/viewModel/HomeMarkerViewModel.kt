/*
 * Turns search results, home-card dismissals, favorite updates and map gestures into marker
 * intents, passes each intent with the current state to HomeMarkerIntentExecutor, and reduces any
 * returned mutation into HomeMarkerStateHolder, whose state flow the map UI reads. Three
 * collectors start at construction. The search-result collector caches the latest homes and rental
 * flag so a theme change can replay them. Zoom changes skip the executor: they reduce a sold-pins
 * level directly and set a static flag on SearchClient. Viewport bounds are forwarded only when a
 * Bouncer feature is on.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter
import com.garraro.android.feature.search.data.homeCard.logic.SetPresentedHomeCard
import com.garraro.android.feature.search.data.logic.GetSearchResult
import com.garraro.android.feature.search.data.net.SearchClient
import com.garraro.android.feature.search.data.repo.Home
import com.garraro.android.feature.search.ui.map.logic.GetSoldPinsLevelUseCase
import com.garraro.android.logging.Lager
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Manages home marker state for the search map.
 */
class HomeMarkerViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val getSearchResult: GetSearchResult,
    private val setPresentedHomeCard: SetPresentedHomeCard,
    private val getSoldPinsLevel: GetSoldPinsLevelUseCase,
    private val searchHomeCardEmitter: SearchHomeCardEmitter,
    private val executor: HomeMarkerIntentExecutor,
    private val stateHolder: HomeMarkerStateHolder,
    private val redfinDispatchers: RedfinDispatchers,
    private val favoritesDataEventRelay: FavoritesDataEventRelay,
    bouncer: Bouncer,
) : ViewModel() {

    /**
     * Written only by the search-result collector, together with cachedHomes, and replayed by
     * onThemeChanged.
     */
    internal var cachedIsRental: Boolean = false
        private set

    internal val log = Lager("HomeMarkerViewModel")

    /** When enabled, viewport bounds changes are forwarded to the executor. */
    private val isViewportCountingEnabled =
        bouncer.isOn(Feature.ANDROID_DISABLE_RETRY)

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the properties
     * declared below this block are assigned after these collectors have been launched.
     */
    init {
        observeSearchResults()
        observeSearchHomeCardEvents()
        observeFavoritesDataEvents()
    }

    internal var cachedHomes: List<Home> = emptyList()
        private set

    /** Tracks the last known dark mode setting so we can detect theme changes. */
    private var lastKnownDarkMode: Boolean =
        ThemeManager(appContext).isAppDarkThemeForNonComposable()

    /**
     * The holder owns the state; this class changes it only through reduce calls.
     */
    fun getState(): StateFlow<HomeMarkerState> = stateHolder.state

    /** Dismisses all featured home cards when the map is tapped. */
    fun onMapClick() {
        viewModelScope.launch {
            // Setting the presented cards to an empty list is how every card is dismissed.
            setPresentedHomeCard.invoke(emptyList())
        }
    }

    /**
     * Determines the appropriate [SoldPinsLevel] for the current zoom and propagates it
     * to [SearchClient].
     */
    fun onZoomLevelChange(zoomLevel: Float) {
        // The level is both stored in marker state and mirrored into static SearchClient state;
        // for example, a level of ALL sets displayZoomedInPins to true, and any other level sets
        // it to false.
        val level = getSoldPinsLevel(zoomLevel)
        stateHolder.reduce(HomeMarkerStateHolder.Mutation.SetSoldPinsLevel(level))
        SearchClient.displayZoomedInPins = level == SoldPinsLevel.ALL
    }

    fun onDismissZoomedInBanner() {
        stateHolder.reduce(HomeMarkerStateHolder.Mutation.DismissZoomedInBanner)
    }

    /**
     * Forwards the new viewport [bounds] to the executor when viewport counting is enabled.
     */
    fun onViewportChanged(bounds: LatLngBounds) {
        // When the feature is off, bounds are dropped here and the executor never sees them.
        if (!isViewportCountingEnabled) return
        executeAndReduce(HomeMarkerIntentExecutor.Intent.SetViewportBounds(bounds))
    }

    /** Reapplies the cached search result when the app's dark mode setting changes. */
    fun onThemeChanged() {
        val currentDarkMode = ThemeManager(appContext).isAppDarkThemeForNonComposable()
        // Only a real switch between light and dark triggers work; repeated calls with the same
        // theme do nothing, and nothing is replayed before a result with homes has been cached.
        if (currentDarkMode != lastKnownDarkMode) {
            lastKnownDarkMode = currentDarkMode
            if (cachedHomes.isNotEmpty()) {
                executeAndReduce(
                    HomeMarkerIntentExecutor.Intent.SetSearchResult(cachedHomes, cachedIsRental),
                )
            }
        }
    }

    fun onMarkerClick(marker: Marker, customMarkerState: CustomMarkerState): Boolean {
        (marker.tag as? Long)?.let {
            executeAndReduce(HomeMarkerIntentExecutor.Intent.ActivateMarker(it, customMarkerState))
        }
        // Returning true tells Google Maps the click was consumed, which stops its default camera
        // move and info window.
        return true
    }

    // ── Private ──────────────────────────────────────────────────────────

    private fun observeSearchResults() = viewModelScope.launch(redfinDispatchers.io) {
        // collectLatest cancels an unfinished block when a newer result arrives, but this block
        // only caches and launches, so the executor work runs in its own coroutine.
        getSearchResult()
            .collectLatest { newSearchResult ->
                log.i("results query = ${newSearchResult.query}, size = ${newSearchResult.homes.size}")
                cachedHomes = newSearchResult.homes
                cachedIsRental = newSearchResult.isRentals
                executeAndReduce(
                    HomeMarkerIntentExecutor.Intent.SetSearchResult(
                        newSearchResult.homes,
                        newSearchResult.isRentals,
                    ),
                )
            }
    }

    private fun observeSearchHomeCardEvents() = viewModelScope.launch {
        searchHomeCardEmitter
            .event.collect {
                // Only dismissals matter to markers; every other card event is ignored.
                when (it) {
                    is SearchHomeCardEmitter.Event.HomeCardDismissed -> {
                        executeAndReduce(HomeMarkerIntentExecutor.Intent.HomeCardDismissed)
                    }
                    else -> Unit
                }
            }
    }

    private fun observeFavoritesDataEvents() = viewModelScope.launch {
        favoritesDataEventRelay.event
            .collect { event ->
                when (event) {
                    is FavoritesDataEventRelay.Event.FavoriteUpdated -> {
                        // Takes the first result that getSearchResult emits and finds the home by
                        // property id; if nothing is emitted or no home matches, the update is
                        // dropped.
                        val home = getSearchResult().firstOrNull()?.homes?.firstOrNull {
                            it.propertyId == event.updatedFavoriteProperty.propertyId
                        } ?: return@collect

                        executeAndReduce(
                            HomeMarkerIntentExecutor.Intent.SetMarkerFavoriteType(
                                home,
                                event.updatedFavoriteProperty.currentType,
                            ),
                        )
                    }
                }
            }
    }

    private fun executeAndReduce(intent: HomeMarkerIntentExecutor.Intent) {
        viewModelScope.launch {
            // Each intent runs in its own coroutine and reads the state value at the moment it
            // starts; a null mutation means the state is left unchanged.
            val mutation = executor.execute(getState().value, intent) ?: return@launch
            stateHolder.reduce(mutation)
        }
    }
}
