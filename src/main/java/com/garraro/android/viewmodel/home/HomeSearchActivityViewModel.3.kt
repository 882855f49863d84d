package com.garraro.android.viewmodel.home

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garraro.android.analytics.TrackedPage
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.RedfinLocationManager
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.MapTypeUseCase
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.feature.search.model.FabState
import com.garraro.android.feature.solr.SolrAutoCompleteUseCase
import com.garraro.android.fragment.SearchFilterFormFragment
import com.garraro.android.map.MapEventManager
import com.garraro.android.model.RegionInfos
import com.garraro.android.model.UnifiedSearchObjectType
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.map.SingleHomeMarker
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.model.searchparams.SearchQueryParamUseCase
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.RedfinActivityView
import com.garraro.android.util.SearchDisambiguator
import com.garraro.android.util.permissions.LocationPermissionRequester
import com.garraro.android.view.SchoolCardView
import com.garraro.android.view.dialog.OutOfAreaDialogHelper
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveStateProcessor
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.processors.PublishProcessor

// Part of the HomeSearchActivityViewModel class. This section holds the search
// and region handling, school card and map marker actions, filter and sort
// triggers, and the nearby search flow. Members it relies on but does not
// declare here:
//   val searchParameters: Single<out SearchParameters>
//   val singleMapHomeCardDisplayed: Boolean
//   private fun searchCurrentLocation()
//   private fun hideAnyVisibleMapHomeCardAndBringBackBottomControls()
//   fun handleDisambiguatedHome(home: GISHomeSearchResult, searchUrl: String)
//   abstract class Event
//   object DeselectMapMarker : Event
//   object HideMultipleHomeMapCard : Event
//   object HideSchoolHomeMapCard : Event
//   object HideSingleHomeMapCard : Event
//   class OpenWebViewFromSearch : Event
//   abstract class RegionModified : Event
//   class ShowDisabledFilterFlyout : Event
//   class ShowFeedbackForm : Event
//   object ShowFilters : Event
//   class ShowSchoolHomeMapCard : Event
//   class ShowSortDialog : Event
//   object UpdateGoogleMapLogoForSchoolCard : Event
//   object UpdateGoogleMapLogoPaddingForNoHomeCard : Event
//   abstract class FabVisibilityState
class HomeSearchActivityViewModel : BaseViewModel(),
    SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
    SearchDisambiguator,
    TrackedPage,
    SchoolCardView.EventListener {

    internal lateinit var displayUtil: DisplayUtil
    internal lateinit var homeSearchRequestManager: HomeSearchRequestManager
    internal lateinit var homeSearchUseCase: HomeSearchUseCase
    internal lateinit var mapEventManager: MapEventManager
    internal lateinit var searchParamsUseCase: SearchParamsUseCase
    private lateinit var savedSearchUseCase: SavedSearchUseCase
    private lateinit var searchQueryParamUseCase: SearchQueryParamUseCase
    private lateinit var solrAutoCompleteUseCase: SolrAutoCompleteUseCase
    private lateinit var homeUseCase: HomeUseCase
    private lateinit var redfinUrlUseCase: RedfinUrlUseCase
    private lateinit var homeSearchActivityTracker: HomeSearchActivityTracker
    private lateinit var locationManager: RedfinLocationManager
    private lateinit var locationPermissionRequester: LocationPermissionRequester
    private var multipleMapHomeCardState: MultipleHomeBottomSheetState = MultipleHomeBottomSheetState.HIDDEN
    private lateinit var rentalSavedSearchUseCase: RentalSavedSearchUseCase
    private lateinit var mapTypeUseCase: MapTypeUseCase

    /**
     * Kept to detect a repeat click on the same marker and cleared whenever its card closes.
     */
    private var currentSingleHomeMarker: SingleHomeMarker? = null
    private var currentSchoolHomeMarker: SchoolMarkerInfo? = null

    private lateinit var _fabStates: LiveStateProcessor<FabState>
    private lateinit var _fabVisibilityStates: LiveStateProcessor<FabVisibilityState>
    internal lateinit var _events: PublishProcessor<Event>

    // Region Operations
    private fun performRegionSearchFromAutoComplete(
        id: String,
        type: UnifiedSearchObjectType,
        isInvalidForMultiRegionSearch: Boolean,
        isActive: Boolean,
        query: String,
    ) {
        // The id must look like "<prefix>_<digits>". Only the text after the first underscore is
        // parsed, so "6_30749" gives region id 30749. An id with no underscore, a leading one or a
        // trailing one returns without doing anything.
        val separator = id.indexOf('_')
        if (separator <= 0 || separator >= id.lastIndex) return

        val regionId = id.substring(separator + 1).toLong()
        val regionType = UnifiedSearchObjectType.getRegionTypeFromUnifiedSearchObjectType(type)

        // An inactive region opens the out-of-area feedback form and never looks up the region. If
        // the type maps to no region type, the last argument becomes the string "null".
        if (!isActive) {
            _events.onNext(
                Event.ShowFeedbackForm(
                    OutOfAreaDialogHelper.OutOfAreaQueryType.LocationOutOfService,
                    query,
                    regionId.toString(),
                    regionType?.id.toString()
                )
            )
            return
        }
        // For an active region whose type maps to no region type, nothing happens.
        regionType?.let {
            subscribeScoped(
                solrAutoCompleteUseCase.getRegion(
                    listOf(regionId),
                    listOf(regionType.id),
                    false
                )
                    .zipWith(
                        searchParameters,
                        BiFunction { regionInfos: RegionInfos, searchParameters: SearchParameters ->
                            regionInfos to searchParameters
                        }
                    ),
                { },
                { (regionInfos, searchParameters) ->
                    val region = regionInfos.regions.firstOrNull() ?: return@subscribeScoped

                    homeSearchActivityTracker.trackSearchStartTime()
                    _fabStates.postValue(_fabStates.value.copy(searchFab = FabState.Fab.drawSearchFab))

                    _events.onNext(
                        if (isInvalidForMultiRegionSearch) {
                            // A region that can't join a multi-region search replaces every
                            // existing region instead of being appended.
                            searchParameters.regions = arrayListOf(region)
                            Event.RegionModified.RegionReplaced(listOf(region))
                        } else {
                            // The region count is read before the new region is added. So this
                            // fires only when at least two regions were already present.
                            if ((searchParameters.regions?.size ?: 0) > 1) {
                                homeSearchActivityTracker.trackAddAnotherRegionFromSearchClick()
                            }

                            // This mutates the shared search parameters in place. The event then
                            // carries every region returned, not only the first.
                            searchParameters.addRegion(region)
                            Event.RegionModified.RegionAdded(regionInfos.regions)
                        }
                    )
                })
        }
    }

    private fun resolveListingAndLoadDetailPage(url: String) {
        subscribeScoped(
            homeUseCase.resolveListing(url),
            { },
            { home: GISHome ->
                val result = GISHomeSearchResult().apply {
                    // Clearing first ensures the result holds exactly the one resolved home.
                    homes.clear()
                    homes.add(home)
                }
                // The resolved home goes through the same path as a disambiguated search result.
                // Lookup errors are ignored.
                handleDisambiguatedHome(result, url)
            }
        )
    }

    private fun openAgentUrlInChromeTab(url: String) {
        val fullUrl = redfinUrlUseCase.buildUrlFromPath(url)
        _events.onNext(Event.OpenWebViewFromSearch(fullUrl))
    }

    private fun observeIfDisabledFiltersFlyoutShouldShow() {
        subscribeScoped(searchQueryParamUseCase.shouldShowDisabledFilterFlyout()) { appliedDisabledFilters ->
            _events.onNext(Event.ShowDisabledFilterFlyout(appliedDisabledFilters))
        }
    }

    // lifecycle
    override fun onCleared() {
        // The request manager is torn down and the tracker's page-name provider released before
        // the base class clears its subscriptions.
        homeSearchRequestManager.onDestroy()
        homeSearchActivityTracker.clearPageNameProvider()
        super.onCleared()
    }

    // Home
    fun getHome(propertyId: Long): IHome? = homeSearchRequestManager.getHome(propertyId)

    // school card
    override fun onSchoolSearchClicked(school: SchoolMarkerInfo) {
        homeSearchActivityTracker.trackSchoolCardAttendanceButtonClick(school)
        subscribeScoped(
            searchParameters,
            { },
            { searchParams ->
                when (searchParams) {
                    is BrokerageSearchParameters -> {
                        homeSearchRequestManager.handleSchoolAttendanceZoneSearch(
                            searchParams,
                            school,
                            { _events.onNext(it) }
                        )
                    }
                    else -> {}
                }
            }
        )
    }

    override fun onSchoolCardClosed(school: SchoolMarkerInfo) {
        currentSchoolHomeMarker = null
        listOf(
            HomeSearchActivityViewModel.Event.DeselectMapMarker,
            HomeSearchActivityViewModel.Event.UpdateGoogleMapLogoPaddingForNoHomeCard,
            HomeSearchActivityViewModel.Event.HideSchoolHomeMapCard
        ).forEach {
            _events.onNext(it)
        }
        _fabVisibilityStates.postValue(FabVisibilityState.Visibility(true))
    }

    fun onSchoolMarkerClicked(schoolMarker: SchoolMarkerInfo) {
        // Only one map card is shown at a time. An open single-home card, or a collapsed
        // multiple-home card, is hidden before the school card appears. An expanded multiple-home
        // sheet is left open.
        if (singleMapHomeCardDisplayed) {
            currentSingleHomeMarker = null
            _events.onNext(Event.HideSingleHomeMapCard)
        } else if (multipleMapHomeCardState == MultipleHomeBottomSheetState.COLLAPSED) {
            _events.onNext(Event.HideMultipleHomeMapCard)
        }

        listOfNotNull(
            if (currentSchoolHomeMarker == schoolMarker) {
                currentSchoolHomeMarker = null
                listOf(
                    HomeSearchActivityViewModel.Event.DeselectMapMarker,
                    HomeSearchActivityViewModel.Event.UpdateGoogleMapLogoPaddingForNoHomeCard,
                    HomeSearchActivityViewModel.Event.HideSchoolHomeMapCard
                )
            } else {
                currentSchoolHomeMarker = schoolMarker
                listOf(
                    Event.ShowSchoolHomeMapCard(schoolMarker),
                    Event.UpdateGoogleMapLogoForSchoolCard
                )
            }
        ).flatten().forEach { _events.onNext(it) }

        // hasPolygon is nullable; null counts as no polygon.
        if (schoolMarker.hasPolygon == true) {
            homeSearchActivityTracker.trackSchoolCardAttendanceButtonImpression(schoolMarker)
        }

        // On phones the FABs are hidden while a school card is open. Tablets keep their FAB
        // visibility unchanged.
        if (!displayUtil.isTablet) {
            _fabVisibilityStates.postValue(FabVisibilityState.Visibility(currentSchoolHomeMarker == null))
        }
    }

    // Filters and Sort
    fun onFiltersButtonClicked() {
        hideAnyVisibleMapHomeCardAndBringBackBottomControls()
        homeSearchActivityTracker.trackFiltersButtonClick()
        searchParamsUseCase.setSearchTypeWhenOpeningFilters()
        subscribeScoped(
            searchParameters.doAfterTerminate {
                _events.onNext(Event.ShowFilters)
            }
        ) { homeSearchRequestManager.setInitialFilterSearchParameters(it) }
    }

    fun onNoResultsBottomSheetStateChanged(state: Int) {
        when (state) {
            // Only the hidden state is ignored. Dragging or expanding the no-results sheet hides
            // any open map card.
            BottomSheetBehavior.STATE_HIDDEN -> { }
            else -> hideAnyVisibleMapHomeCardAndBringBackBottomControls()
        }
    }

    // Map
    fun onMapLayerClicked() {
        val currentFabState = _fabStates.value
        val newMapFab: FabState.Fab

        // The FAB shows the map type the next tap switches to. While it shows satellite, a tap
        // selects satellite and the FAB then offers the normal map.
        if (currentFabState.mapFab == FabState.Fab.satelliteFab) {
            homeSearchActivityTracker.trackMapButtonClick(true)
            mapTypeUseCase.setLastMapTypeNormal(false)
            newMapFab = FabState.Fab.mapFab
        } else {
            homeSearchActivityTracker.trackMapButtonClick(false)
            mapTypeUseCase.setLastMapTypeNormal(true)
            newMapFab = FabState.Fab.satelliteFab
        }

        _fabStates.postValue(currentFabState.copy(mapFab = newMapFab))
    }

    fun onNearbyClicked(onNearbySearchStarted: () -> Unit = {}) {
        homeSearchActivityTracker.trackNearbyClick()
        // Clears the current saved search for whichever search type is active, rental or sale. A
        // nearby search therefore isn't tied to a saved search.
        if (searchParamsUseCase.searchIsRental) {
            rentalSavedSearchUseCase.setCurrentSavedSearchParams(null)
            rentalSavedSearchUseCase.updateIsSavedSearchEditable()
        } else {
            savedSearchUseCase.setCurrentSavedSearchParams(null)
            savedSearchUseCase.updateIsSavedSearchEditable()
        }
        // Without foreground location permission, the permission is requested first. On denial
        // neither the callback nor the search runs.
        if (!locationManager.hasForegroundPermissions()) {
            subscribeScoped(locationPermissionRequester.requestForegroundPermissions()) { granted ->
                if (granted) {
                    // The location indicator is emitted only after a fresh grant. With permission
                    // already held, this step is skipped.
                    mapEventManager.emitEvent(MapEventManager.MapEvent.ShowCurrentLocationIndicator)
                    onNearbySearchStarted()
                    searchCurrentLocation()
                }
            }
        } else {
            onNearbySearchStarted()
            searchCurrentLocation()
        }
    }

    fun onSortClicked() {
        homeSearchActivityTracker.trackSortButtonClicked()
        subscribeScoped(searchParameters) { searchParams ->
            Event.ShowSortDialog(
                homeSearchUseCase.lastSearchSortMethod,
                RedfinActivityView.HOME_SEARCH,
                (searchParams as? BrokerageSearchParameters)?.isNearbySearch() ?: false,
                (searchParams as? BrokerageSearchParameters)?.isSoldSearch() ?: false,
                homeSearchUseCase.isLastSearchSortReversed
            ).apply { _events.onNext(this) }
        }
    }

    /**
     * COLLAPSED is the only state in which a school marker click hides the multiple-home card.
     */
    enum class MultipleHomeBottomSheetState {
        HIDDEN, COLLAPSED, EXPANDED
    }

    companion object
}
