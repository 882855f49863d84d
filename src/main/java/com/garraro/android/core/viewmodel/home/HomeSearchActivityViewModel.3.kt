package com.garraro.android.core.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garraro.android.core.R
import com.garraro.android.core.analytics.TrackedPage
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.MapTypeUseCase
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.fragment.SearchFilterFormFragment
import com.garraro.android.core.model.RegionInfos
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.map.SingleHomeMarker
import com.garraro.android.core.model.search.FabState
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParamUseCase
import com.garraro.android.core.util.RedfinActivityView
import com.garraro.android.core.util.SearchDisambiguator
import com.garraro.android.core.util.permissions.LocationPermissionRequester
import com.garraro.android.core.view.SchoolCardView
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeSearchActivityViewModel @Inject constructor(
    private val displayUtil: DisplayUtil,
    private val locationManager: RedfinLocationManager,
    private val locationPermissionRequester: LocationPermissionRequester,
    private val homeSearchRequestManager: HomeSearchLegacyRequestManager,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val mapEventManager: MapLegacyEventManager,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val searchQueryParamUseCase: SearchQueryParamUseCase,
    private val homeUseCase: HomeUseCase,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val homeSearchActivityTracker: HomeSearchActivityTracker,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val mapTypeUseCase: MapTypeUseCase
) :
    BaseViewModel(),
    SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
    SearchDisambiguator,
    TrackedPage,
    SchoolCardView.EventListener {

    /**
     * Only onSchoolMarkerClicked reads this here, to hide a collapsed multi-home sheet. An
     * expanded sheet is left open.
     */
    private var multipleMapHomeCardState: MultipleHomeBottomSheetState = MultipleHomeBottomSheetState.HIDDEN

    private var currentSingleHomeMarker: SingleHomeMarker? = null
    private var currentSchoolHomeMarker: SchoolMarkerInfo? = null

    /**
     * A PublishProcessor does not replay, so a subscriber only receives events sent after it
     * subscribes.
     */
    private val _events = PublishProcessor.create<Event>()
    private val _locationState = LiveStateProcessor<LocationState>()
    private val _fabVisibilityStates = LiveStateProcessor<FabVisibilityState>()
    private val _fabStates = LiveStateProcessor<FabState>()

    enum class MultipleHomeBottomSheetState {
        HIDDEN,
        COLLAPSED,
        EXPANDED
    }

    private fun performRegionSearchFromAutoComplete(
        replaceRegion: Boolean,
        requestId: Long,
        autoCompleteResults: Pair<RegionInfos, SearchParameters>
    ) {
        val (regionInfos, searchParameters) = autoCompleteResults
        // With no regions in the autocomplete result, nothing is launched, posted or emitted.
        val region = regionInfos.regions.firstOrNull() ?: return

        viewModelScope.launch {
            runRegionSearchFromAutoComplete(requestId)
        }
        _fabStates.postValue(_fabStates.value.copy(drawSearchFab = FabState.Fab.drawSearchFab))

        _events.onNext(
            if (replaceRegion) {
                // Replacing leaves exactly one region in the params, and the event carries that
                // region only. Adding instead reports every region in regionInfos.
                searchParameters.regions = mutableListOf(region)
                Event.RegionModified.RegionReplaced(listOf(region))
            } else {
                // The count is taken before addRegion, so this is tracked only when the params
                // already held at least two regions.
                if ((searchParameters.regions?.size ?: 0) > 1) {
                    homeSearchActivityTracker.trackAddAnotherRegionFromSearchClick()
                }
                searchParameters.addRegion(region)
                Event.RegionModified.RegionAdded(regionInfos.regions)
            }
        )
    }

    private fun resolveListingAndLoadDetailPage(url: String) {
        subscribeScoped(
            homeUseCase.resolveListing(url),
            {
                // On failure the error is only logged. No event reaches the view.
                Logger.exception("HomeSearchActivityViewModel", "Resolve listing error", it)
            },
            { home ->
                val result = GISHomeSearchResult()
                // The fresh result is cleared so it holds exactly the one resolved home.
                result.homes.clear()
                result.homes.add(home)
                handleDisambiguatedHome(result, url)
            }
        )
    }

    private fun openAgentUrlInChromeTab(url: String) {
        _events.onNext(Event.OpenWebViewFromSearch(redfinUrlUseCase.buildUrlFromPath(url)))
    }

    private fun observeIfDisabledFiltersFlyoutShouldShow() {
        subscribeScoped(searchQueryParamUseCase.shouldShowDisabledFilterFlyout()) { appliedDisabledFilters ->
            _events.onNext(Event.ShowDisabledFilterFlyout(appliedDisabledFilters))
        }
    }

    override fun onCleared() {
        // This cleanup runs before super.onCleared.
        homeSearchRequestManager.onDestroy()
        homeSearchActivityTracker.clearPageNameProvider()
        super.onCleared()
    }

    fun getHome(propertyId: Long) = homeSearchRequestManager.getHome(propertyId)

    override fun onSchoolSearchClicked(school: SchoolMarkerInfo) {
        homeSearchActivityTracker.trackSchoolCardAttendanceButtonClick(school)

        subscribeScoped(
            getSearchParameters(),
            {},
            {
                // Failures are ignored. Only BrokerageSearchParameters can start an
                // attendance-zone search, so any other type does nothing.
                if (it is BrokerageSearchParameters) {
                    homeSearchRequestManager.handleSchoolAttendanceZoneSearch(it, school) { region ->
                        _events.onNext(Event.ShowRegions(listOf(region)))
                    }
                }
            }
        )
    }

    override fun onSchoolCardClosed(school: SchoolMarkerInfo) {
        // The marker is reset so the next click on the same school opens its card instead of
        // toggling it off.
        currentSchoolHomeMarker = null
        _events.onNext(Event.DeselectMapMarker)
        _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)
        _events.onNext(Event.HideSchoolHomeMapCard)
        _fabVisibilityStates.postValue(FabVisibilityState.Visibility(true))
    }

    fun onSchoolMarkerClicked(schoolMarker: SchoolMarkerInfo) {
        if (singleMapHomeCardDisplayed) {
            currentSingleHomeMarker = null
            _events.onNext(Event.HideSingleHomeMapCard)
        } else if (multipleMapHomeCardState == MultipleHomeBottomSheetState.COLLAPSED) {
            _events.onNext(Event.HideMultipleHomeMapCard)
        }

        // Clicking the marker that is already selected toggles its card off. Any other marker
        // replaces the selection.
        val events =
            if (currentSchoolHomeMarker == schoolMarker) {
                currentSchoolHomeMarker = null
                listOf(Event.DeselectMapMarker, Event.UpdateGoogleMapLogoPaddingForNoHomeCard, Event.HideSchoolHomeMapCard)
            } else {
                currentSchoolHomeMarker = schoolMarker
                listOf(Event.ShowSchoolHomeMapCard(schoolMarker), Event.UpdateGoogleMapLogoForSchoolCard)
            }

        for (event in events) {
            _events.onNext(event)
        }

        // hasPolygon is nullable, and null is treated like false.
        if (schoolMarker.hasPolygon == true) {
            homeSearchActivityTracker.trackSchoolCardAttendanceButtonImpression(schoolMarker)
        }

        // On phones the FABs hide while a school card is shown. On tablets their visibility is
        // left unchanged.
        if (displayUtil.isTablet().not()) {
            _fabVisibilityStates.postValue(FabVisibilityState.Visibility(currentSchoolHomeMarker == null))
        }
    }

    fun onFiltersButtonClicked() {
        hideAnyVisibleMapHomeCardAndBringBackBottomControls()
        homeSearchActivityTracker.trackFiltersButtonClick()
        searchParamsUseCase.setSearchTypeWhenOpeningFilters()

        subscribeScoped(
            getSearchParameters()
                .doAfterTerminate { _events.onNext(Event.ShowFilters) },
            onSuccess = {
                homeSearchRequestManager.setInitialFilterSearchParameters(it)
            }
        )
    }

    fun onNoResultsBottomSheetStateChanged(newState: Int) {
        // Any state other than hidden, including dragging and settling, clears the map home cards.
        if (newState != BottomSheetBehavior.STATE_HIDDEN) {
            hideAnyVisibleMapHomeCardAndBringBackBottomControls()
        }
    }

    fun onMapLayerClicked() {
        _fabStates.value.run {
            // mapFab shows the type the button switches to. Tapping the satellite button makes the
            // map non-normal and flips the button to map.
            if (mapFab == FabState.Fab.satelliteFab) {
                homeSearchActivityTracker.trackMapButtonClick(true)
                mapTypeUseCase.lastMapTypeNormal = false
                _fabStates.postValue(copy(mapFab = FabState.Fab.mapFab))
            } else {
                homeSearchActivityTracker.trackMapButtonClick(false)
                mapTypeUseCase.lastMapTypeNormal = true
                _fabStates.postValue(copy(mapFab = FabState.Fab.satelliteFab))
            }
        }
    }

    fun onNearbyClicked(onNearbySearchStarted: () -> Unit = {}) {
        homeSearchActivityTracker.trackNearbyClick()
        // The saved search is dropped before the permission check, so it is cleared even if
        // permission is then denied.
        if (searchParamsUseCase.searchIsRental) {
            rentalSavedSearchUseCase.currentSavedSearchParams = null
            rentalSavedSearchUseCase.updateIsSavedSearchEditable()
        } else {
            savedSearchUseCase.currentSavedSearchParams = null
            savedSearchUseCase.updateIsSavedSearchEditable()
        }
        // With both permissions already granted, the search starts at once and no
        // ShowCurrentLocationIndicator event is sent.
        if (locationManager.hasDevicePermissions() && locationManager.hasForegroundPermissions()) {
            onNearbySearchStarted.invoke()
            searchCurrentLocation()
            return
        }
        subscribeScoped(locationPermissionRequester.requestForegroundPermissions(), onSuccess = {
            if (it) {
                mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ShowCurrentLocationIndicator)
                onNearbySearchStarted.invoke()
                searchCurrentLocation()
            }
        })
    }

    fun onSortClicked() {
        homeSearchActivityTracker.trackSortButtonClicked()
        // Non-brokerage params report neither a nearby nor a sold search.
        subscribeScoped(getSearchParameters(), onSuccess = {
            val brokerageParams = it as? BrokerageSearchParameters
            _events.onNext(
                Event.ShowSortDialog(
                    homeSearchUseCase.lastSearchSortMethod,
                    RedfinActivityView.HOME_SEARCH,
                    brokerageParams?.isNearbySearch ?: false,
                    brokerageParams?.isSoldSearch ?: false,
                    homeSearchUseCase.isLastSearchSortReversed,
                )
            )
        })
    }

    fun onSortUpdated(selectedSortMethod: SearchResultSortMethod, reverseSort: Boolean) {
        // The sort choice is stored before the permission check, so DISTANCE stays selected even
        // if location is denied. UpdateSorting is only emitted once permission exists.
        with(homeSearchUseCase) {
            lastSearchSortMethod = selectedSortMethod
            isLastSearchSortReversed = reverseSort
        }

        val hasPermission = locationManager.hasDevicePermissions() && locationManager.hasForegroundPermissions()
        when {
            selectedSortMethod == SearchResultSortMethod.DISTANCE && !hasPermission -> {
                subscribeScoped(locationPermissionRequester.requestForegroundPermissions(), onSuccess = {
                    if (it) {
                        _events.onNext(Event.UpdateSorting)
                    }
                })
            }
            else -> {
                _events.onNext(Event.UpdateSorting)
            }
        }
    }

    private fun searchCurrentLocation() {
        _fabStates.postValue(_fabStates.value.copy(drawSearchFab = FabState.Fab.drawSearchFab))
        // firstOrError takes the current working params once, and errors if the stream completes
        // empty. Regions are cleared without a region search before the location fetch.
        subscribeScoped(searchParamsUseCase.getWorkingSearchParams().firstOrError(), onSuccess = { params ->
            _events.onNext(Event.RegionModified.ClearRegionsAndDoNotTriggerRegionSearch)
            mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ResetMapRegion)

            homeSearchRequestManager
                .tryToFetchLocationAndSearch(params) { result ->
                    val location = result.getOrNull()
                    // A successful result with a null location is handled like a failure and shows
                    // the snackbar.
                    if (result.isSuccess && location != null) {
                        _locationState.postValue(LocationState.CurrentLocation(location))
                    } else {
                        _events.onNext(Event.Snackbar(R.string.location_not_found_title, false))
                    }
                }
        })
    }

    companion object
}
