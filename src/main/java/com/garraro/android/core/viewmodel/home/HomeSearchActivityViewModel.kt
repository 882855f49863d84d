/*
 * Runs the home search screen. Screen state (phone or tablet layout, toolbar filter count, FAB
 * look and visibility, current location) lives in LiveStateProcessors, and one-shot UI commands go
 * out through the _events PublishProcessor, which the screen reads on the main thread. Input comes
 * from two places: the screen calls the public on… methods, and init subscribes to map marker and
 * click events, autocomplete row events, search results, favorites changes and save-search
 * requests. These inputs become in-place edits of the working search parameters in
 * searchParamsUseCase and calls on homeSearchRequestManager, which runs the searches. The open map
 * card is tracked by the single, multiple and school marker fields plus multipleMapHomeCardState,
 * and a delayed coroutine job decides when the map binoculars prompt appears.
 */
package com.garraro.android.core.viewmodel.home

import androidx.annotation.VisibleForTesting
import com.garraro.android.core.analytics.RiftPage
import com.garraro.android.core.analytics.SharedActivityTracker
import com.garraro.android.core.analytics.TrackedPage
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.RecentlyViewedUseCase
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.RentalsTurnOnNotificationsForAllSavedSearchesUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.ShareSearchUseCase
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.core.domain.favorites.FavoritesManager
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.MapTypeUseCase
import com.garraro.android.core.domain.search.SearchOrigin
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.domain.search.rentals.RentalsSearchUseCase
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.fragment.SearchFilterFormFragment
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.map.MultipleHomeMarker
import com.garraro.android.core.model.map.SingleHomeMarker
import com.garraro.android.core.model.search.FabState
import com.garraro.android.core.model.search.SearchActivityState
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParamUseCase
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.SearchDisambiguator
import com.garraro.android.core.util.permissions.LocationPermissionRequester
import com.garraro.android.core.view.MapHomeCardDisplayView
import com.garraro.android.core.view.SchoolCardView
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyEventManager
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyUseCase
import com.garraro.android.uikit.util.DisplayUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Job
import androidx.appcompat.app.AppCompatActivity
import com.garraro.android.core.domain.search.MapViewPortLegacyUseCase
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.model.UnifiedSearchObjectType.*
import com.garraro.android.core.net.OutOfServiceArea
import com.garraro.android.core.util.extensions.latLng
import com.garraro.android.core.view.dialog.OutOfAreaDialogHelper
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import kotlin.Pair
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garraro.android.core.R
import com.garraro.android.core.model.RegionInfos
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.util.RedfinActivityView
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.feature.homesearch.UserSearchTypeReducer
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.search.FabState.Fab
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager.MapEvent
import java.util.Optional
import com.garraro.android.core.model.SearchGeoResult
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.DeselectMapMarker
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.DisplayMapBinoculars
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.HideMultipleHomeMapCard
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.HideSchoolHomeMapCard
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.HideSingleHomeMapCard
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.MoveMarkerIfCoveredByHomeCard
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.RegionModified
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.ShowLdpTabletDialog
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.ShowMultiUnitBottomSheet
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.ShowMultiUnitTabletDialog
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.ShowSingleHomeMapCard
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.UpdateGoogleMapLogoPaddingForHomeCard
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.UpdateGoogleMapLogoPaddingForNoHomeCard
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.MultipleHomeBottomSheetState.COLLAPSED
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.MultipleHomeBottomSheetState.HIDDEN
import io.reactivex.rxjava3.kotlin.addTo
import com.garraro.android.core.model.SavedSearchStatus
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.persistence.room.entity.SearchParamType
import kotlinx.coroutines.delay
import android.os.Handler
import android.os.Looper
import com.garraro.android.core.activity.RentalSavedSearchEditActivity
import com.garraro.android.core.activity.SavedSearchEditActivity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow
import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.GeoPoint

/**
 * Hilt-injected view model that also serves as the filter form listener, the school card listener
 * and the SearchDisambiguator. Region and home resolution callbacks therefore land in this class
 * and feed the same event stream as the map handlers. The viewedOffMarketHomeUseCase parameter is
 * not kept as a field; it is used once in init.
 */
class HomeSearchActivityViewModel @Inject constructor(
    @get:VisibleForTesting
    internal val displayUtil: DisplayUtil,
    private val locationManager: RedfinLocationManager,
    private val locationPermissionRequester: LocationPermissionRequester,
    internal val homeSearchRequestManager: HomeSearchLegacyRequestManager,
    internal val homeSearchUseCase: HomeSearchUseCase,
    private val rentalsSearchUseCase: RentalsSearchUseCase,
    internal val mapEventManager: MapLegacyEventManager,
    internal val mapUtility: MapUtility,
    internal val searchParamsUseCase: SearchParamsUseCase,
    private val appNotificationsUseCase: AppNotificationsUseCase,
    private val favoritesDataEventRelay: FavoritesDataEventRelay,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val favoritesManager: FavoritesManager,
    private val searchQueryParamUseCase: SearchQueryParamUseCase,
    private val recentlyViewedUseCase: RecentlyViewedUseCase,
    private val solrAutoCompleteUseCase: SolrAutoCompleteLegacyUseCase,
    private val solrAutoCompleteEventManager: SolrAutoCompleteLegacyEventManager,
    private val homeUseCase: HomeUseCase,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val shareSearchUseCase: ShareSearchUseCase,
    @get:VisibleForTesting
    internal val homeSearchActivityTracker: HomeSearchActivityTracker,
    private val appOnboardingTracker: AppOnboardingTracker,
    viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val mapTypeUseCase: MapTypeUseCase,
    private val rentalsTurnOnNotificationsForAllSavedSearchesUseCase: RentalsTurnOnNotificationsForAllSavedSearchesUseCase,
    private val bouncer: Bouncer
) :
    BaseViewModel(),
    SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
    SearchDisambiguator,
    TrackedPage,
    SchoolCardView.EventListener {
    companion object {
        const val TAG = "HomeSearchActivityViewModel"
        /**
         * Logger tag used by the saved-search edit and rental saved-search error paths, separate
         * from TAG, which the autocomplete and region lookup errors use.
         */
        private const val REGION_NAME = "HomeSearchActivityViewModel"
    }

    // A BehaviorProcessor keeps the latest progress dialog state and replays it to a late
    // subscriber. It is fed only by the progressDialogStateChanged callbacks of the brokerage and
    // rental save-search flows.
    private val _progressFlowable: BehaviorProcessor<HomeSearchLegacyRequestManager.ProgressDialogState> =
        BehaviorProcessor.create()
    // hide() keeps observers from casting back to the processor and pushing values into it.
    // onBackpressureBuffer stops a slow subscriber from getting a MissingBackpressureException
    // from the processor. Values are delivered on the Android main thread.
    val progressObservable = _progressFlowable
        .hide()
        .onBackpressureBuffer()
        .observeOn(AndroidSchedulers.mainThread())
    // The stream is read once at construction and consumed by observeSavedSearchEditable. The
    // brokerage and rental use cases call updateIsSavedSearchEditable to make it re-emit.
    private val isSavedSearchEditable = savedSearchUseCase.isSavedSearchEditable
    // Goes through LiveEventProcessor rather than _events, so editability updates reach observers
    // of savedSearchEditableEvent and do not show up as lastEvent.
    private val _savedSearchEditableEvent: LiveEventProcessor<Event> = LiveEventProcessor()
    val savedSearchEditableEvent: LiveEvent<Event> = _savedSearchEditableEvent.asLiveEvent()
    // Starts from the persisted flag and is only set to true locally, in onMapBinocularsClick.
    // Once true, checksToDisplayMapBinocularsWithDelay stops scheduling the prompt for the rest of
    // this view model's life.
    private var hasShownMapBinoculars: Boolean = appNotificationsUseCase.hasShownMapBinoculars
    val searchOrigin: SearchOrigin
        get() = homeSearchUseCase.searchOrigin
    // Each read builds a new Single that takes the first value of the working parameters stream,
    // so nothing is cached between calls. Many callers edit the returned object in place, and the
    // request manager or a RegionModified event then picks up that edit.
    val searchParameters: Single<out SearchParameters>
        get() = searchParamsUseCase.getWorkingSearchParams().firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
    val brokerageSearchParameters: BrokerageSearchParameters
        get() = homeSearchUseCase.getWorkingBrokerageSearchParameters(false)
    // Only the three search pages derive a name from RiftPage, with the rental flag passed
    // through. For example, a rental search on a phone with the list showing gives
    // SEARCH_LIST.getName(true). Any other page falls back to the shared default provider.
    override val trackingPageName: String get() {
        val riftPage = this.riftPage
        return when (riftPage) {
            RiftPage.SEARCH_LIST, RiftPage.SEARCH_MAP, RiftPage.SEARCH_TABLET ->
                riftPage.getName(searchParamsUseCase.getSearchIsRental())
            else -> SharedActivityTracker.defaultPageNameProvider.invoke()
        }
    }
    // Tablet takes precedence over list visibility: a tablet always reports SEARCH_TABLET. A phone
    // reports SEARCH_LIST or SEARCH_MAP from state. A search that is neither brokerage nor rental
    // reports UNKNOWN, which sends trackingPageName to its default branch.
    val riftPage: RiftPage
        get() {
            val rental = searchParamsUseCase.getSearchIsRental()

            if (searchParamsUseCase.getSearchIsBrokerage() || rental) {
                return if (displayUtil.isTablet()) {
                    RiftPage.SEARCH_TABLET
                } else if (state.value.listVisible) {
                    RiftPage.SEARCH_LIST
                } else {
                    RiftPage.SEARCH_MAP
                }
            }

            return RiftPage.UNKNOWN
        }
    // The initial layout depends on the device. Tablets start with map and list both showing.
    // Phones start map-only and switch to the list through onListToggleClicked.
    private val _state: LiveStateProcessor<SearchActivityState> = LiveStateProcessor(
        if (displayUtil.isTablet()) {
            SearchActivityState.Tablet.mapAndListState()
        } else {
            SearchActivityState.Phone.mapOnlyState()
        }
    )
    val state: LiveState<SearchActivityState>
        get() = _state
    // Stays Loading until searchCurrentLocation succeeds with a non-null location and posts
    // CurrentLocation.
    private val _locationState: LiveStateProcessor<LocationState> = LiveStateProcessor(LocationState.Loading)
    val locationState: LiveState<LocationState>
        get() = _locationState
    // Set by showSearchForm and consumed by hideSearchForm through the getter below. A difference
    // between the stored and current search type while the form was open triggers a fresh search.
    private var currentlySelectedSearchTypeBeforeEnteringSearch: SearchTypeFilter? = null

    // Returns the stored search type once and clears it
    private fun getCurrentlySelectedSearchTypeBeforeEnteringSearch(): SearchTypeFilter? {
        return currentlySelectedSearchTypeBeforeEnteringSearch.also {
            currentlySelectedSearchTypeBeforeEnteringSearch = null
        }
    }
    // Mirrors the bottom sheet and is written only in onMultipleHomeBottomSheetStateChange.
    // Methods that emit HideMultipleHomeMapCard leave this value as it is until the sheet reports
    // STATE_HIDDEN.
    var multipleMapHomeCardState: MultipleHomeBottomSheetState = MultipleHomeBottomSheetState.HIDDEN
        private set
    // A non-null value means that marker's card is open on a phone. Tapping the same marker again
    // is detected by equality with this field and closes the card.
    private var currentSingleHomeMarker: SingleHomeMarker? = null
    private var currentMultipleHomeMarker: MultipleHomeMarker? = null
    // Public and mutable. A non-null value means a school card is open, and several hide paths
    // check it first, ahead of the home cards.
    var currentSchoolHomeMarker: SchoolMarkerInfo? = null
    // True only while the last reported sheet state was STATE_DRAGGING. While it is true, expand
    // requests from the multiple-home card listener are dropped.
    private var multiUnitBottomSheetDragging: Boolean = false
    val singleMapHomeCardDisplayed: Boolean
        get() = currentSingleHomeMarker != null
    // mapFab shows the map type the user can switch to. A normal map shows the satellite FAB, and
    // vice versa, matching the toggle in onMapLayerClicked.
    private val _fabStates: LiveStateProcessor<FabState> = LiveStateProcessor(
        FabState(
            showFabs = true,
            mapFab = if (mapTypeUseCase.isLastMapTypeNormal) {
                FabState.Fab.satelliteFab
            } else {
                FabState.Fab.mapFab
            },
            drawSearchFab = FabState.Fab.drawSearchFab,
            nearbyFab = FabState.Fab.nearbyFab
        )
    )
    private val _fabVisibilityStates: LiveStateProcessor<FabVisibilityState> = LiveStateProcessor(
        FabVisibilityState.Visibility(isVisible = true)
    )
    val fabState: LiveState<FabState>
        get() = _fabStates
    val fabVisibilityState: LiveState<FabVisibilityState>
        get() = _fabVisibilityStates
    private val _toolbarState: LiveStateProcessor<ToolbarState> = LiveStateProcessor(
        ToolbarState.Loading
    )
    val toolbarState: LiveState<ToolbarState>
        get() = _toolbarState
    // A PublishProcessor does not replay, so an event emitted while nothing is subscribed is lost.
    // The init subscription that records lastEvent is one permanent subscriber. Callers can also
    // write `_events += event` through the plusAssign operator declared below.
    internal val _events: PublishProcessor<Event> = PublishProcessor.create()
    // hide(), buffering and a main-thread hand-off, as for progressObservable. Every event,
    // including those from background-thread subscriptions, reaches the screen on the main thread.
    val events = _events
        .hide()
        .onBackpressureBuffer()
        .observeOn(AndroidSchedulers.mainThread())
    /**
     * The event most recently sent to the screen, or null before the first one. The search form
     * reads it when it is composed.
     */
    var lastEvent: Event? = null
        private set
    // The pending three-second binoculars prompt. It is cancelled by any marker tap, by
    // onPauseHomeSearchMapFragment and before a new one is scheduled, so at most one is pending.
    private var mapBinocularsCounterJob: Job? = null
    // Becomes true once the delayed prompt has fired and stays true until onMapBinocularsClick.
    // While true, hiding a home card or returning to the map re-shows the prompt right away
    // instead of waiting again.
    private var showMapBinoculars: Boolean = false

    enum class MultipleHomeBottomSheetState {
        HIDDEN, COLLAPSED, EXPANDED
    }

    // Listener handed to the multiple-home card view. Showing the card routes through
    // onShowMultipleHomeMapCard, which hides the binoculars, and an expand request is turned into
    // an ExpandMultipleHomeMapCard event. The unit count and community arguments are not used.
    val multipleHomeCardListener: MapHomeCardDisplayView.EventListener = object : MapHomeCardDisplayView.EventListener {
        override fun onShowHomeCard() {
            onShowMultipleHomeMapCard()
        }

        override fun onExpandMultiUnitHomeCard(
            numUnits: Int,
            isNewConstruction: Boolean,
            communityName: String?
        ) {
            // An expand reported while the user is dragging the sheet is ignored, so the sheet is
            // not expanded in the middle of a drag.
            if (!multiUnitBottomSheetDragging) {
                _events.onNext(Event.ExpandMultipleHomeMapCard)
            }
        }

        override fun onCollapseMultiUnitHomeCard() {
        }

        override fun onHideHomeCard() {
        }
    }

    // Wires the tracker and request manager to this view model's live state, then sets up all
    // app-wide subscriptions, so each stream is observed from construction until the view model is
    // cleared. The search box impression is tracked once per view model.
    init {
        homeSearchActivityTracker.pageNameProvider = { trackingPageName }
        observeParametersForFilterCount()
        // The lambda reads state.value each time it is called, so the request manager always sees
        // the current layout, not the one at construction.
        homeSearchRequestManager.getCurrentViewState = { state.value }
        collectFavoritesDataEvents()
        observeMapEventManager()
        observeIfDisabledFiltersFlyoutShouldShow()
        observeFavoriteManagerEvents()
        observeSolrAutoCompleteEvents()
        // Records every event sent through _events, which lets the search form read the most
        // recent one when it is composed.
        _events.subscribeScoped { lastEvent = it }
        observeSearchRequestResults()
        observeBrokerageSaveSearchRequests()
        observeRentalSaveSearchRequests()
        observeSavedSearchEditable()
        homeSearchActivityTracker.pageNameProvider = { trackingPageName }
        // Started once at construction; this class does not observe its result.
        viewedOffMarketHomeUseCase.fetchTopViewedOffMarketHomesIds()

        homeSearchActivityTracker.trackSearchBoxDefaultImpression()
    }

  // Editability updates reach the screen only when the user is logged in. For a logged-out user
  // the value is dropped, not queued.
  private fun observeSavedSearchEditable() {
    subscribeScoped(isSavedSearchEditable,
        onError = { throwable -> Logger.exception(throwable) }, onNext = { isEditable ->
      if (homeSearchUseCase.isLoggedIn()) {
        _savedSearchEditableEvent.postEvent(Event.UpdateIsSavedSearchEditable(isEditable))
      }
    })
  }

  // Handles only Loaded and Error results. Loading and any other state fall to the empty else
  // branch.
  private fun observeSearchRequestResults() {
    subscribeScoped(homeSearchRequestManager.getSearchResults(),
        onError = { throwable -> Logger.exception(throwable) }, onNext = { searchResults ->
      when (searchResults) {
        is HomeSearchLegacyRequestManager.State.Loaded -> {
          // A missing homeSearchResult is treated like zero homes, so both cases are tracked as no
          // results.
          val homes = searchResults.gisSearchMasterResult.homeSearchResult?.homes ?: emptyList()
          if (homes.isEmpty()) {
            homeSearchActivityTracker.trackNoResults()
          }
          // The business market id is stored only when some home has one, so an earlier value
          // survives a result without one. lastUsedSearchMarketId is overwritten every time and
          // becomes null when no home carries a market id.
          homes.firstNotNullOfOrNull { it.businessMarketId }?.let {
            this.homeSearchUseCase.setLastUsedBusinessMarketId(it)
          }
          this.homeSearchUseCase.lastUsedSearchMarketId = homes.firstNotNullOfOrNull { it.marketId }
        }
        is HomeSearchLegacyRequestManager.State.Error -> {
          // An out-of-service-area error gets no network dialog; any other error produces
          // ShowNetworkExceptionDialog with the throwable.
          if (searchResults.throwable != OutOfServiceArea) {
            _events.onNext(Event.ShowNetworkExceptionDialog(searchResults.throwable))
          }
        }
        else -> {}
      }
    })
  }

  // Runs only when the user has neither denied nor granted foreground location. The map is first
  // centered on the default bounds, then permission is requested. A denial filters the chain down
  // to an empty Maybe, whose onComplete opens the search. A grant shows the location indicator and
  // fetches the location; when that location has coordinates, the map zooms to it and the search
  // is not opened.
  fun handleAppLaunch() {
    if (!locationManager.hasDeniedForegroundLocationPermissions) {
      if (!locationManager.hasForegroundPermissions()) {
        subscribeScoped(
            searchParamsUseCase.getWorkingSearchParams().firstOrError().doOnSuccess {
              centerMapOnSeattle(it)
            }.flatMap { locationPermissionRequester.requestForegroundPermissions() }
                .filter { it }.doOnSuccess {
                  mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ShowCurrentLocationIndicator)
                }.flatMap {
                  locationManager.getCurrentLocationWithFallbacks(1, 1).toMaybe()
                }, onError = {
                  Logger.exception(it)
                }, onSuccess = { location ->
                  location.getOrNull?.latLng?.let {
                    mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ZoomToLocation(it))
                  }
                }, onComplete = {
                  _events.onNext(Event.OpenSearch)
                })
      }
    }
  }

  // Only brokerage parameters are changed. They are switched to map-location mode with the default
  // bounds, pushed back to the use case, and the map is zoomed to the same bounds so the view and
  // the parameters agree.
  private fun centerMapOnSeattle(searchParameters: SearchParameters) {
    if (searchParameters !is BrokerageSearchParameters) return

    val seattle = MapViewPortLegacyUseCase.seattleBounds

    searchParameters.apply {
      setUseMapLocation(true, seattle)
    }.also {
      searchParamsUseCase.onUpdateBrokerageSearchParam(it)
    }
    mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ZoomToBounds(seattle))
  }

  // Closes the filters before saving. saveSearch reads the current parameters and picks brokerage
  // or rental by their type, not by which of the two request streams fired.
  private fun observeBrokerageSaveSearchRequests() {
    subscribeScoped(savedSearchUseCase.notifySavedSearchObservable, { Logger.exception(it) }) {
      _events.onNext(Event.HideFilters)
      saveSearch()
    }
  }

  // Same handling as the brokerage stream; the kind of save comes from the current parameters'
  // type.
  private fun observeRentalSaveSearchRequests() {
    subscribeScoped(rentalSavedSearchUseCase.notifySavedSearchObservable, { Logger.exception(it) }) {
      _events.onNext(Event.HideFilters)
      saveSearch()
    }
  }

  // Sends each of the three autocomplete event kinds to its handler. A failure of the stream is
  // logged with TAG.
  private fun observeSolrAutoCompleteEvents() {
    subscribeScoped(solrAutoCompleteEventManager.solrEventsFlowable,
        onError = { Logger.exception(TAG, "Error observing SolrAutoCompleteEvents", it) },
        onNext = { event ->
          when (event) {
            is SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRowClick -> {
              onAutoCompleteRowClicked(event)
            }
            is SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRecentRowClick -> {
              onAutoCompleteRecentRowClicked(event)
            }
            is SolrAutoCompleteLegacyEventManager.Event.QueryLocationExactMatch -> {
              onQueryLocationExactMatch(event)
            }
          }
        })
  }

  // An exact location match is handled like a row click without saved-search data, and a null row
  // name becomes an empty query string.
  private fun onQueryLocationExactMatch(event: SolrAutoCompleteLegacyEventManager.Event.QueryLocationExactMatch) {
    onAutoCompleteRowEvent(event.autoCompleteRow.type, event.autoCompleteRow.id, event.url,
        isInvalidForMultiRegionSearch = event.isInvalidRegionForMultiRegionSearch,
        isActive = event.isActive, query = event.autoCompleteRow.name ?: "")
  }

  // A recent-search row wraps an ordinary row click, so it takes the same path as a fresh
  // autocomplete row.
  private fun onAutoCompleteRecentRowClicked(event: SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRecentRowClick) {
    onAutoCompleteRowClicked(event.recentSearchEntity)
  }

  // Phone and Tablet are separate types with their own copy, so each branch copies its own variant
  // while keeping the other fields.
  private fun showSearch(showSearch: Boolean) {
    val state = when (val currentState = _state.value) {
      is SearchActivityState.Phone -> currentState.copy(searchVisible = showSearch)
      is SearchActivityState.Tablet -> currentState.copy(searchVisible = showSearch)
    }

    _state.postValue(state)
  }

  private fun onAutoCompleteRowClicked(event: SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRowClick) {
    onAutoCompleteRowEvent(event.type, event.id, event.url, event.savedSearchQueryString,
        event.savedSearchRegionIds, event.isInvalidRegionForMultiRegionSearch, event.isActive,
        event.rowEntity.name)
  }

  // Closes the search form and counts a home search for every row type, including the types that
  // do nothing further. Then it dispatches on the unified type: region-like types start a region
  // search, PROPERTY opens a listing, SAVED_SEARCH runs a saved search, and agent types open a web
  // view.
  private fun onAutoCompleteRowEvent(
      searchType: Int, id: String, url: String, savedSearchQueryString: String? = null,
      savedSearchRegionIds: List<String>? = null, isInvalidForMultiRegionSearch: Boolean = false,
      isActive: Boolean = false, query: String = ""
  ) {
    showSearch(false)
    appNotificationsUseCase.incrementHomeSearchesNotificationCount()
    // getEnum returns null for an unknown type id, and null is grouped with the types this method
    // ignores.
    when (UnifiedSearchObjectType.getEnum(searchType)) {
      RECENT_SEARCH, MY_HOME, APARTMENTS, NEARBY, null -> {
      }
      PLACE, COUNTY, NEIGHBORHOOD, ZIP, SCHOOL, SCHOOL_DISTRICT, MINOR_CIVIL_DIVISIONS, CA_POSTAL_CODE, CA_PROVINCE,
      CA_PROVINCIAL_DIVISION, CA_MUNICIPALITY, CA_FORWARD_SORTATION_AREA -> {
        // getEnum is called again here. Within this branch it returned one of the listed values,
        // so the non-null assertion holds.
        performRegionSearchFromAutoComplete(
            id = id,
            type = UnifiedSearchObjectType.getEnum(searchType)!!,
            isInvalidForMultiRegionSearch = isInvalidForMultiRegionSearch,
            isActive = isActive,
            query = query
        )
      }
      PROPERTY -> {
        resolveListingAndLoadDetailPage(url = url)
      }
      // Which saved-search path runs depends on whether the current search is brokerage, not on
      // anything in the row.
      SAVED_SEARCH -> {
        if (searchParamsUseCase.getSearchIsBrokerage()) {
          performAutoCompleteBrokerageSavedSearch(
              id, savedSearchQueryString, savedSearchRegionIds
          )
        } else {
          performAutoCompleteRentalSavedSearch(id, savedSearchRegionIds)
        }
      }
      AGENT, REGION_AGENT -> {
        openAgentUrlInChromeTab(url = url)
      }
    }
  }

  private fun performRegionSearchFromAutoComplete(
      id: String, type: UnifiedSearchObjectType, isInvalidForMultiRegionSearch: Boolean,
      isActive: Boolean, query: String
  ) {

    // The start time also serves as the request id handed to start-time tracking once the region
    // lookup succeeds.
    val started = System.currentTimeMillis()

    // The numeric region id follows the first underscore of the row id
    val dividerIndex = id.indexOf('_')
    // Rows with no underscore, with an underscore as the first character, or with an underscore as
    // the last character start no search. For example, "2_1234" gives dividerIndex 1 and regionId
    // 1234.
    if (dividerIndex > 0 && dividerIndex < id.length - 1) {
      val regionId = id.substring(dividerIndex + 1).toLong()
      val regionTypeId = UnifiedSearchObjectType.getRegionTypeFromUnifiedSearchObjectType(type)

      // An inactive region opens the out-of-area feedback form with the query and ids instead of
      // searching, and the method stops there.
      if (!isActive) {
        this._events.onNext(
            Event.ShowFeedbackForm(
                outOfAreaQueryType = OutOfAreaDialogHelper.OutOfAreaQueryType.LocationOutOfService,
                userQuery = query,
                regionId = regionId.toString(),
                regionType = (regionTypeId?.id).toString()
            )
        )
        return
      }
      // A row whose type maps to no region type is never looked up, so nothing happens for it.
      regionTypeId?.let {
        // The region lookup is zipped with the current search parameters, so the second overload
        // receives both together or neither if either fails.
        val regionInfo =
          solrAutoCompleteUseCase.getRegion(listOf(regionId), listOf(it.id), false)
            .zipWith(searchParameters) { entityInfo, params ->
              Pair(entityInfo, params)
            }

          // isInvalidForMultiRegionSearch is passed as replaceRegion: a region that cannot join a
          // multi-region search replaces the existing regions instead of being added.
          subscribeScoped(
              regionInfo,
              onError = { error ->
                Logger.exception(
                    TAG,
                    "Region lookup error",
                    error
                )
              },
              onSuccess = { (entity, params) ->
                this.performRegionSearchFromAutoComplete(
                    isInvalidForMultiRegionSearch,
                    started,
                    entity to params
                )
              }
          )
      }

    }
  }

    // Edits the zipped search parameters in place and emits a RegionModified event so the screen
    // can react. Only the first returned region is applied, and an empty lookup result returns
    // before any tracking or state change.
    private fun performRegionSearchFromAutoComplete(
        replaceRegion: Boolean,
        requestId: Long,
        autoCompleteResults: Pair<RegionInfos, SearchParameters>
    ) {
        val (regionInfos, searchParameters) = autoCompleteResults
        val region = regionInfos.regions.firstOrNull() ?: return

        // The start-time tracking runs in its own coroutine, and the region update below does not
        // wait for it.
        viewModelScope.launch {
            SearchStartTimeTrackingAction(this@HomeSearchActivityViewModel, requestId)()
        }
        // A region search puts the draw button back into its start-drawing look.
        _fabStates.postValue(_fabStates.value.copy(drawSearchFab = FabState.Fab.drawSearchFab))

        _events.onNext(
            if (replaceRegion) {
                searchParameters.regions = mutableListOf(region)
                Event.RegionModified.RegionReplaced(listOf(region))
            } else {
                // The add-region click is tracked only when more than one region is already
                // present. With two regions it is tracked; with one it is not.
                if ((searchParameters.regions?.size ?: 0) > 1) {
                    homeSearchActivityTracker.trackAddAnotherRegionFromSearchClick()
                }
                searchParameters.addRegion(region)
                Event.RegionModified.RegionAdded(regionInfos.regions)
            }
        )
    }

    // The resolved listing is wrapped in a one-home GISHomeSearchResult so it can reuse
    // handleDisambiguatedHome. A failed resolution is only logged.
    private fun resolveListingAndLoadDetailPage(url: String) {
        subscribeScoped(
            homeUseCase.resolveListing(url),
            {
                Logger.exception("HomeSearchActivityViewModel", "Resolve listing error", it)
            },
            { home ->
                val result = GISHomeSearchResult()
                result.homes.clear()
                result.homes.add(home)
                handleDisambiguatedHome(result, url)
            }
        )
    }

    // The row carries a path, which is expanded into a full URL before the web view event is sent.
    private fun openAgentUrlInChromeTab(url: String) {
        _events.onNext(Event.OpenWebViewFromSearch(redfinUrlUseCase.buildUrlFromPath(url)))
    }

    // Each emission lists the applied filters that are disabled, and the screen shows them in a
    // flyout.
    private fun observeIfDisabledFiltersFlyoutShouldShow() {
        subscribeScoped(searchQueryParamUseCase.shouldShowDisabledFilterFlyout()) { appliedDisabledFilters ->
            _events.onNext(Event.ShowDisabledFilterFlyout(appliedDisabledFilters))
        }
    }

    // Tears down the request manager and detaches the tracker's page-name provider, which reads
    // this view model, before the base class finishes clearing.
    override fun onCleared() {
        homeSearchRequestManager.onDestroy()
        homeSearchActivityTracker.clearPageNameProvider()
        super.onCleared()
    }

    fun getHome(propertyId: Long) = homeSearchRequestManager.getHome(propertyId)

    // The attendance-zone search applies only to brokerage parameters, and a failure to read the
    // parameters is ignored. The request manager reports the resolved region through the callback,
    // which asks the screen to show it.
    override fun onSchoolSearchClicked(school: SchoolMarkerInfo) {
        homeSearchActivityTracker.trackSchoolCardAttendanceButtonClick(school)

        subscribeScoped(
            searchParameters,
            {},
            {
                if (it is BrokerageSearchParameters) {
                    homeSearchRequestManager.handleSchoolAttendanceZoneSearch(it, school) { region ->
                        _events.onNext(Event.ShowRegions(listOf(region)))
                    }
                }
            }
        )
    }

    // Clears the school card and everything it changed: marker selection, logo padding and hidden
    // FABs.
    override fun onSchoolCardClosed(school: SchoolMarkerInfo) {
        currentSchoolHomeMarker = null
        _events.onNext(Event.DeselectMapMarker)
        _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)
        _events.onNext(Event.HideSchoolHomeMapCard)
        _fabVisibilityStates.postValue(FabVisibilityState.Visibility(true))
    }

    // Toggles the school card. A second tap on the same school closes it, and any other school
    // replaces it. An open single-home card or a collapsed multi-home card is hidden first; an
    // expanded multi-home card is left alone. When the sheet later reports STATE_HIDDEN, the
    // school marker is already set, so that handler leaves marker selection and padding alone.
    fun onSchoolMarkerClicked(schoolMarker: SchoolMarkerInfo) {
        if (singleMapHomeCardDisplayed) {
            currentSingleHomeMarker = null
            _events.onNext(Event.HideSingleHomeMapCard)
        } else if (multipleMapHomeCardState == MultipleHomeBottomSheetState.COLLAPSED) {
            _events.onNext(Event.HideMultipleHomeMapCard)
        }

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

        // hasPolygon is compared with true, so a null value counts as no polygon and no impression
        // is tracked.
        if (schoolMarker.hasPolygon == true) {
            homeSearchActivityTracker.trackSchoolCardAttendanceButtonImpression(schoolMarker)
        }

        // On phones the FABs are hidden while a school card is open and shown again when it
        // closes. Tablets keep their FAB visibility as it is.
        if (displayUtil.isTablet().not()) {
            _fabVisibilityStates.postValue(FabVisibilityState.Visibility(currentSchoolHomeMarker == null))
        }
    }

    // Clears any phone map card, tracks the click and sets the search type, then reads the
    // parameters. doAfterTerminate runs after onSuccess, so initialFilterSearchParameters is set
    // before ShowFilters goes out. Because it also runs on error, the filters still open when the
    // parameters cannot be read.
    fun onFiltersButtonClicked() {
        hideAnyVisibleMapHomeCardAndBringBackBottomControls()
        homeSearchActivityTracker.trackFiltersButtonClick()
        searchParamsUseCase.setSearchTypeWhenOpeningFilters()

        subscribeScoped(
            searchParameters
                .doAfterTerminate { _events.onNext(Event.ShowFilters) },
            onSuccess = {
                homeSearchRequestManager.initialFilterSearchParameters = it
            }
        )
    }

    // Any no-results sheet state other than hidden clears the map cards so they do not sit under
    // the sheet.
    fun onNoResultsBottomSheetStateChanged(newState: Int) {
        if (newState != BottomSheetBehavior.STATE_HIDDEN) {
            hideAnyVisibleMapHomeCardAndBringBackBottomControls()
        }
    }

    // If the FAB currently offers satellite, the map switches to satellite: the persisted normal
    // flag becomes false and the FAB flips to offer the map. The other branch does the reverse.
    fun onMapLayerClicked() {
        _fabStates.value.run {
            if (mapFab == FabState.Fab.satelliteFab) {
                homeSearchActivityTracker.trackMapButtonClick(true)
                mapTypeUseCase.isLastMapTypeNormal = false
                _fabStates.postValue(copy(mapFab = FabState.Fab.mapFab))
            } else {
                homeSearchActivityTracker.trackMapButtonClick(false)
                mapTypeUseCase.isLastMapTypeNormal = true
                _fabStates.postValue(copy(mapFab = FabState.Fab.satelliteFab))
            }
        }
    }

    // Clears the current saved search for the active search type first, so the nearby search is no
    // longer treated as that saved search. With both permissions it searches at once. Otherwise it
    // asks, and a denial does nothing further. The callback runs only when a search actually
    // starts.
    fun onNearbyClicked(onNearbySearchStarted: () -> Unit = {}) {
        homeSearchActivityTracker.trackNearbyClick()
        if (searchParamsUseCase.getSearchIsRental()) {
            rentalSavedSearchUseCase.currentSavedSearchParams = null
            rentalSavedSearchUseCase.updateIsSavedSearchEditable()
        } else {
            savedSearchUseCase.currentSavedSearchParams = null
            savedSearchUseCase.updateIsSavedSearchEditable()
        }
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

    // For non-brokerage parameters the cast yields null, so the nearby and sold flags in the
    // dialog are both false.
    fun onSortClicked() {
        homeSearchActivityTracker.trackSortButtonClicked()
        subscribeScoped(searchParameters, onSuccess = {
            val brokerageParams = it as? BrokerageSearchParameters
            _events.onNext(
                Event.ShowSortDialog(
                    homeSearchUseCase.getLastSearchSortMethod(),
                    RedfinActivityView.HOME_SEARCH,
                    brokerageParams?.isNearbySearch ?: false,
                    brokerageParams?.isSoldSearch ?: false,
                    homeSearchUseCase.isLastSearchSortReversed,
                )
            )
        })
    }

    // The sort choice is stored before any permission check. A denied distance sort therefore
    // keeps the stored method but sends no UpdateSorting.
    fun onSortUpdated(selectedSortMethod: SearchResultSortMethod, reverseSort: Boolean) {
        with(homeSearchUseCase) {
            setLastSearchSortMethod(selectedSortMethod)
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

    // Resets the draw FAB, clears the regions without starting a region search and resets the map
    // region, then lets the request manager find the location and search. Only a successful result
    // with a non-null location updates locationState; any other outcome shows the not-found
    // snackbar.
    private fun searchCurrentLocation() {
        _fabStates.postValue(_fabStates.value.copy(drawSearchFab = FabState.Fab.drawSearchFab))
        subscribeScoped(searchParamsUseCase.getWorkingSearchParams().firstOrError(), onSuccess = { params ->
            _events.onNext(Event.RegionModified.ClearRegionsAndDoNotTriggerRegionSearch)
            mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ResetMapRegion)

            homeSearchRequestManager
                .tryToFetchLocationAndSearch(params) { result ->
                    val location = result.getOrNull()
                    if (result.isSuccess && location != null) {
                        _locationState.postValue(LocationState.CurrentLocation(location))
                    } else {
                        _events.onNext(Event.Snackbar(R.string.location_not_found_title, false))
                    }
                }
        })
    }

    // Entering draw mode empties the regions on the working parameters and pushes them back, so
    // the drawn polygon becomes the only search area. Cancelling flips the FAB and leaves the
    // parameters as they are. The new FAB state is copied from the value read before the
    // asynchronous parameter update.
    fun onDrawSearchClicked() {
        var currentFabState = _fabStates.value
        val newFabState = if (currentFabState.drawSearchFab == Fab.drawSearchFab) {
            homeSearchActivityTracker.trackStartDrawSearchClick()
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

    // Falls back to the current viewport when no polygon is stored. The parameters are switched to
    // map-location mode only when the string deserializes to bounds. The FAB reset and CancelDyos
    // are sent either way.
    private fun closeDrawYourOwnSearch() {
        subscribeScoped(searchParameters) { searchParams ->
            val viewPort = searchParams.poly ?: homeSearchRequestManager.getSerializedCurrentViewPort()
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
        savedSearchUseCase.savedSearchId = savedSearchId
    }

    /** sets rental savedSearchId in use case*/
    fun setRentalSavedSearch(savedSearchId: String) {
        rentalSavedSearchUseCase.savedSearchId = savedSearchId
    }

    // Toggles between list and map. The check throws IllegalStateException when the search form is
    // open. On phones the request manager is told the direction and the current viewport, the
    // binoculars are hidden for the list, and they are re-shown only if already triggered for the
    // map. Tablets switch between map-only and map plus list.
    fun onListToggleClicked() {
        val currentState = _state.value
        check(!currentState.searchVisible) { "List toggle shouldn't be clickable when search is visible" }
        val newState = when (currentState) {
            is SearchActivityState.Phone -> {
                val viewPort = homeSearchRequestManager.getSerializedCurrentViewPort()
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
                // The event carries whether the list will be showing after the toggle, which is
                // the opposite of the current value.
                _events.onNext(Event.UpdateGoogleLogoForTablet(!currentState.listVisible))
                if (currentState.listVisible) SearchActivityState.Tablet.mapOnlyState() else SearchActivityState.Tablet.mapAndListState()
            }
        }
        // FABs stay visible on tablets. On phones they show only when the new state is not the
        // list, e.g. phone map to list gives showFabs false.
        val currentFabState = _fabStates.value
        _fabStates.postValue(
            currentFabState.copy(
                showFabs = _state.value !is SearchActivityState.Phone || !newState.listVisible
            )
        )
        _state.postValue(newState)
    }

    // Undoes one layer per press, in priority order: school card, multi-home card (collapsed is
    // hidden, expanded is collapsed), single-home card, search form, phone list back to map. When
    // none apply, the screen is told to finish. Branches that need no further event yield null,
    // and nothing is emitted for them.
    fun onBackPressed() {
        val searchActivityState = _state.value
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
                    MultipleHomeBottomSheetState.HIDDEN -> null // won't get here anyways
                    MultipleHomeBottomSheetState.COLLAPSED -> {
                        _events.onNext(Event.DeselectMapMarker)
                        _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)
                        currentMultipleHomeMarker = null
                        Event.HideMultipleHomeMapCard
                    }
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
            // Closing the search form goes through hideSearchForm, which may start a new search if
            // the search type changed while the form was open.
            searchActivityState.searchVisible -> {
                hideSearchForm()
                null
            }
            searchActivityState is SearchActivityState.Phone -> {
                if (searchActivityState.listVisible) {
                    val fabState = _fabStates.value
                    _fabStates.postValue(fabState.copy(showFabs = true))
                    _state.postValue(SearchActivityState.Phone.mapOnlyState())
                    null
                } else {
                    Event.Finish
                }
            }
            else -> Event.Finish
        }
        event?.let { _events.onNext(it) }
    }

    // The given regions replace the current ones in place, and refreshSearch then runs a search
    // with the edited parameters.
    fun onRegionSearch(regions: List<Region>) {
        subscribeScoped(searchParameters) { searchParams ->
            searchParams.regions = regions.toMutableList()
            refreshSearch()
        }
    }

    // Closes the single-home card after a swipe and restores marker selection, logo padding and
    // FAB visibility.
    fun onMapHomeCardSwipedDown() {
        currentSingleHomeMarker = null
        _events.onNext(Event.DeselectMapMarker)
        _events.onNext(Event.HideSingleHomeMapCard)
        _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)

        _fabVisibilityStates.postValue(FabVisibilityState.Visibility(isVisible = true))
    }

    // Maps the sheet's integer states onto MultipleHomeBottomSheetState. Other states, such as
    // dragging or settling, leave the stored state unchanged. The dragging flag is updated on
    // every call.
    fun onMultipleHomeBottomSheetStateChange(newState: Int) {
        val targetState = when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> MultipleHomeBottomSheetState.COLLAPSED
            // The sheet can become hidden while another card takes over. Logo padding and FABs are
            // restored only when no single or school card is open, and the marker is deselected
            // only if a multi marker was selected and no other card is open.
            BottomSheetBehavior.STATE_HIDDEN -> {
                if (!singleMapHomeCardDisplayed && currentSchoolHomeMarker == null) {
                    if (!displayUtil.isTablet()) {
                        _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)
                    }
                    _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(isVisible = true))
                }
                if (currentMultipleHomeMarker != null && !singleMapHomeCardDisplayed && currentSchoolHomeMarker == null) {
                    _events.onNext(Event.DeselectMapMarker)
                }
                currentMultipleHomeMarker = null
                MultipleHomeBottomSheetState.HIDDEN
            }
            BottomSheetBehavior.STATE_EXPANDED -> MultipleHomeBottomSheetState.EXPANDED
            else -> null
        }

        targetState?.let { multipleMapHomeCardState = it }
        // Set from every reported state, so it is true only between a STATE_DRAGGING report and
        // the next report.
        multiUnitBottomSheetDragging = newState == BottomSheetBehavior.STATE_DRAGGING
    }

    fun onMultipleHomeBottomSheetBackClicked() {
        _events.onNext(Event.CollapseMultipleHomeMapCard)
    }

    // Passes the banner's visibility straight through to the screen.
    fun onShowOutOfAreaBanner(isVisible: Boolean) {
        _events.onNext(Event.OutOfAreaBanner(isVisible))
    }

    /** Collects the events of the favorites data event relay. */
    private fun collectFavoritesDataEvents() {
        // The collection runs in viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            favoritesDataEventRelay.event.collect(FavoritesEventCollector(this@HomeSearchActivityViewModel))
        }
    }

    // Each property update refreshes only that property's map marker.
    private fun observeFavoriteManagerEvents() {
        val favoritePropertyUpdatedEventsSubscription = favoritesManager.favoritesEventProcessor
            .subscribeOn(Schedulers.io())
            .ofType(FavoritesManager.FavoritePropertyUpdatedEvent::class.java)
        subscribeScoped(
            favoritePropertyUpdatedEventsSubscription,
            Logger::exception
        ) { event ->
            mapEventManager.emitEvent(MapEvent.UpdateMarker(event.propertyId))
        }
        // After refreshing, an empty Optional is emitted to reset the stream. The isPresent filter
        // drops that reset value, so the same update is not handled a second time.
        val favoritesUpdatedEventsSubscription = favoritesManager.favoritesUpdatedObservable
            .subscribeOn(Schedulers.io())
            .filter { it.isPresent }
        subscribeScoped(
            favoritesUpdatedEventsSubscription,
            Logger::exception
        ) { favorites: Optional<Set<Long>> ->
            refreshSearch()
            favoritesManager.emitFavoritesUpdatedEvent(Optional.empty())
        }
    }

    // Each marker or map-click handler returns an Event or null, and only non-null results are
    // forwarded. The close-drawn-search and nearby-viewport cases act directly and return null.
    // Stream termination, by error or completion, is logged.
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
                        closeDrawYourOwnSearch()
                        null
                    }
                    is MapEvent.UpdateUserSearchTypeForNearby -> {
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

    // A second tap on the open card's marker closes it. A marker with no homes does nothing. On
    // tablets the home is added to recently viewed and shown in a dialog, and
    // currentSingleHomeMarker is not set. On phones one other open card is hidden, with the
    // multi-home card checked before the school card, and the returned show event is sent after
    // the padding event.
    private fun onSingleHomeMarkerClickEvent(singleHomeMarker: SingleHomeMarker): Event? {
        // Any tap on a marker cancels the binocular job
        mapBinocularsCounterJob?.cancel()

        // if the single home map card is currently shown and the user clicks on the home on the map...
        if (currentSingleHomeMarker == singleHomeMarker) {
            currentSingleHomeMarker = null
            _events.onNext(DeselectMapMarker)
            _events.onNext(UpdateGoogleMapLogoPaddingForNoHomeCard)
            _fabVisibilityStates.postValue(FabVisibilityState.Visibility(true))
            return HideSingleHomeMapCard
        }

        // add user-clicked marker to the recently viewed
        val home = singleHomeMarker.homes.firstOrNull() ?: return null
        recentlyViewedUseCase.addRecentlyViewedMapMarker(home)

        if (displayUtil.isTablet()) {
            return ShowLdpTabletDialog(home)
        }
        // phone-only
        moveMarkerIfCoveredByHomeCard()

        // get rid of other cards
        when {
            // Only one other card is closed, the first match in this order. A multi-home card is
            // hidden through an event, and its marker field is cleared when the sheet reports
            // STATE_HIDDEN.
            multipleMapHomeCardState != HIDDEN -> {
                _events.onNext(HideMultipleHomeMapCard)
            }
            currentSchoolHomeMarker != null -> {
                currentSchoolHomeMarker = null
                _events.onNext(HideSchoolHomeMapCard)
            }
        }

        // and now, bring up the new card
        _events.onNext(UpdateGoogleMapLogoPaddingForHomeCard)
        currentSingleHomeMarker = singleHomeMarker
        _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(false))
        return ShowSingleHomeMapCard(singleHomeMarker)
    }

    // Same flow as the single-home handler. A second tap on the same marker closes the card.
    // Tablets get a dialog listing the marker's homes without currentMultipleHomeMarker being set,
    // and phones hide an open single or school card before the bottom sheet is shown.
    private fun onMultipleHomeMarkerClickEvent(multipleHomeMarker: MultipleHomeMarker): Event? {
        // Any tap on a marker cancels the binocular job
        mapBinocularsCounterJob?.cancel()

        if (currentMultipleHomeMarker == multipleHomeMarker) {
            currentMultipleHomeMarker = null
            _events.onNext(DeselectMapMarker)
            _events.onNext(UpdateGoogleMapLogoPaddingForNoHomeCard)
            _fabVisibilityStates.postValue(FabVisibilityState.Visibility(true))
            return HideMultipleHomeMapCard
        }

        // add user-clicked marker to the recently viewed
        recentlyViewedUseCase.addRecentlyViewedMapMarker(multipleHomeMarker.homes.firstOrNull())

        if (displayUtil.isTablet()) {
            return ShowMultiUnitTabletDialog(multipleHomeMarker.homes)
        }

        moveMarkerIfCoveredByHomeCard()

        // get rid of other cards
        when {
            singleMapHomeCardDisplayed -> {
                _events.onNext(HideSingleHomeMapCard)
                currentSingleHomeMarker = null
            }
            currentSchoolHomeMarker != null -> {
                currentSchoolHomeMarker = null
                _events.onNext(HideSchoolHomeMapCard)
            }
        }

        // and now, bring up the new card
        _events.onNext(UpdateGoogleMapLogoPaddingForHomeCard)
        _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(false))
        currentMultipleHomeMarker = multipleHomeMarker
        return ShowMultiUnitBottomSheet(multipleHomeMarker)
    }

    // Closing a tablet dialog counts as returning to the map, so the delayed binoculars check may
    // start.
    fun onHideLdpOrMultiUnitTabletDialog() {
        checksToDisplayMapBinocularsWithDelay()
    }

    fun onShowSingleHomeMapCard() {
        onShowHomeMapCard()
    }

    fun onHideSingleHomeMapCard() {
        onHideHomeMapCard()
    }

    fun onHideMultipleHomeMapCard() {
        onHideHomeMapCard()
    }

    fun onShowMultipleHomeMapCard() {
        onShowHomeMapCard()
    }

    // An open home card always hides the binoculars.
    private fun onShowHomeMapCard() {
        _events.onNext(DisplayMapBinoculars(false))
    }

    // If the prompt has already fired and not been clicked, it comes back at once. Otherwise the
    // delayed check starts again.
    private fun onHideHomeMapCard() {
        if (showMapBinoculars) {
            _events.onNext(DisplayMapBinoculars(true))
        } else {
            checksToDisplayMapBinocularsWithDelay()
        }
    }

    // Used for phone to move marker above home card if necessary
    private fun moveMarkerIfCoveredByHomeCard() {
        // Only phones show the bottom card that can cover a marker.
        if (displayUtil.isPhone()) {
            _events.onNext(MoveMarkerIfCoveredByHomeCard)
        }
    }

    // If the map is clicked outside of the info window, hide the home card
    private fun onMapClickedEvent(): Event? =
        _events.onNext(DeselectMapMarker).run {
                // The first run only sequences the FAB update after the deselect, and its Unit
                // result is discarded by the next run.
                _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(true))
            }.run {
                // Picks one card to hide, in priority order school, collapsed multi-home,
                // single-home. An expanded multi-home card is not hidden by a map tap.
                when {
                    currentSchoolHomeMarker != null -> HideSchoolHomeMapCard
                    multipleMapHomeCardState == COLLAPSED -> HideMultipleHomeMapCard
                    singleMapHomeCardDisplayed -> HideSingleHomeMapCard
                    else -> null
                }
            }.also {
                // All three marker fields are cleared whichever card was hidden, or if none was.
                // multipleMapHomeCardState changes only when the sheet reports its new state.
                currentSchoolHomeMarker = null
                currentSingleHomeMarker = null
                currentMultipleHomeMarker = null
                _events.onNext(UpdateGoogleMapLogoPaddingForNoHomeCard)
            }

    // If performing a search via the Activity, we want to close the multi/single/school home map card that is
    // currently being displayed if in a phone. This ensures the state is correct when we land back on the map.
    private fun hideAnyVisibleMapHomeCardAndBringBackBottomControls() {
        // On tablets a search started from the Activity leaves map cards and controls as they are.
        if (displayUtil.isTablet()) return

        // At most one card is hidden, checked in the order multi, single, school. Deselect,
        // padding and FAB visibility are reset even when no card was open.
        when {
            currentMultipleHomeMarker != null -> {
                _events.onNext(HideMultipleHomeMapCard)
                currentMultipleHomeMarker = null
            }
            singleMapHomeCardDisplayed -> {
                _events.onNext(HideSingleHomeMapCard)
                currentSingleHomeMarker = null
            }
            currentSchoolHomeMarker != null -> {
                _events.onNext(HideSchoolHomeMapCard)
                currentSchoolHomeMarker = null
            }
        }
        _events.onNext(DeselectMapMarker)
        _events.onNext(UpdateGoogleMapLogoPaddingForNoHomeCard)
        _fabVisibilityStates.postValue(FabVisibilityState.Visibility(true))
    }

    // A null region returns from the method while the subscribeScoped arguments are being built,
    // so nothing is subscribed. Otherwise DisambiguatedRegionHandler receives the working
    // parameters.
    override fun handleDisambiguatedRegion(
        region: Region?,
        searchRequestType: SearchRequestType?,
        isNewSearch: Boolean
    ) {
        // Get current search params
        subscribeScoped(
            searchParamsUseCase.getWorkingSearchParams().firstOrError(),
            onSuccess = DisambiguatedRegionHandler(isNewSearch, region ?: return, this, searchRequestType)
        )
    }

    // A result with no homes is ignored, read errors are swallowed, and a null search URL becomes
    // an empty string for DisambiguatedHomeHandler.
    override fun handleDisambiguatedHome(home: GISHomeSearchResult, searchUrl: String?) {
        if (home.homes.isNotEmpty()) {
            subscribeScoped(
                searchParameters,
                onError = {},
                onSuccess = DisambiguatedHomeHandler(home, this, searchUrl.orEmpty())
            )
        }
    }

    // Only logged; no UI reacts to a location that was not found.
    override fun handleLocationNotFound(searchLocation: String?) {
        Logger.d(TAG, "handle location not found: $searchLocation")
    }

    override fun handleGeocoderFallbackResult(result: SearchGeoResult?) {
        Logger.d(TAG, "handle geocoder fallback result: $result")
    }

    // Deep-link entry for explicit regions. The ids and types are converted from primitive arrays
    // to lists for the region lookup, which is zipped with the deep-link parameters.
    fun queryRegions(
        searchText: String?,
        filterQuery: String?,
        regionIds: LongArray,
        regionTypes: IntArray
    ) {
        val regionIdsList = regionIds.toList()
        val regionTypesList = regionTypes.toList()

        // The zip fails as a whole if either the deep-link parameters or the region lookup fail,
        // and then only the error is logged.
        subscribeScoped(
            Single.zip<SearchParameters, RegionInfos, Pair<SearchParameters, RegionInfos>>(
                getFiltersFromDeepLink(searchText, filterQuery),
                solrAutoCompleteUseCase.getRegion(
                    regionIdsList,
                    regionTypesList,
                    true,
                ),
                SearchParametersRegionInfoPairer
            ),
            onError = {
                Logger.exception(
                    TAG,
                    "Region lookup error",
                    it
                )
            },
        ) {
            val searchParams = it.first

            val newRegion = it.second
            // All existing regions are removed before the looked-up ones are added, so the
            // parameters end up with exactly the deep-link regions.
            searchParams.clearAllRegions()

            newRegion.regions.forEach { region ->
                searchParams.addRegion(region)
            }

            _events.onNext(
                RegionModified.RegionReplaced(
                    regions = newRegion.regions,
                )
            )
        }
    }

    // Subscribed only for its side effect: on success, SearchParamsUpdater writes the deep-link
    // parameters to the use case.
    fun queryFilters(searchText: String, filterQuery: String) {
        subscribeScoped(
            getFiltersFromDeepLink(searchText, filterQuery)
        )
    }

    /**
     * This method handles processing filter query deep links. If both the search text and the filter query
     * are present, we populate SearchParameters with the filters parsed from the deep link. If anything fails,
     * or either of them is missing, fall back to the working search params.
     */
    private fun getFiltersFromDeepLink(
        searchText: String?,
        filterQuery: String?,
    ): Single<out SearchParameters> {

        // Both parts are required; with either one null the working parameters are used unchanged.
        return if (filterQuery == null || searchText == null) {
            searchParamsUseCase.getWorkingSearchParams().firstOrError()
        } else {
            // The path is a slash, then the search text, then the filter query, with nothing added
            // between them. For example, "abc" and "/q" give "/abc/q".
            shareSearchUseCase.processDeepLink(filtersApplied = "/$searchText$filterQuery")
                .map(SearchParamsFromFilterInfo)
                .doAfterSuccess(SearchParamsUpdater(searchParamsUseCase))
                .onErrorResumeNext {
                    searchParamsUseCase.getWorkingSearchParams().firstOrError()
                }
        }
    }

    // Removes every region equal to the given one. A null region list becomes an empty list. The
    // saved-search bookkeeping of the matching search type is then updated before RegionDeleted is
    // emitted.
    fun onDeleteRegionClicked(region: Region) {
        val disposable = searchParameters.subscribe { searchParams ->
            searchParams.regions = searchParams.regions?.filter { it != region }
                ?.toMutableList()
                .orEmpty()
                .toMutableList()
            when (searchParams) {
                is RentalSearchParameters -> {
                    rentalSavedSearchUseCase.conditionallySetCurrentSavedSearchParamsOnDeleteRegion(
                        searchParams
                    )
                    rentalSavedSearchUseCase.updateIsSavedSearchEditable()
                }
                is BrokerageSearchParameters -> {
                    savedSearchUseCase.conditionallySetCurrentSavedSearchParamsOnDeleteRegion(
                        searchParams
                    )
                    savedSearchUseCase.updateIsSavedSearchEditable()
                }
            }

            _events.onNext(
                RegionModified.RegionDeleted(
                    regions = listOf(region),
                )
            )
        }
        // The subscription is added to compositeDisposable so it is disposed with the view model.
        disposable.addTo(compositeDisposable)
    }

    // Records the search type on opening the form, for hideSearchForm to compare against. On
    // phones any open map card is closed first. The binoculars are hidden while the form is open.
    fun showSearchForm() {
        homeSearchUseCase.searchInitiated()
        currentlySelectedSearchTypeBeforeEnteringSearch = searchParamsUseCase.getSelectedSearchTypeFilter()
        val state = when (val currentValue = this._state.value) {
            is SearchActivityState.Phone -> {
                hideAnyVisibleMapHomeCardAndBringBackBottomControls()
                currentValue.copy(
                    searchVisible = true,
                )
            }
            is SearchActivityState.Tablet -> currentValue.copy(
                searchVisible = true,
            )
        }
        _state.postValue(state)
        _events.onNext(
            DisplayMapBinoculars(
                display = false,
            )
        )
    }

    // A search starts here only if a type was recorded when the form opened and the current type
    // differs from it; the map is cleared first. Closing twice, or without opening, finds null and
    // skips the search.
    fun hideSearchForm() {
        val selectedSearchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()
        val currentlySelectedSearchTypeBeforeEnteringSearch = getCurrentlySelectedSearchTypeBeforeEnteringSearch()

        if (currentlySelectedSearchTypeBeforeEnteringSearch != null && currentlySelectedSearchTypeBeforeEnteringSearch != selectedSearchTypeFilter) {
            mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ClearMap)
            subscribeScoped(searchParameters, onSuccess = {
                homeSearchRequestManager.execute(it, SearchRequestType(), searchOrigin = SearchOrigin.SearchBar)
            })
        }

        val state = when (val value = _state.value) {
            is SearchActivityState.Phone -> value.copy(searchVisible = false)
            is SearchActivityState.Tablet -> value.copy(searchVisible = false)
        }
        _state.postValue(state)

        showMapBinocularsIfNeeded()
    }

    // With filters applied, the results are cleared, draw-your-own mode is turned off on the
    // parameters, and a user-query search runs with the Filters origin. Otherwise the filters are
    // only closed.
    override fun onExitSearchForm(filtersApplied: Boolean, savedSearchStatus: SavedSearchStatus, clickedSearchButton: Boolean) {
        _events.onNext(Event.HideFilters)
        if (filtersApplied) {
            _events.onNext(Event.FiltersApplied)
            homeSearchRequestManager.clearResults()

            subscribeScoped(searchParameters, onSuccess = {
                it.setIsDrawYourOwnSearch(false, null, null)
                homeSearchRequestManager.execute(
                    searchParameters = it,
                    requestType = SearchRequestType().setUserQuery(true),
                    searchOrigin = SearchOrigin.Filters
                )
            })
        }
    }

    // Hands the form's brokerage parameters to the use case, which holds the working search
    // parameters.
    override fun onPerformSearch(brokerageSearchParameters: BrokerageSearchParameters) {
        searchParamsUseCase.onUpdateBrokerageSearchParam(
            brokerageSearchParameters
        )
    }

    // Recounts on every emission of the working parameters. The count is the size of the applied
    // parameter list for brokerage or rental. Any other parameter type posts zero filters with the
    // SOLD param type.
    private fun observeParametersForFilterCount() {
        subscribeScoped(searchParamsUseCase.getWorkingSearchParams(), onNext = { searchParams ->
            val (activeFilters, searchParamType) = when (searchParams) {
                is BrokerageSearchParameters -> Pair(homeSearchUseCase.getAppliedBrokerageSearchParameters(searchParams).size, SearchParamType.BROKERAGE)
                is RentalSearchParameters -> Pair(rentalsSearchUseCase.getAppliedRentalsSearchParameters(searchParams).size, SearchParamType.RENTAL)
                else -> Pair(0, SearchParamType.SOLD)
            }

            _toolbarState.postValue(ToolbarState.Active(activeFilters, searchParamType))
        })
    }

    // Brokerage and rental parameters each go to their own save flow. Any other parameter type is
    // read but not saved.
    fun saveSearch() {
        subscribeScoped(searchParameters, onError = {
            Logger.exception("HomeSearchActivityViewModel", "Failed to save search", it)
        }, onSuccess = {
            if (it is BrokerageSearchParameters) {
                executeBrokerageSavedSearch(it)
            } else if (it is RentalSearchParameters) {
                executeRentalSavedSearch(it)
            }
        })
    }

    // Switches the search type to rent and clears the results before running the deep-link search
    // with the current parameters.
    fun onRentalDeeplink() {
        searchParamsUseCase.setSelectedSearchTypeFilter(SearchTypeFilter.FOR_RENT)
        homeSearchRequestManager.clearResults()

        subscribeScoped(searchParameters, onSuccess = {
            homeSearchRequestManager.execute(it, SearchRequestType(), searchOrigin = SearchOrigin.Deeplink)
        })
    }

    fun executeStartupTasks() {
        // Startup restores the search in order of precedence: a drawn polygon first, then saved
        // regions, then a GIS polygon of at least three vertices. Only the last branch runs a
        // search itself.
        subscribeScoped(searchParameters, onSuccess = {
            val drawYourOwnSearchPolygon = it[SearchQueryParam.drawYourOwnSearchPolygon]
            val gisPolygon = it[SearchQueryParam.gisPolygon]
            val regions = it.regions

            if (drawYourOwnSearchPolygon != null) {
                // A drawn polygon takes precedence over any regions in the search params
                _fabStates.value = _fabStates.value.copy(drawSearchFab = FabState.Fab.cancelDrawSearchFab)

                // The drawn-search intent is reported only when both polygons are present. The
                // drawn polygon is still shown when the GIS polygon is missing.
                if (gisPolygon != null) {
                    homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.DrawYourOwnSearch(drawYourOwnSearchPolygon, gisPolygon))
                }

                val polygon = mapUtility.deserializeStringToBounds(drawYourOwnSearchPolygon)
                // The Runnable event hands the screen an action that emits ShowDyos when the
                // screen runs it, instead of sending ShowDyos right away.
                _events += Event.Runnable { _events += Event.ShowDyos(polygon) }
            } else if (!regions.isNullOrEmpty()) {
                homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.RegionSearched(regions))
                _fabStates.postValue(_fabStates.value.copy(drawSearchFab = FabState.Fab.drawSearchFab))
                _events += Event.ShowRegions(regions)
            } else if (gisPolygon != null) {
                // With fewer than three vertices this branch does nothing.
                val boundsVertices = mapUtility.deserializeStringToBounds(gisPolygon)

                // A polygon needs at least three vertices to form an area
                if (boundsVertices.size >= 3) {
                    // The builder grows a bounding box around every vertex. For a triangle at
                    // (0,0), (0,2) and (1,1), the bounds run from (0,0) to (1,2).
                    val minLatLng = LatLngBounds.builder()
                    boundsVertices.forEach { minLatLng.include(it) }

                    val minimumBounds = minLatLng.build()

                    // Clears the regions, records a nearby search for the polygon, runs it with
                    // the SavedSearch origin and zooms the map to the polygon's bounds.
                    _fabStates.postValue(_fabStates.value.copy(drawSearchFab = FabState.Fab.drawSearchFab))
                    _events += Event.RegionModified.RegionReplaced(listOf())

                    homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.NearbySearch(gisPolygon))
                    homeSearchRequestManager.execute(it, SearchRequestType(), searchOrigin = SearchOrigin.SavedSearch)
                    mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ZoomToBounds(minimumBounds))
                }
            }
        })
        // Runs right after the subscription is set up, without waiting for the parameters.
        checksToDisplayMapBinocularsWithDelay()
    }

    // Schedules the prompt only if it is not showing, has not been clicked, the feature flag is on
    // for the given variant, and the notification use case allows it. Any earlier job is cancelled
    // first. If the new job is cancelled before its three seconds pass, nothing is shown or
    // recorded.
    private fun checksToDisplayMapBinocularsWithDelay() {
        if (!showMapBinoculars && !hasShownMapBinoculars && bouncer.isOnAndOfVariant(Feature.ANDROID_PUSH_MAP_DELIGHT_PROMPT, "Variant") && appNotificationsUseCase.shouldShowMapBinoculars()) {
            mapBinocularsCounterJob?.cancel()
            // After the delay the prompt is shown, recorded as shown and flagged so that later
            // card hides re-show it at once.
            mapBinocularsCounterJob = viewModelScope.launch {
                delay(3000)
                _events.onNext(Event.DisplayMapBinoculars(true))
                appNotificationsUseCase.onShowMapBinoculars()
                showMapBinoculars = true
                // track impression for the animated binoculars
                homeSearchActivityTracker.trackMapDelightImpression()
            }
        }
    }

    // Re-shows the prompt only if the delayed job already fired; it never schedules a new one.
    private fun showMapBinocularsIfNeeded() {
        if (showMapBinoculars) {
            _events.onNext(Event.DisplayMapBinoculars(true))
        }
    }

    // Clearing showMapBinoculars stops card hides from re-showing the prompt. Setting
    // hasShownMapBinoculars stops any new delayed check for the rest of this view model's life.
    fun onMapBinocularsClick() {
        showMapBinoculars = false
        hasShownMapBinoculars = true

        homeSearchActivityTracker.trackMapDelightBinocularsClick()
        // track impression for the map notification bottom sheet
        homeSearchActivityTracker.trackMapDelightSheetImpression()
    }

    fun onMapDelightSheetNotNowClick() {
        homeSearchActivityTracker.trackMapDelightSheetNotNowClick()
    }

    fun onMapDelightSheetNotifyMeClick() {
        homeSearchActivityTracker.trackMapDelightSheetNotifyMeClick()
    }

    // Cancels only a pending prompt; one that already fired stays showing.
    fun onPauseHomeSearchMapFragment() {
        mapBinocularsCounterJob?.cancel()
    }

    /**
     * Open edit saved search for current saved search if any
     */
    fun editSavedSearch() {
        // An edit event is sent only when a saved-search id is stored for the current parameter
        // type. Only the brokerage edit is tracked.
        subscribeScoped(searchParameters, { t ->
            Logger.exception(REGION_NAME, "Failed to open edit saved search", t)
        }) {
            if (it is BrokerageSearchParameters) {
                savedSearchUseCase.savedSearchId?.let {
                    _events.onNext(Event.EditSavedSearch(it))
                    homeSearchActivityTracker.trackEditSavedSearchClick()
                }
            } else if (it is RentalSearchParameters) {
                rentalSavedSearchUseCase.savedSearchId?.let {
                    _events.onNext(Event.EditRentalSavedSearch(it))
                }
            }
        }
    }

    // Clears the current saved-search parameters of the active search type and refreshes
    // editability, so the screen stops offering the edit.
    fun savedSearchDelete() {
        if (searchParamsUseCase.getSearchIsRental()) {
            rentalSavedSearchUseCase.currentSavedSearchParams = null
            rentalSavedSearchUseCase.updateIsSavedSearchEditable()
        } else {
            savedSearchUseCase.currentSavedSearchParams = null
            savedSearchUseCase.updateIsSavedSearchEditable()
        }
    }

    // Acts only when current brokerage saved-search parameters exist. Camera-idle searching on the
    // request manager is turned off before the saved search is applied and run.
    fun savedSearchEdited(id: Long) {
        savedSearchUseCase.currentSavedSearchParams?.let {
            homeSearchRequestManager.searchOnCameraIdle = false
            processExecuteSavedSearch(id, it)
        }
    }

    fun rentalSavedSearchEdited(id: String) {
        rentalSavedSearchUseCase.currentSavedSearchParams?.let {
            homeSearchRequestManager.searchOnCameraIdle = false
            processExecuteRentalSavedSearch(id, it)
        }
    }

    // A delete is checked before an edit. An edit runs only when the result also carries a query
    // string.
    fun editSavedSearchResult(editResult: SavedSearchEditActivity.Result) {
        when {
            editResult.isDeleted -> savedSearchDelete()
            editResult.isEdited && editResult.queryString != null -> savedSearchEdited(
                editResult.savedSearchId
            )
        }
    }

    // The rental counterpart of editSavedSearchResult. A delete goes to the same
    // savedSearchDelete, which picks the search type itself.
    fun editRentalSavedSearchResult(editResult: RentalSavedSearchEditActivity.Result) {
        when {
            editResult.isDeleted -> savedSearchDelete()
            editResult.isEdited && editResult.queryString != null -> rentalSavedSearchEdited(
                editResult.savedSearchId
            )
        }
    }

    /**
     * Stores the rental saved search as the current one, persists its parameters and executes it.
     */
    private fun processExecuteRentalSavedSearch(
        savedSearchId: String,
        searchParameters: RentalSearchParameters,
    ) {
        rentalSavedSearchUseCase.apply {
            this.savedSearchId = savedSearchId
            currentSavedSearchParams = searchParameters
            updateIsSavedSearchEditable()
        }
        // The rental parameters are written through a Completable, and the search below is
        // executed without waiting for it to finish.
        subscribeScoped(searchParamsUseCase.insertSearchParameters(searchParameters))
        executeSearchParams(searchParameters)
    }

    // Records the saved search as current, pushes its parameters to the use case as the working
    // brokerage parameters, then runs them.
    private fun processExecuteSavedSearch(
        savedSearchId: Long,
        searchParameters: BrokerageSearchParameters,
    ) {
        savedSearchUseCase.apply {
            this.savedSearchId = savedSearchId
            currentSavedSearchParams = searchParameters
            updateIsSavedSearchEditable()
        }
        searchParamsUseCase.onUpdateBrokerageSearchParam(searchParameters)
        executeSearchParams(searchParameters)
    }

    // A drawn search only restores the polygon and the cancel-draw FAB here, with no search
    // executed in this method. Any other search runs as a user query, zooms to the stored bounds
    // when they deserialize, and shows the regions, or an empty list when there are none.
    private fun executeSearchParams(searchParameters: SearchParameters) {
        if (searchParameters.isDrawYourOwnSearch()) {
            searchParameters[SearchQueryParam.drawYourOwnSearchPolygon]?.let { poly ->
                val dyo = mapUtility.deserializeStringToBounds(poly)
                val fabState = _fabStates.value
                _fabStates.postValue(fabState.copy(drawSearchFab = FabState.Fab.cancelDrawSearchFab))
                // Posted to the main looper so the event is sent after the current message
                Handler(Looper.getMainLooper()).post { _events += Event.ShowDyos(dyo) }
            }
        } else {
            val requestType = SearchRequestType().setUserQuery(true)
            homeSearchRequestManager.execute(searchParameters, requestType)
            val latLngBounds = mapUtility.deserializeCoordinateBounds(searchParameters.poly)
            latLngBounds?.let { bounds ->
                mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ZoomToBounds(bounds))
            }
            _events.onNext(Event.ShowRegions(searchParameters.regions?.toList() ?: emptyList()))
        }
    }

    // The request manager saves the search using the last viewport as a string. Progress states go
    // to progressObservable. Once the parameters are ready, they become both the current and the
    // pending saved search, and the confirmation screen opens.
    private fun executeBrokerageSavedSearch(searchParams: BrokerageSearchParameters) {
        homeSearchRequestManager.handleSaveSearch(
            searchParams,
            serializedViewport = mapUtility.serializeBoundsToString(
                homeSearchRequestManager.lastViewport
            ),
            progressDialogStateChanged = { progressDialogState ->
                _progressFlowable.onNext(
                    progressDialogState
                )
            },
            onSearchParametersReady = { preExecuteSearchParams ->
                savedSearchUseCase.currentSavedSearchParams = preExecuteSearchParams
                savedSearchUseCase.updateIsSavedSearchEditable()
                savedSearchUseCase.pendingSavedBrokerageSearchParameters =
                    preExecuteSearchParams
                _events.onNext(
                    Event.OpenSaveSearchConfirmation(
                        preExecuteSearchParams
                    )
                )
            }
        )
    }

    // Same flow as the brokerage save, but with the rental use case's current and pending
    // parameters.
    private fun executeRentalSavedSearch(searchParams: RentalSearchParameters) {
        homeSearchRequestManager.handleRentalSaveSearch(
            searchParams,
            serializedViewport = mapUtility.serializeBoundsToString(
                homeSearchRequestManager.lastViewport
            ),
            progressDialogStateChanged = { progressDialogState ->
                _progressFlowable.onNext(
                    progressDialogState
                )
            },
            onSearchParametersReady = { preExecuteSearchParams ->
                rentalSavedSearchUseCase.currentSavedSearchParams = preExecuteSearchParams
                rentalSavedSearchUseCase.updateIsSavedSearchEditable()
                rentalSavedSearchUseCase.pendingSavedRentalSearchParameters =
                    preExecuteSearchParams
                _events.onNext(
                    Event.OpenSaveSearchConfirmation(
                        preExecuteSearchParams
                    )
                )
            }
        )
    }

    // The text before the first underscore is the region id, e.g. "123_6" gives 123. A non-numeric
    // part gives null.
    private fun getRegionIdFromSavedSearchRegionString(regionString: String): Long? {
        with("${regionString.substring(0, regionString.indexOf("_"))}".toLongOrNull()) {
            return this
        }
    }

    // The text after the first underscore is the region type, e.g. "123_6" gives 6. A non-numeric
    // part gives null.
    private fun getRegionTypeFromSavedSearchRegionString(regionString: String): Int? {
        with("${regionString.substring(regionString.indexOf("_") + 1)}".toIntOrNull()) {
            return this
        }
    }

    // Runs only when the row carries a saved query string, from which the brokerage parameters are
    // rebuilt. Regions are then looked up from the row's "id_type" strings. If the lookup fails,
    // the search still runs with the parameters parsed from the query.
    private fun performAutoCompleteBrokerageSavedSearch(
        id: String,
        savedSearchQueryString: String?,
        savedSearchRegionIds: List<String>?,
    ) {
        if (savedSearchQueryString != null) {
            val savedSearchParameters = searchParamsUseCase.createBrokerageSearchParamFromQuery(
                savedSearchQueryString, null
            )
            val realId = AutoCompleteLegacyRow.getRealId(id)

            val regionIds = ArrayList<Long>()
            val regionTypes = ArrayList<Int>()

            // The id and the type of each string are parsed independently. A string whose id fails
            // to parse can still add its type, so the two lists can differ in length.
            savedSearchRegionIds?.forEach { it ->
                getRegionIdFromSavedSearchRegionString(it)?.let { regionIds.add(it) }
                getRegionTypeFromSavedSearchRegionString(it)?.let { regionTypes.add(it) }
            }

            subscribeScoped(
                solrAutoCompleteUseCase.getRegion(regionIds, regionTypes, false)
                    .flatMap { regions ->
                        savedSearchParameters.regions = regions.regions?.toMutableList()
                        Single.just(savedSearchParameters)
                    },
                {
                    // onErrorFail
                    processExecuteSavedSearch(realId, savedSearchParameters)
                },
                { searchParametersWithFullRegionData: BrokerageSearchParameters ->
                    processExecuteSavedSearch(realId, searchParametersWithFullRegionData)
                }
            )
        }
    }

    /**
     * Obtiene la búsqueda guardada de alquiler correspondiente al id y, si llegan datos,
     * los utiliza para realizar una búsqueda.
     */
    private fun performAutoCompleteRentalSavedSearch(
        id: String,
        savedSearchRegionIds: List<String>?,
    ) {
        // The saved search is fetched by its real id, converted to rental parameters, stored as
        // current and written to the use case. Only when all of that completes are the stored
        // parameters executed; a failure anywhere is logged and no search runs.
        val realIdString = AutoCompleteLegacyRow.getRealIdString(id)
        val regionIds = ArrayList<Long>()
        val regionTypes = ArrayList<Int>()
        savedSearchRegionIds?.forEach {
            getRegionIdFromSavedSearchRegionString(it)?.let { regionIds.add(it) }
            getRegionTypeFromSavedSearchRegionString(it)?.let { regionTypes.add(it) }
        }

        subscribeScoped(
            rentalSavedSearchUseCase.getRentalSavedSearch(realIdString)
                .map { savedSearch -> rentalSavedSearchUseCase.savedSearchWithFiltersToSearchParams(savedSearch) }
                .doOnSuccess { rentalSavedSearchUseCase.currentSavedSearchParams = it }
                .flatMapCompletable { searchParamsUseCase.insertSearchParameters(it) },
            { t ->
                // onErrorFail
                Logger.exception(
                    REGION_NAME,
                    "Error retrieving RentalSavedSearch before executing search.",
                    t
                )
            }, {
                rentalSavedSearchUseCase.currentSavedSearchParams?.let {
                    processExecuteRentalSavedSearch(realIdString, it)
                }
            }
        )
    }

    // Fetch, convert, store and insert as in the autocomplete path. The difference is that the
    // search type is switched to rent before the saved search is executed.
    fun performRentalSavedSearch(savedSearchId: String) {
        subscribeScoped(
            rentalSavedSearchUseCase.getRentalSavedSearch(savedSearchId)
                .map { savedSearch -> rentalSavedSearchUseCase.savedSearchWithFiltersToSearchParams(savedSearch) }
                .doOnSuccess { rentalSavedSearchUseCase.currentSavedSearchParams = it }
                .flatMapCompletable { searchParamsUseCase.insertSearchParameters(it) },
            { t ->
                // onErrorFail
                Logger.exception(
                    REGION_NAME,
                    "Error retrieving RentalSavedSearch before executing search.",
                    t
                )
            }, {
                rentalSavedSearchUseCase.currentSavedSearchParams?.let {
                    searchParamsUseCase.setSelectedSearchTypeFilter(SearchTypeFilter.FOR_RENT)
                    processExecuteRentalSavedSearch(savedSearchId, it)
                }
            }
        )
    }

    // Clears the old results first, then runs a user-query search with the current parameters.
    fun refreshSearch() {
        homeSearchRequestManager.clearResults()
        subscribeScoped(
            searchParameters,
            onSuccess = {
                val requestType = SearchRequestType().setUserQuery(true)
                homeSearchRequestManager.execute(it, requestType)
            }
        )
    }

    fun listSearchResultsDisplayed() {
        homeSearchActivityTracker.trackSearchEndTime()
    }

    // Lets code in this class write `_events += event` as shorthand for onNext.
    operator fun PublishProcessor<Event>.plusAssign(event: Event) {
        onNext(event)
    }

    // A failed update does nothing. A successful one enables notifications for all rental saved
    // searches in a coroutine tied to the view model.
    fun updateRentalsSavedSearches(success: Boolean) {
        if (success) {
            viewModelScope.launch {
                rentalsTurnOnNotificationsForAllSavedSearchesUseCase.invoke()
            }
        }
    }

    // The disambiguator's out-of-area callback is a no-op here. Inactive autocomplete regions are
    // handled in performRegionSearchFromAutoComplete.
    override fun handleOutOfArea(query: String?, id: String?, type: Int?, showDialog: Boolean, isGeocoded: Boolean) {}

    // One-shot commands for the screen, sent through _events. Objects carry no data; data classes
    // carry what the screen needs to act.
    sealed class Event {
        object CollapseMultipleHomeMapCard : Event()
        object ExpandMultipleHomeMapCard : Event()

        object HideSingleHomeMapCard : Event()
        object HideMultipleHomeMapCard : Event()
        object HideSchoolHomeMapCard : Event()

        object FiltersApplied : Event()
        data class DisplayMapBinoculars(val display: Boolean) : Event()
        object MoveMarkerIfCoveredByHomeCard : Event()
        object DeselectMapMarker : Event()
        object CancelDyos : Event()
        object HideFilters : Event()

        data class EditSavedSearch(val id: Long) : Event()
        data class EditRentalSavedSearch(val id: String) : Event()
        object OpenSearch : Event()
        data class OpenSaveSearchConfirmation(val searchParameters: SearchParameters) : Event()
        object Finish : Event()
        /**
         * Carries an action for the screen to run. executeStartupTasks uses it to emit ShowDyos
         * only once the screen runs the action.
         */
        data class Runnable(val action: () -> Unit) : Event()

        // Out of Area Banner Events
        data class OutOfAreaBanner(val isVisible: Boolean) : Event()

        // Open web views from the search screen
        data class OpenWebViewFromSearch(val url : String) : Event()

        /**
         * Every subtype exposes the regions it affects, so a collector can read them without
         * checking which subtype it has.
         */
        sealed class RegionModified : Event() {
            abstract val regions: List<Region>

            object ClearRegionsAndDoNotTriggerRegionSearch : RegionModified() {
                // Only here to fit the `RegionModified` shape; this event carries no regions.
                override val regions = emptyList<Region>()
            }

            /**
             * RegionReplaced swaps out all current regions; RegionAdded and RegionDeleted name
             * only the regions that changed.
             */
            data class RegionReplaced(override val regions: List<Region>) : RegionModified()
            data class RegionAdded(override val regions: List<Region>) : RegionModified()
            data class RegionDeleted(override val regions: List<Region>) : RegionModified()
        }

        data class ShowLdpPhone(val home: IHome) : Event()
        data class ShowLdpTabletDialog(val home: IHome) : Event()
        data class ShowMultiUnitBottomSheet(val homeMarker: MultipleHomeMarker) : Event()
        data class ShowMultiUnitTabletDialog(val homes: List<IHome>) : Event()
        object ShowFilters : Event()
        data class ShowRegions(val regions: List<Region>) : Event()
        data class ShowDyos(val polygon: List<LatLng>) : Event()
        data class ShowSingleHomeMapCard(val homeMarker: SingleHomeMarker) : Event()
        data class ShowSchoolHomeMapCard(val schoolMarkerInfo: SchoolMarkerInfo) : Event()
        data class ShowFeedbackForm(
                val outOfAreaQueryType: OutOfAreaDialogHelper.OutOfAreaQueryType,
                val userQuery: String,
                val regionId: String,
                val regionType: String
        ) : Event()

        data class ShowNetworkExceptionDialog(val throwable: Throwable) : Event()
        data class ShowDisabledFilterFlyout(val appliedDisabledFilters: List<String>) : Event()

        data class Snackbar(val message: Int, val isSuccess: Boolean) : Event()
        data class ShowSortDialog(
            val sortMethod: SearchResultSortMethod?,
            val activityType: RedfinActivityView?,
            val searchNearby: Boolean,
            val soldSearch: Boolean,
            val reverseSort: Boolean
        ) : Event()

        //Google Map logo Event
        object UpdateGoogleMapLogoForSchoolCard : Event()
        object UpdateGoogleMapLogoPaddingForHomeCard : Event()
        object UpdateGoogleMapLogoPaddingForNoHomeCard : Event()
        data class UpdateGoogleLogoForTablet(val listShowing: Boolean) : Event()

        data class UpdateIsSavedSearchEditable(val isEditable: Boolean) : Event()
        object UpdateSorting : Event()
    }

    // Loading until observeParametersForFilterCount sees the first working parameters; after that,
    // always Active.
    sealed class ToolbarState {

        object Loading : ToolbarState()
        /**
         * filtersApplied is the number of applied parameters, or zero for parameter types that are
         * neither brokerage nor rental.
         */
        data class Active(val filtersApplied: Int, val searchParamType: SearchParamType) :
            ToolbarState()
    }

    // Loading at construction; CurrentLocation once searchCurrentLocation has a location.
    sealed class LocationState {
        data class CurrentLocation(val location: GeoPoint) : LocationState()
        object Loading : LocationState()
    }

    // Sealed, with a single case, so observers always receive a Visibility value.
    sealed class FabVisibilityState {
        data class Visibility(val isVisible: Boolean) :
            FabVisibilityState()
    }
}
