package com.garraro.android.core.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garraro.android.core.analytics.TrackedPage
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.favorites.FavoritesManager
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.feature.homesearch.UserSearchTypeReducer
import com.garraro.android.core.fragment.SearchFilterFormFragment
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.map.MultipleHomeMarker
import com.garraro.android.core.model.map.SingleHomeMarker
import com.garraro.android.core.model.search.FabState
import com.garraro.android.core.model.search.FabState.Fab
import com.garraro.android.core.model.search.SearchActivityState
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.core.util.SearchDisambiguator
import com.garraro.android.core.view.SchoolCardView
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager.MapEvent
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import java.util.Optional

class HomeSearchActivityViewModel(
    internal val homeSearchActivityTracker: HomeSearchActivityTracker,
    internal val searchParamsUseCase: SearchParamsUseCase,
    internal val homeSearchRequestManager: HomeSearchLegacyRequestManager,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    internal val displayUtil: DisplayUtil,
    internal val mapUtility: MapUtility,
    private val favoritesManager: FavoritesManager,
    internal val mapEventManager: MapLegacyEventManager,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val favoritesDataEventRelay: FavoritesDataEventRelay
) : BaseViewModel(), SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
    SearchDisambiguator,
    TrackedPage,
    SchoolCardView.EventListener {

    companion object

    private var currentSingleHomeMarker: SingleHomeMarker? = null
    private var currentSchoolHomeMarker: SchoolMarkerInfo? = null
    private var currentMultipleHomeMarker: MultipleHomeMarker? = null
    /**
     * This mirrors the BottomSheetBehavior state of the multiple-home sheet and starts HIDDEN.
     */
    private var multipleMapHomeCardState = MultipleHomeBottomSheetState.HIDDEN
    private var multiUnitBottomSheetDragging = false

    private val _state: LiveStateProcessor<SearchActivityState>
    private val _fabStates: LiveStateProcessor<FabState>
    private val _fabVisibilityStates: LiveStateProcessor<FabVisibilityState>
    /**
     * PublishProcessor does not replay, so events reach only subscribers present when they are
     * emitted.
     */
    internal val _events: PublishProcessor<Event>

    enum class MultipleHomeBottomSheetState {
        HIDDEN, COLLAPSED, EXPANDED
    }

    fun onDrawSearchClicked() {
        var currentFabState = _fabStates.value
        val newFabState = if (currentFabState.drawSearchFab == Fab.drawSearchFab) {
            homeSearchActivityTracker.trackStartDrawSearchClick()
            // Starting a drawn search empties the regions before the params are pushed, so earlier
            // regions don't carry over into it.
            subscribeScoped(searchParameters, Logger::exception, { searchParams ->
                searchParams.regions = ArrayList()
                searchParamsUseCase.onUpdateSearchParams(searchParams)
            })
            Fab.cancelDrawSearchFab
        } else {
            homeSearchActivityTracker.trackCancelDrawSearchClick()
            Fab.drawSearchFab
        }
        _fabStates.postValue(currentFabState.copy(drawSearchFab = newFabState))
    }

    private fun closeDrawYourOwnSearch() {
        subscribeScoped(searchParameters) { searchParams ->
            val viewPort = searchParams.poly ?: homeSearchRequestManager.serializedCurrentViewPort
            val coordinateBounds: LatLngBounds? = mapUtility.deserializeCoordinateBounds(viewPort)
            if (null != coordinateBounds)
                searchParams.setUseMapLocation(true, coordinateBounds)
            val currentFabsState = _fabStates.value
            _fabStates.postValue(currentFabsState.copy(drawSearchFab = Fab.drawSearchFab))
            _events.onNext(Event.CancelDyos)
        }
    }

    /** sets savedSearchId in use case*/
    fun setSavedSearch(savedSearchId: Long) {
        savedSearchUseCase.setSavedSearchId(savedSearchId)
    }

    /** sets rental savedSearchId in use case*/
    fun setRentalSavedSearch(savedSearchId: String) {
        rentalSavedSearchUseCase.setSavedSearchId(savedSearchId)
    }

    fun onListToggleClicked() {
        val currentState = _state.value
        // This throws IllegalStateException rather than toggling behind the search form.
        check(!currentState.searchVisible) { "List toggle shouldn't be clickable when search is visible" }
        val newState = when (currentState) {
            is SearchActivityState.Phone -> {
                val viewPort = homeSearchRequestManager.serializedCurrentViewPort
                if (currentState.listVisible) {
                    showMapBinocularsIfNeeded()
                    homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.PhoneTogglingToMap(viewPort))
                    SearchActivityState.Phone.mapOnlyState()
                } else {
                    _events.onNext(Event.DisplayMapBinoculars(false))
                    homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.PhoneTogglingToList(viewPort))
                    hideAnyVisibleMapHomeCardAndBringBackBottomControls()
                    SearchActivityState.Phone.listOnlyState()
                }
            }

            is SearchActivityState.Tablet -> {
                // The flag is true when the list is about to appear, i.e. it is currently hidden.
                _events.onNext(Event.UpdateGoogleLogoForTablet(!currentState.listVisible))
                if (currentState.listVisible) SearchActivityState.Tablet.mapOnlyState() else SearchActivityState.Tablet.mapAndListState()
            }
        }
        val currentFabState = _fabStates.value
        _fabStates.postValue(
            currentFabState.copy(
                mapToggleFab = _state.value !is SearchActivityState.Phone || !newState.listVisible
            )
        )
        _state.postValue(newState)
    }

    fun onBackPressed() {
        val searchActivityState = _state.value
        // Back is consumed by the topmost layer only, in this order: school card, multiple-home
        // sheet, single-home card, search form, phone list, then finish. Each press peels off one
        // layer.
        val event = when {
            currentSchoolHomeMarker != null -> {
                currentSchoolHomeMarker = null
                _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(isVisible = true))
                _events.onNext(Event.DeselectMapMarker)
                _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)
                Event.HideSchoolHomeMapCard
            }
            multipleMapHomeCardState != MultipleHomeBottomSheetState.HIDDEN -> {
                _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(isVisible = true))
                when (multipleMapHomeCardState) {
                    // The outer condition excludes HIDDEN, but `when` on the enum still needs the
                    // branch to be exhaustive.
                    MultipleHomeBottomSheetState.HIDDEN -> null // won't get here anyways
                    MultipleHomeBottomSheetState.COLLAPSED -> {
                        _events.onNext(Event.DeselectMapMarker)
                        _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)
                        currentMultipleHomeMarker = null
                        Event.HideMultipleHomeMapCard
                    }
                    // Expanded only collapses and keeps the marker selected, so a second back
                    // press hides the card.
                    MultipleHomeBottomSheetState.EXPANDED -> {
                        Event.CollapseMultipleHomeMapCard
                    }
                }
            }
            singleMapHomeCardDisplayed -> {
                currentSingleHomeMarker = null
                _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(isVisible = true))
                _events.onNext(Event.DeselectMapMarker)
                _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)
                Event.HideSingleHomeMapCard
            }
            searchActivityState.searchVisible -> {
                hideSearchForm()
                null
            }
            // A phone showing the list goes back to map-only and turns the toggle FAB on. Only a
            // map-only phone finishes.
            searchActivityState is SearchActivityState.Phone -> {
                if (searchActivityState.listVisible) {
                    val fabState = _fabStates.value
                    _fabStates.postValue(fabState.copy(mapToggleFab = true))
                    _state.postValue(SearchActivityState.Phone.mapOnlyState())
                    null
                } else {
                    Event.Finish
                }
            }
            else -> Event.Finish
        }
        // Null means the branch already did its work through other events or state.
        event?.let { _events.onNext(it) }
    }

    fun onRegionSearch(regions: List<Region>) {
        // The regions replace any previous ones before the search is refreshed.
        subscribeScoped(searchParameters) { searchParams ->
            searchParams.regions = regions
            refreshSearch()
        }
    }

    fun onMapHomeCardSwipedDown() {
        currentSingleHomeMarker = null
        _events.onNext(Event.DeselectMapMarker)
        _events.onNext(Event.HideSingleHomeMapCard)
        _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)

        // Bringing the FAB back follows the same clearing done in the single-home branch of back
        // press.
        _fabVisibilityStates.postValue(FabVisibilityState.Visibility(isVisible = true))
    }

    fun onMultipleHomeBottomSheetStateChange(newState: Int) {
        val targetState = when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> MultipleHomeBottomSheetState.COLLAPSED
            BottomSheetBehavior.STATE_HIDDEN -> {
                // The FAB and logo padding are restored only when no single-home or school card
                // still sits at the bottom. On tablet the logo padding is left alone.
                if (!singleMapHomeCardDisplayed && currentSchoolHomeMarker == null) {
                    if (!displayUtil.isTablet) {
                        _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)
                    }
                    _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(isVisible = true))
                }
                // Deselects only if this sheet owned the selection. A single-home or school card
                // still showing keeps its marker selected.
                if (currentMultipleHomeMarker != null && !singleMapHomeCardDisplayed && currentSchoolHomeMarker == null) {
                    _events.onNext(Event.DeselectMapMarker)
                }
                currentMultipleHomeMarker = null
                MultipleHomeBottomSheetState.HIDDEN
            }
            BottomSheetBehavior.STATE_EXPANDED -> MultipleHomeBottomSheetState.EXPANDED
            else -> null
        }

        // Settling, dragging and other intermediate states leave the tracked state unchanged.
        targetState?.let { multipleMapHomeCardState = it }
        // This is true only while actively dragging and is cleared by any other state, including
        // settling.
        multiUnitBottomSheetDragging = newState == BottomSheetBehavior.STATE_DRAGGING
    }

    fun onMultipleHomeBottomSheetBackClicked() {
        _events.onNext(Event.CollapseMultipleHomeMapCard)
    }

    fun onShowOutOfAreaBanner(isVisible: Boolean) {
        _events.onNext(Event.OutOfAreaBanner(isVisible))
    }

    /** Collects the events of the favorites data event relay. */
    private fun collectFavoritesDataEvents() {
        viewModelScope.launch {
            // Collection runs on viewModelScope and stops when the view model is cleared.
            favoritesDataEventRelay.event.collect(FavoritesDataEventCollector(this@HomeSearchActivityViewModel))
        }
    }

    private fun observeFavoriteManagerEvents() {
        // Only FavoritePropertyUpdatedEvent passes, and each one redraws just that property's
        // marker.
        val favoritePropertyUpdatedEventsSubscription = favoritesManager.favoritesEventProcessor
            .subscribeOn(Schedulers.io())
            .ofType(FavoritesManager.FavoritePropertyUpdatedEvent::class.java)
        subscribeScoped(
            favoritePropertyUpdatedEventsSubscription,
            Logger::exception
        ) { event ->
            mapEventManager.emitEvent(MapEvent.UpdateMarker(event.propertyId))
        }
        val favoritesUpdatedEventsSubscription = favoritesManager.favoritesUpdatedObservable
            .subscribeOn(Schedulers.io())
            .filter { it.isPresent }
        subscribeScoped(
            favoritesUpdatedEventsSubscription,
            Logger::exception
        ) { favorites: Optional<Set<Long>> ->
            refreshSearch()
            // Resets the stream after a refresh. The `isPresent` filter above drops this empty
            // value, so it never triggers another refresh here.
            favoritesManager.emitFavoritesUpdatedEvent(Optional.empty())
        }
    }

    private fun observeMapEventManager() {
        subscribeScoped(
            mapEventManager.mapEventFlowable,
            { it -> Logger.exception("HomeSearchActivityViewModel", "MapEventManager terminated onError", it) }, { Logger.exception("HomeSearchActivityViewModel", "MapEventManager completed unexpectedly", Exception()) },
            { it: MapEvent ->
                when (it) {
                    is MapEvent.SingleHomeMarkerClicked -> onSingleHomeMarkerClickEvent(it.homeMarker)
                    is MapEvent.MultipleHomeMarkerClicked -> onMultipleHomeMarkerClickEvent(it.homeMarker)
                    is MapEvent.MapClick -> onMapClickedEvent()
                    is MapEvent.CustomSearchXClicked -> {
                        // Returns null because closeDrawYourOwnSearch emits its own events.
                        closeDrawYourOwnSearch()
                        null
                    }
                    is MapEvent.UpdateUserSearchTypeForNearby -> {
                        // This only records the user's search intent and emits no UI event.
                        homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.NearbySearch(it.viewport))
                        null
                    }
                    else -> null
                }?.let { event ->
                    _events.onNext(event)
                }
            }
        )
    }
}
