package com.garraro.android.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garraro.android.analytics.TrackedPage
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.feature.homesearch.UserSearchTypeReducer
import com.garraro.android.feature.search.model.FabState
import com.garraro.android.feature.search.model.SearchActivityState
import com.garraro.android.fragment.SearchFilterFormFragment
import com.garraro.android.logging.Logger
import com.garraro.android.map.MapEventManager
import com.garraro.android.map.MapUtility
import com.garraro.android.model.Region
import com.garraro.android.model.SearchResultSortMethod
import com.garraro.android.model.map.MultipleHomeMarker
import com.garraro.android.model.map.SingleHomeMarker
import com.garraro.android.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.SearchDisambiguator
import com.garraro.android.view.SchoolCardView
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveStateProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import kotlinx.coroutines.launch

class HomeSearchActivityViewModel constructor(
    private val homeSearchUseCase: HomeSearchUseCase,
    private val homeSearchActivityTracker: HomeSearchActivityTracker,
    private val mapUtility: MapUtility,
    private val displayUtil: DisplayUtil,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val mapEventManager: MapEventManager,
    private val homeSearchRequestManager: HomeSearchRequestManager,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val favoritesDataEventRelay: FavoritesDataEventRelay
) : BaseViewModel(), SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
    SearchDisambiguator, TrackedPage, SchoolCardView.EventListener {

    companion object

    private val _state =
        LiveStateProcessor<SearchActivityState>()

    private val _fabStates = LiveStateProcessor<FabState>()

    private val _fabVisibilityStates = LiveStateProcessor<FabVisibilityState>()

    private val _events = PublishProcessor.create<Event>()

    enum class MultipleHomeBottomSheetState {
        HIDDEN, COLLAPSED, EXPANDED
    }

    /**
     * Tracks the state of the Multiple Home map card for taking action on back pressed.
     */
    private var multipleMapHomeCardState: MultipleHomeBottomSheetState =
        MultipleHomeBottomSheetState.HIDDEN

    fun onSortUpdated(selectedSortMethod: SearchResultSortMethod, reverseSort: Boolean) {
        // Sort values are stored before UpdateSorting is emitted, so receivers read the new method
        // and direction.
        homeSearchUseCase.lastSearchSortMethod = selectedSortMethod
        homeSearchUseCase.lastSearchSortReversed = reverseSort
        _events.onNext(Event.UpdateSorting)
    }

    private fun searchCurrentLocation() {
        // The draw fab is reset first, so a pending draw search is cancelled.
        _fabStates.postValue(_fabStates.value.copy(drawSearchFab = FabState.Fab.drawSearchFab))
        searchParamsUseCase.workingSearchParams.firstOrError().subscribeScoped(
            onSuccess = { searchParams ->
                _events.onNext(Event.RegionModified.ClearRegionsAndDoNotTriggerRegionSearch)
                mapEventManager.emitEvent(MapEventManager.MapEvent.ResetMapRegion)
                homeSearchRequestManager.tryToFetchLocationAndSearch(
                    searchParams,
                    searchCurrentLocationCallback(this)
                )
            }
        )
    }

    fun onDrawSearchClicked() {
        val fabStates = _fabStates.value
        // The fab alternates between draw and cancel, and each click flips it.
        if (fabStates.drawSearchFab == FabState.Fab.drawSearchFab) {
            homeSearchActivityTracker.trackStartDrawSearchClick()
            getSearchParameters().subscribeScoped(
                onSuccess = { searchParams ->
                    searchParams.regions = arrayListOf<Region>()
                    searchParamsUseCase.onUpdateSearchParams(searchParams)
                },
                onFailure = Logger::exception
            )
            // The fab switches to cancel right away, without waiting for the params subscription
            // to finish.
            _fabStates.postValue(fabStates.copy(drawSearchFab = FabState.Fab.cancelDrawSearchFab))
        } else {
            homeSearchActivityTracker.trackCancelDrawSearchClick()
            _fabStates.postValue(fabStates.copy(drawSearchFab = FabState.Fab.drawSearchFab))
        }
    }

    private fun closeDrawYourOwnSearch() {
        getSearchParameters().subscribeScoped(
            onSuccess = { searchParams ->
                val boundaryBox = searchParams.poly
                    ?: homeSearchRequestManager.serializedCurrentViewPort
                mapUtility.deserializeCoordinateBounds(boundaryBox)?.let {
                    searchParams.setUseMapLocation(true, it)
                }

                _fabStates.postValue(_fabStates.value.copy(drawSearchFab = FabState.Fab.drawSearchFab))
                _events.onNext(Event.CancelDyos)
            }
        )
    }

    fun setSavedSearch(savedSearchId: Long) {
        savedSearchUseCase.setSavedSearchId(savedSearchId)
    }

    fun setRentalSavedSearch(savedSearchId: String) {
        rentalSavedSearchUseCase.setSavedSearchId(savedSearchId)
    }

    fun onListToggleClicked() {
        val currentState = _state.value
        if (currentState.searchVisible) {
            // Precondition: the toggle must not be reachable while the search form is open.
            throw IllegalStateException("List toggle shouldn't be clickable when search is visible")
        }

        var nextState = when (currentState) {
            is SearchActivityState.Phone -> {
                // The viewport is read before the toggle so the intent carries the bounds the user
                // was looking at.
                val bounds = homeSearchRequestManager.serializedCurrentViewPort
                if (currentState.listVisible) {
                    homeSearchRequestManager.onUserSearchIntent(
                        UserSearchTypeReducer.Intent.PhoneTogglingToMap(
                            bounds
                        )
                    )
                    SearchActivityState.Phone.mapOnlyState()
                } else {
                    homeSearchRequestManager.onUserSearchIntent(
                        UserSearchTypeReducer.Intent.PhoneTogglingToList(
                            bounds
                        )
                    )
                    hideAnyVisibleMapHomeCardAndBringBackBottomControls()
                    SearchActivityState.Phone.listOnlyState()
                }
            }

            is SearchActivityState.Tablet -> {
                // The tablet logo update gets the list visibility after the toggle, the inverse of
                // the current one.
                _events.onNext(Event.UpdateGoogleLogoForTablet(!currentState.listVisible))
                if (currentState.listVisible) {
                    SearchActivityState.Tablet.mapOnlyState()
                } else {
                    SearchActivityState.Tablet.mapAndListState()
                }
            }
        }

        // This reads the state before the post below. The list fab stays visible on tablets, and
        // on phones only when the next state hides the list. For example, phone map-only to
        // list-only hides it.
        _fabStates.postValue(
            _fabStates.value.copy(
                listToggleFabVisible = _state.value !is SearchActivityState.Phone || !nextState.listVisible
            )
        )
        _state.postValue(nextState)
    }

    /**
     * Back dismisses one layer per press, topmost first: school card, multiple-home card,
     * single-home card, search form, phone list. Only when none is showing does it finish.
     */
    fun onBackPressed() {
        val state = _state.value
        var event: Event? = null

        if (currentSchoolHomeMarker != null) {
            currentSchoolHomeMarker = null
            _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(true))
            _events.onNext(Event.DeselectMapMarker)
            _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)
            event = Event.HideSchoolHomeMapCard
        } else if (multipleMapHomeCardState != MultipleHomeBottomSheetState.HIDDEN) {
            _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(true))
            // An expanded sheet is only collapsed, so it takes two presses to clear. A collapsed
            // sheet is hidden and its marker cleared. The HIDDEN branch is never reached because
            // of the check above.
            when (multipleMapHomeCardState) {
                MultipleHomeBottomSheetState.COLLAPSED -> {
                    _events.onNext(Event.DeselectMapMarker)
                    _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)
                    currentMultipleHomeMarker = null
                    event = Event.HideMultipleHomeMapCard
                }

                MultipleHomeBottomSheetState.EXPANDED -> {
                    event = Event.CollapseMultipleHomeMapCard
                }

                MultipleHomeBottomSheetState.HIDDEN -> {
                    // do nothing
                }
            }
        } else if (singleMapHomeCardDisplayed) {
            currentSingleHomeMarker = null
            _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(true))
            _events.onNext(Event.DeselectMapMarker)
            _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)
            event = Event.HideSingleHomeMapCard
        } else if (state.searchVisible) {
            hideSearchForm()
        } else if (state is SearchActivityState.Phone && state.listVisible) {
            _fabStates.postValue(_fabStates.value.copy(listToggleFabVisible = true))
            _state.postValue(SearchActivityState.Phone.mapOnlyState())
        } else {
            event = Event.Finish
        }
        // The search-form and phone-list branches set no event, so nothing extra is emitted for
        // them.
        event?.let {
            _events.onNext(it)
        }
    }

    // ------------------------------------- SearchFormFilterFragmentEventListener --------------------------------------------------------

    override fun onRegionSearch(regions: List<Region>) {
        getSearchParameters().subscribeScoped(
            onSuccess = regionSearchHandler(regions, this)
        )
    }

    private var currentSingleHomeMarker: SingleHomeMarker? = null
    private var currentMultipleHomeMarker: MultipleHomeMarker? = null
    private var currentSchoolHomeMarker: SchoolMarkerInfo? = null
    private var multiUnitBottomSheetDragging = false

    /**
     * If the user flings down the home card manually. We should deselect markers and update
     * fab visibility
     */
    fun onMapHomeCardSwipedDown() {
        // Only the single-home marker is cleared. Unlike back press, a swipe-down always emits the
        // hide event and posts fab visibility.
        currentSingleHomeMarker = null

        _events.onNext(Event.DeselectMapMarker)
        _events.onNext(Event.HideSingleHomeMapCard)
        _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)
        _fabVisibilityStates.postValue(FabVisibilityState.Visibility(true))
    }

    fun onMultipleHomeBottomSheetStateChange(newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                multipleMapHomeCardState = MultipleHomeBottomSheetState.COLLAPSED
            }

            BottomSheetBehavior.STATE_EXPANDED -> {
                multipleMapHomeCardState = MultipleHomeBottomSheetState.EXPANDED
            }

            // Logo padding and the fab are restored only if no single-home or school card is still
            // showing. On tablets the logo padding is left alone. The marker is deselected only if
            // a multiple-home marker was actually selected.
            BottomSheetBehavior.STATE_HIDDEN -> {
                if (!singleMapHomeCardDisplayed && currentSchoolHomeMarker == null) {
                    if (!displayUtil.isTablet) {
                        _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)
                    }
                    _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(true))
                }
                if (currentMultipleHomeMarker != null && !singleMapHomeCardDisplayed && currentSchoolHomeMarker == null) {
                    _events.onNext(Event.DeselectMapMarker)
                }
                currentMultipleHomeMarker = null
                multipleMapHomeCardState = MultipleHomeBottomSheetState.HIDDEN
            }
        }

        // Recomputed on every state change, so any settled state clears the dragging flag.
        multiUnitBottomSheetDragging = newState == BottomSheetBehavior.STATE_DRAGGING
    }

    fun onMultipleHomeBottomSheetBackClicked() {
        _events.onNext(Event.CollapseMultipleHomeMapCard)
    }

    fun onShowOutOfAreaBanner(isVisible: Boolean) {
        _events.onNext(Event.OutOfAreaBanner(isVisible))
    }

    private fun collectFavoritesDataEvents() {
        viewModelScope.launch {
            favoritesDataEventRelay.event.collect(favoritesDataEventCollector(this@HomeSearchActivityViewModel))
        }
    }

}
