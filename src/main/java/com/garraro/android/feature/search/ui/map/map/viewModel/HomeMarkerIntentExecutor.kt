/*
 * Turns map-marker intents into mutations for the home-marker state holder, running each on the IO
 * dispatcher through the public execute entry point. Each handler reads the current
 * HomeMarkerState. Only its Ready form holds marker data, so any other state yields an empty
 * marker list or no mutation. Every marker whose selected, viewed or badge flags change is copied
 * with a bitmap descriptor from MarkerBitmapCache, and a new search result clears that cache
 * before the markers are rebuilt. Activating a marker also loads the home, opens it through
 * ActivateSearchHome, tracks the click and records it as viewed.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import android.content.Context
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.repo.HomeRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.home.logic.MarkHomeViewed
import com.garraro.android.feature.search.data.home.logic.SaveRecentlyViewedHomesCache
import com.garraro.android.feature.search.data.homeCard.logic.ActivateSearchHome
import com.garraro.android.feature.search.data.logic.SetQueryKeyVisiblyInProgress
import com.garraro.android.feature.search.data.map.map.model.CombinedMarkerState
import com.garraro.android.feature.search.data.map.map.model.iconBadge
import com.garraro.android.feature.search.data.repo.Home
import com.garraro.android.feature.search.ui.map.map.graphics.MarkerBitmapCache
import com.garraro.android.feature.search.ui.map.map.logic.GetHomeMarkers
import com.garraro.android.feature.search.ui.map.map.logic.RenderSmallMarkerText
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayStateHolder
import com.garraro.android.logging.Lager
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class HomeMarkerIntentExecutor @Inject constructor(
    private val context: Context,
    private val searchDisplayStateHolder: SearchDisplayStateHolder,
    private val activateSearchHome: ActivateSearchHome,
    private val getHomeMarkers: GetHomeMarkers,
    private val setQueryKeyVisiblyInProgress: SetQueryKeyVisiblyInProgress,
    private val homeRepository: HomeRepository,
    private val tracker: SearchActivityTracker,
    private val markerBitmapCache: MarkerBitmapCache,
    private val renderSmallMarkerText: RenderSmallMarkerText,
    private val markHomeViewed: MarkHomeViewed,
    private val saveRecentlyViewedHomesCache: SaveRecentlyViewedHomesCache,
    bouncer: Bouncer,
) {
    private val log = Lager("HomeMarkerIntentExecutor")
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Read once at construction from the Bouncer flag, so a change to the flag takes effect only
     * for a new executor; it picks how homesShown is counted for a new search result.
     */
    private val isViewportCountingEnabled =
        bouncer.isOn(Feature.ANDROID_DISABLE_RETRY)

    sealed class Intent {
        data class ActivateMarker(
            val propertyId: Long,
            val customMarkerState: CustomMarkerState,
        ) : Intent()

        data class SetSearchResult(
            val homes: List<Home>,
            val isRental: Boolean = false,
        ) : Intent()

        data object HomeCardDismissed : Intent()

        data class SetMarkerFavoriteType(
            val home: Home,
            val type: Int,
        ) : Intent()

        data class SetViewportBounds(val bounds: LatLngBounds?) : Intent()
    }

    /**
     * Moves every handler onto the IO dispatcher, including the non-suspending viewport handler;
     * the result is null only for a dismissed card when the state is not Ready.
     */
    suspend fun execute(
        state: HomeMarkerState,
        intent: Intent,
    ): HomeMarkerStateHolder.Mutation? = withContext(dispatcher) {
        when (intent) {
            is Intent.ActivateMarker -> execute(intent, state)
            is Intent.HomeCardDismissed -> execute(intent, state)
            is Intent.SetSearchResult -> execute(intent, state)
            is Intent.SetMarkerFavoriteType -> execute(intent, state)
            is Intent.SetViewportBounds -> execute(intent)
        }
    }

    private suspend fun execute(
        intent: Intent.ActivateMarker,
        state: HomeMarkerState,
    ): HomeMarkerStateHolder.Mutation {
        // True only when the display state is Ready with showList set; any other display state
        // counts as false.
        val mapIsShowing = (searchDisplayStateHolder.state.value as? SearchDisplayState.Ready)?.showList == true
        // The loaded home must be a GISHome, or this cast throws before anything is activated or
        // tracked.
        val home = homeRepository.getHome(intent.propertyId).await() as GISHome
        activateSearchHome(
            home = home,
            source = LDPOpenSource.SEARCH_MAP,
            forceXdp = mapIsShowing &&
                intent.customMarkerState.propertyIdsInMarker.size == 1,
            propertyIdsInMarker = intent.customMarkerState.propertyIdsInMarker,
        )
        // Marker states are recomputed before tracking and viewed-marking, so the returned
        // mutation does not depend on whether markHomeViewed succeeds.
        val newMarkerStates = updateMarkerAsCurrentlySelected(state, intent.propertyId)

        val isComingSoon = SearchResultDisplayHelperUtil.isComingSoonListing(home)
        tracker.trackMapHomeMarkerClick(
            home = home,
            unitCount = 1,
            isComingSoon = isComingSoon,
            isLowLevelSold = false,
        )
        // A failure to mark the home viewed is only logged
        try {
            markHomeViewed(intent.propertyId)
        } catch (e: Exception) {
            log.w("failed to mark home viewed: property ID: ${intent.propertyId}")
        }
        saveRecentlyViewedHomesCache()
        // isRental and hasCanadianHomes are carried over from the Ready state, or false when the
        // state isn't Ready.
        return HomeMarkerStateHolder.Mutation.SetSearchResult(
            combinedMarkerStates = newMarkerStates,
            isRental = (state as? HomeMarkerState.Ready)?.isRental ?: false,
            hasCanadianHomes = (state as? HomeMarkerState.Ready)?.hasCanadianHomes ?: false,
        )
    }

    private suspend fun execute(
        intent: Intent.SetMarkerFavoriteType,
        state: HomeMarkerState,
    ): HomeMarkerStateHolder.Mutation = HomeMarkerStateHolder.Mutation.SetSearchResult(
        combinedMarkerStates = setMarkerFavoriteStatus(
            state = state,
            home = intent.home,
            favoriteType = intent.type,
        ),
        isRental = (state as? HomeMarkerState.Ready)?.isRental ?: false,
        hasCanadianHomes = (state as? HomeMarkerState.Ready)?.hasCanadianHomes ?: false,
    )

    /**
     * Marks only the marker whose first property ID equals propertyId as selected, and deselects
     * any other selected marker. Every marker it touches also becomes viewed. newMarkerStates lets
     * a caller pass freshly built markers in place of the state's own, but a non-Ready state still
     * returns an empty list.
     */
    private suspend fun updateMarkerAsCurrentlySelected(
        state: HomeMarkerState,
        propertyId: Long,
        newMarkerStates: List<CombinedMarkerState>? = null,
    ) = (state as? HomeMarkerState.Ready)?.let {
        val states = newMarkerStates ?: it.combinedMarkerStates
        states.map { combinedState ->
            when (combinedState.customMarkerState.propertyIdsInMarker.firstOrNull()) {
                // Matching uses only the first ID, so for a marker holding [5, 7], activating 7
                // does not select it.
                propertyId -> copyCustomStateWithNewBitmap(combinedState, true)
                else -> when (combinedState.customMarkerState.selected) {
                    true -> copyCustomStateWithNewBitmap(combinedState, false)
                    // Markers already unselected keep their existing bitmap, so no bitmap is
                    // fetched for them.
                    false -> combinedState
                }
            }
        }
    } ?: emptyList()

    /**
     * Every copy made here also sets viewed to true, so deselecting a marker leaves it shown as
     * viewed.
     */
    private suspend fun copyCustomStateWithNewBitmap(
        combinedState: CombinedMarkerState,
        selected: Boolean,
    ): CombinedMarkerState {
        with(combinedState) {
            val newCustomState = customMarkerState.copy(
                selected = selected,
                viewed = true,
            )
            return copy(
                customMarkerState = newCustomState,
                bitmapDescriptor = markerBitmapCache.getBitmapDescriptor(
                    context,
                    newCustomState,
                    renderSmallMarkerText(),
                    true,
                ),
            )
        }
    }

    /**
     * Unlike selection, a marker matches if any of its property IDs equals the home's, so a
     * cluster [3, 8] is rebadged when home 8 changes.
     */
    private suspend fun setMarkerFavoriteStatus(
        state: HomeMarkerState,
        home: Home,
        favoriteType: Int,
    ): List<CombinedMarkerState> = (state as? HomeMarkerState.Ready)?.let {
        it.combinedMarkerStates.map { combinedState ->
            if (combinedState.customMarkerState.propertyIdsInMarker.contains(home.propertyId)) {
                // The badge is derived from a copy of the home with the new favorite type, leaving
                // the intent's Home unchanged.
                val badge = home.copy(favoriteType = favoriteType).iconBadge()
                val newCustomState = with(combinedState.customMarkerState) {
                    copy(
                        viewed = viewed,
                        iconBadge = badge,
                        defaultToDot = if (selected) false else defaultToDot,
                    )
                }
                combinedState.copy(
                    customMarkerState = newCustomState,
                    bitmapDescriptor = markerBitmapCache.getBitmapDescriptor(
                        context,
                        newCustomState,
                        renderSmallMarkerText(),
                        true,
                    ),
                )
            } else {
                combinedState
            }
        }
    } ?: emptyList()

    private suspend fun execute(
        intent: Intent.SetSearchResult,
        state: HomeMarkerState,
    ): HomeMarkerStateHolder.Mutation {
        // Cleared before getHomeMarkers runs, so bitmaps for the new result are not taken from
        // entries cached for the previous one.
        markerBitmapCache.clear()
        val homeMarkers =
            getHomeMarkers.invoke(intent.homes)
        val currentMarkerStates =
            (state as? HomeMarkerState.Ready)?.combinedMarkerStates ?: emptyList()
        // Viewed flag per property ID, carried over from the previous markers
        val viewedCache = currentMarkerStates.flatMap { combinedMarkerState: CombinedMarkerState ->
            combinedMarkerState.customMarkerState.propertyIdsInMarker.map {
                // toMap keeps the last pair for a duplicate ID, so an ID present in two old
                // markers takes the later marker's flag.
                it to combinedMarkerState.customMarkerState.viewed
            }
        }.toMap()

        // A new marker inherits viewed only through its first property ID; a bitmap is rebuilt
        // only when that flips viewed from false to true.
        val combinedMarkerStates = homeMarkers.map { combinedState ->
            val wasViewed =
                combinedState.customMarkerState.propertyIdsInMarker.firstOrNull()
                    ?.let { viewedCache[it] } ?: false
            if (wasViewed == true && !combinedState.customMarkerState.viewed) {
                val customMarkerState = combinedState.customMarkerState.copy(viewed = true)
                combinedState.copy(
                    customMarkerState = customMarkerState,
                    bitmapDescriptor =
                    markerBitmapCache.getBitmapDescriptor(
                        context,
                        customMarkerState,
                        renderSmallMarkerText(),
                        true,
                    ),
                )
            } else {
                combinedState
            }
        }

        // Keep the previously selected marker selected in the new result
        val combinedSelectedMarkerStates =
            currentMarkerStates.firstOrNull { it.customMarkerState.selected }
        val propertyId = combinedSelectedMarkerStates?.customMarkerState
            ?.propertyIdsInMarker
            ?.firstOrNull()
        // With no previously selected marker the new markers are used as built. If the state is
        // not Ready, currentMarkerStates is empty, so this path is never reached with a non-Ready
        // state.
        val updatedStates = propertyId?.let {
            updateMarkerAsCurrentlySelected(state, propertyId, combinedMarkerStates)
        } ?: combinedMarkerStates

        // Flag on: sums IDs across markers, e.g. markers [1, 2] and [3] give 3. Flag off: counts
        // intent homes whose isAvm is false. Either way the count uses combinedMarkerStates, not
        // the selection-adjusted list.
        val homesCount = when (isViewportCountingEnabled) {
            true -> combinedMarkerStates.sumOf { it.customMarkerState.propertyIdsInMarker.size }
            false -> intent.homes.filter { !it.isAvm }.count()
        }
        // An empty result turns off the visible in-progress flag for the query key; a non-zero
        // count leaves that flag untouched.
        if (homesCount == 0) setQueryKeyVisiblyInProgress(false)
        return HomeMarkerStateHolder.Mutation.SetSearchResult(
            combinedMarkerStates = updatedStates,
            homesShown = homesCount,
            isRental = intent.isRental,
            hasCanadianHomes = intent.homes.any { it.countryCode == CountryCode.CANADA },
        )
    }

    private suspend fun execute(
        @Suppress("UNUSED_PARAMETER") intent: Intent.HomeCardDismissed,
        state: HomeMarkerState,
    ): HomeMarkerStateHolder.Mutation? {
        // Without marker data there is nothing to deselect, so no mutation is emitted.
        val ready = state as? HomeMarkerState.Ready ?: return null
        return HomeMarkerStateHolder.Mutation.SetSearchResult(
            combinedMarkerStates = ready.combinedMarkerStates.map {
                val customState = it.customMarkerState.copy(selected = false)
                it.copy(
                    customMarkerState = customState,
                    bitmapDescriptor = markerBitmapCache.getBitmapDescriptor(
                        context,
                        customState,
                        renderSmallMarkerText(),
                        true,
                    ),
                )
            },
            isRental = ready.isRental,
            hasCanadianHomes = ready.hasCanadianHomes,
        )
    }

    /**
     * Needs no marker state; it only forwards the bounds, which may be null.
     */
    fun execute(
        intent: Intent.SetViewportBounds,
    ): HomeMarkerStateHolder.Mutation = HomeMarkerStateHolder.Mutation.SetViewportBounds(
        bounds = intent.bounds,
    )
}
