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
    }

    // Replays the latest progress state to each new subscriber, so a recreated screen still sees
    // whether a dialog should be up.
    private val _progressFlowable: BehaviorProcessor<HomeSearchLegacyRequestManager.ProgressDialogState> =
        BehaviorProcessor.create()
    // hide() keeps callers from casting back to the processor and pushing states; delivery is on
    // the main thread.
    val progressObservable = _progressFlowable
        .hide()
        .onBackpressureBuffer()
        .observeOn(AndroidSchedulers.mainThread())
    private val isSavedSearchEditable = savedSearchUseCase.isSavedSearchEditable()
    private val _savedSearchEditableEvent: LiveEventProcessor<Event> = LiveEventProcessor()
    val savedSearchEditableEvent: LiveEvent<Event> = _savedSearchEditableEvent.asLiveEvent()
    // Read once at construction; later changes in appNotificationsUseCase are not reflected in
    // this field.
    private var hasShownMapBinoculars: Boolean = appNotificationsUseCase.hasShownMapBinoculars
    val searchOrigin: SearchOrigin
        get() = homeSearchUseCase.searchOrigin
    // Takes only the current working parameters and ends; it errors if that source completes
    // without emitting.
    val searchParameters: Single<out SearchParameters>
        get() = searchParamsUseCase.workingSearchParams.firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
    val brokerageSearchParameters: BrokerageSearchParameters
        get() = homeSearchUseCase.getWorkingBrokerageSearchParameters(false)
    // Reads riftPage once so the when branch and getName use the same value. Search pages get a
    // name that depends on the rental flag; every other page uses the shared default provider.
    override fun getTrackingPageName(): String {
        val riftPage = this.riftPage
        return when (riftPage) {
            RiftPage.SEARCH_LIST, RiftPage.SEARCH_MAP, RiftPage.SEARCH_TABLET ->
                riftPage.getName(searchParamsUseCase.searchIsRental)
            else -> SharedActivityTracker.defaultPageNameProvider.invoke()
        }
    }
    // Only brokerage or rental searches map to a search page; anything else is UNKNOWN. The tablet
    // check comes first, so listVisible is ignored on tablets.
    val riftPage: RiftPage
        get() {
            val rental = searchParamsUseCase.searchIsRental

            if (searchParamsUseCase.searchIsBrokerage || rental) {
                return if (displayUtil.isTablet) {
                    RiftPage.SEARCH_TABLET
                } else if (state.value.listVisible) {
                    RiftPage.SEARCH_LIST
                } else {
                    RiftPage.SEARCH_MAP
                }
            }

            return RiftPage.UNKNOWN
        }
    // Tablets start with map and list together; phones start map-only.
    private val _state: LiveStateProcessor<SearchActivityState> = LiveStateProcessor(
        if (displayUtil.isTablet) {
            SearchActivityState.Tablet.mapAndListState()
        } else {
            SearchActivityState.Phone.mapOnlyState()
        }
    )
    val state: LiveState<SearchActivityState>
        get() = _state
    private val _locationState: LiveStateProcessor<LocationState> = LiveStateProcessor(LocationState.Loading)
    val locationState: LiveState<LocationState>
        get() = _locationState
    // Cleared by its getter on first read, so a stored search type applies to one search only.
    private var currentlySelectedSearchTypeBeforeEnteringSearch: SearchTypeFilter? = null

    // Returns the stored search type once and clears it
    private fun getCurrentlySelectedSearchTypeBeforeEnteringSearch(): SearchTypeFilter? {
        return currentlySelectedSearchTypeBeforeEnteringSearch.also {
            currentlySelectedSearchTypeBeforeEnteringSearch = null
        }
    }
    var multipleMapHomeCardState: MultipleHomeBottomSheetState = MultipleHomeBottomSheetState.HIDDEN
        private set
    private var currentSingleHomeMarker: SingleHomeMarker? = null
    private var currentMultipleHomeMarker: MultipleHomeMarker? = null
    var currentSchoolHomeMarker: SchoolMarkerInfo? = null
    private var multiUnitBottomSheetDragging: Boolean = false
    // True exactly while a single-home marker is held; clearing the marker hides the card as far
    // as this flag is concerned.
    val singleMapHomeCardDisplayed: Boolean
        get() = currentSingleHomeMarker != null
    // The map FAB offers the other map type: a normal last map shows the satellite FAB, and
    // otherwise the map FAB.
    private val _fabStates: LiveStateProcessor<FabState> = LiveStateProcessor(
        FabState(
            isNearbyFabVisible = true,
            mapFab = if (mapTypeUseCase.isLastMapTypeNormal) {
                FabState.Fab.getSatelliteFab()
            } else {
                FabState.Fab.getMapFab()
            },
            drawSearchFab = FabState.Fab.getDrawSearchFab(),
            nearbyFab = FabState.Fab.getNearbyFab()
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
    // Internal so tests can push events directly. Subscribers always receive them on the main
    // thread, and the buffer holds events a slow subscriber has not taken yet.
    internal val _events: PublishProcessor<Event> = PublishProcessor.create()
    private val events = _events
        .hide()
        .onBackpressureBuffer()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    private var mapBinocularsCounterJob: Job? = null
    private var showMapBinoculars: Boolean = false

    enum class MultipleHomeBottomSheetState {
        HIDDEN, COLLAPSED, EXPANDED
    }

    // Receives card callbacks from MapHomeCardDisplayView; only show and expand act here.
    private val multipleHomeCardListener: MapHomeCardDisplayView.EventListener = object : MapHomeCardDisplayView.EventListener {
        override fun onShowHomeCard() {
            onShowMultipleHomeMapCard()
        }

        override fun onExpandMultiUnitHomeCard(
            numUnits: Int,
            isNewConstruction: Boolean,
            communityName: String
        ) {
            // Expand requests that arrive while the multi-unit sheet is being dragged are dropped,
            // so a drag does not also fire an expand event.
            if (!multiUnitBottomSheetDragging) {
                _events.onNext(Event.ExpandMultipleHomeMapCard)
            }
        }

        override fun onCollapseMultiUnitHomeCard() {
        }

        override fun onHideHomeCard() {
        }
    }

    // Runs after every property above is initialised, so the providers and observers set up here
    // can read state and the search parameters.
    init {
        // The provider is a lambda, so the page name is worked out at each tracking call and
        // follows later state and parameter changes.
        homeSearchActivityTracker.setPageNameProvider { getTrackingPageName() }
        observeParametersForFilterCount()
        // Gives the request manager the live screen state at each call rather than a copy taken
        // now.
        homeSearchRequestManager.getCurrentViewState = { state.value }
        collectFavoritesDataEvents()
        observeMapEventManager()
        observeIfDisabledFiltersFlyoutShouldShow()
        observeFavoriteManagerEvents()
        observeSolrAutoCompleteEvents()
        observeSearchRequestResults()
        observeBrokerageSaveSearchRequests()
        observeRentalSaveSearchRequests()
        observeSavedSearchEditable()
        homeSearchActivityTracker.setPageNameProvider { getTrackingPageName() }
        viewedOffMarketHomeUseCase.fetchTopViewedOffMarketHomesIds()

        // Fires on every creation of this ViewModel, including recreation.
        homeSearchActivityTracker.trackSearchBoxDefaultImpression()
    }
}
