package com.garraro.android.viewmodel.home

import com.garraro.android.analytics.RiftPage
import com.garraro.android.analytics.SharedActivityTracker
import com.garraro.android.analytics.TrackedPage
import com.garraro.android.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.RecentlyViewedUseCase
import com.garraro.android.domain.RedfinLocationManager
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.domain.ShareSearchUseCase
import com.garraro.android.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.domain.favorites.FavoritesManager
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.MapTypeUseCase
import com.garraro.android.domain.search.SearchOrigin
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.domain.search.rentals.RentalsSearchUseCase
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.feature.search.model.FabState
import com.garraro.android.feature.search.model.SearchActivityState
import com.garraro.android.feature.solr.SolrAutoCompleteEventManager
import com.garraro.android.feature.solr.SolrAutoCompleteUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.fragment.SearchFilterFormFragment
import com.garraro.android.logging.Logger
import com.garraro.android.map.MapEventManager
import com.garraro.android.map.MapUtility
import com.garraro.android.model.map.MultipleHomeMarker
import com.garraro.android.model.map.SingleHomeMarker
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.model.searchparams.SearchQueryParamUseCase
import com.garraro.android.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.SearchDisambiguator
import com.garraro.android.util.permissions.LocationPermissionRequester
import com.garraro.android.view.MapHomeCardDisplayView
import com.garraro.android.view.SchoolCardView
import com.garraro.android.view.controller.SearchTypeFilter
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class HomeSearchActivityViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val displayUtil: DisplayUtil,
    private val locationManager: RedfinLocationManager,
    private val locationPermissionRequester: LocationPermissionRequester,
    private val homeSearchRequestManager: HomeSearchRequestManager,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val rentalsSearchUseCase: RentalsSearchUseCase,
    private val mapEventManager: MapEventManager,
    private val mapUtility: MapUtility,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val favoritesDataEventRelay: FavoritesDataEventRelay,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val favoritesManager: FavoritesManager,
    private val searchQueryParamUseCase: SearchQueryParamUseCase,
    private val recentlyViewedUseCase: RecentlyViewedUseCase,
    private val solrAutoCompleteUseCase: SolrAutoCompleteUseCase,
    private val solrAutoCompleteEventManager: SolrAutoCompleteEventManager,
    private val homeUseCase: HomeUseCase,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val shareSearchUseCase: ShareSearchUseCase,
    private val homeSearchActivityTracker: HomeSearchActivityTracker,
    private val appOnboardingTracker: AppOnboardingTracker,
    viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val mapTypeUseCase: MapTypeUseCase
) : BaseViewModel(statsDUseCase), SearchFilterFormFragment.SearchFormFilterFragmentEventListener, SearchDisambiguator, TrackedPage, SchoolCardView.EventListener {

    companion object {
        const val TAG = "HomeSearchActivityViewModel"
    }

    enum class MultipleHomeBottomSheetState {
        HIDDEN,
        COLLAPSED,
        EXPANDED
    }

    private val _progressFlowable = BehaviorProcessor.create<HomeSearchRequestManager.ProgressDialogState>()
    // BehaviorProcessor replays the latest progress state to each new subscriber. Buffering keeps
    // a slow main thread from dropping states, and delivery happens on the main thread.
    val progressObservable = _progressFlowable.hide().onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread())

    private val isSavedSearchEditable = savedSearchUseCase.isSavedSearchEditable()

    private val _savedSearchEditableEvent = LiveEventProcessor<Event>()
    val savedSearchEditableEvent = _savedSearchEditableEvent.asLiveEvent()

    // The starting layout depends on the device: tablets open with map and list together, phones
    // with the map alone.
    private val _state: LiveStateProcessor<SearchActivityState> =
        LiveStateProcessor(
            if (displayUtil.isTablet()) {
                SearchActivityState.Tablet.mapAndListState()
            } else {
                SearchActivityState.Phone.mapOnlyState()
            }
        )
    private val _locationState = LiveStateProcessor<LocationState>(LocationState.Loading)

    // Only this class changes the bottom sheet state; it starts HIDDEN.
    var multipleMapHomeCardState = MultipleHomeBottomSheetState.HIDDEN
        private set
    private var currentSingleHomeMarker: SingleHomeMarker? = null
    private var currentMultipleHomeMarker: MultipleHomeMarker? = null
    var currentSchoolHomeMarker: SchoolMarkerInfo? = null
    private var currentlySelectedSearchTypeBeforeEnteringSearch: SearchTypeFilter? = null
    private var multiUnitBottomSheetDragging = false

    fun getSearchOrigin(): SearchOrigin {
        return homeSearchUseCase.getSearchOrigin()
    }

    fun getSearchParameters(): Single<out SearchParameters> {
        // Takes only the current working parameters, then completes. It errors if the stream
        // completes before emitting.
        return searchParamsUseCase.getWorkingSearchParams().firstOrError().observeOn(AndroidSchedulers.mainThread())
    }

    fun getBrokerageSearchParameters(): BrokerageSearchParameters {
        return homeSearchUseCase.getWorkingBrokerageSearchParameters(applyChanges = false)
    }

    override fun getTrackingPageName(): String? {
        val riftPage = getRiftPage()
        return when (riftPage) {
            // Only the three search pages get a rental-aware name. UNKNOWN falls back to the
            // shared default provider.
            RiftPage.SEARCH_LIST, RiftPage.SEARCH_MAP, RiftPage.SEARCH_TABLET -> riftPage.getName(searchParamsUseCase.searchIsRental)
            else -> SharedActivityTracker.defaultPageNameProvider.invoke()
        }
    }

    fun getRiftPage(): RiftPage {
        val searchIsRental = searchParamsUseCase.searchIsRental
        // A search that is neither brokerage nor rental reports UNKNOWN. Tablet is checked before
        // list visibility, so a tablet always reports SEARCH_TABLET even while its list is
        // showing.
        return if (!searchParamsUseCase.searchIsBrokerage && !searchIsRental) {
            RiftPage.UNKNOWN
        } else if (displayUtil.isTablet()) {
            RiftPage.SEARCH_TABLET
        } else if (state.value.listVisible) {
            RiftPage.SEARCH_LIST
        } else {
            RiftPage.SEARCH_MAP
        }
    }

    val state: LiveState<SearchActivityState>
        get() = _state

    val locationState: LiveState<LocationState>
        get() = _locationState

    /**
     * Returns the value for [currentlySelectedSearchTypeBeforeEnteringSearch] and then
     * clears it out, so only the first caller gets it.
     */
    private fun getCurrentlySelectedSearchTypeBeforeEnteringSearch(): SearchTypeFilter? {
        val typeSnapshot = currentlySelectedSearchTypeBeforeEnteringSearch
        currentlySelectedSearchTypeBeforeEnteringSearch = null
        return typeSnapshot
    }

    // True exactly while a single home marker is held.
    val singleMapHomeCardDisplayed: Boolean
        get() = currentSingleHomeMarker != null

    // The toggle button offers the other map type. After a normal map it shows the satellite
    // button, otherwise the map button. Draw and nearby buttons are the same in both cases.
    private val _fabStates: LiveStateProcessor<FabState> =
        LiveStateProcessor(
            if (mapTypeUseCase.isLastMapTypeNormal()) {
                FabState(
                    isSupported = true,
                    toggleMapTypeFab = FabState.Fab.satelliteFab,
                    drawSearchFab = FabState.Fab.drawSearchFab,
                    nearbyFab = FabState.Fab.nearbyFab
                )
            } else {
                FabState(
                    isSupported = true,
                    toggleMapTypeFab = FabState.Fab.mapFab,
                    drawSearchFab = FabState.Fab.drawSearchFab,
                    nearbyFab = FabState.Fab.nearbyFab
                )
            }
        )

    val fabState: LiveState<FabState>
        get() = _fabStates

    private val _fabVisibilityStates: LiveStateProcessor<FabVisibilityState> = LiveStateProcessor(FabVisibilityState.Visibility(true))

    val fabVisibilityState: LiveState<FabVisibilityState>
        get() = _fabVisibilityStates

    private val _toolbarState: LiveStateProcessor<ToolbarState> = LiveStateProcessor(ToolbarState.Loading)

    val toolbarState: LiveState<ToolbarState>
        get() = _toolbarState

    private val _events = PublishProcessor.create<Event>()

    // PublishProcessor does not replay, so an event sent while nothing is subscribed is lost.
    // Events are buffered rather than dropped and delivered on the main thread.
    val events: Flowable<Event> = _events.hide()
        .onBackpressureBuffer()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    // Only expansion is acted on. Collapse, hide and show are no-ops here.
    val multipleHomeCardListener: MapHomeCardDisplayView.EventListener = object : MapHomeCardDisplayView.EventListener {
        override fun onExpandMultiUnitHomeCard(multiUnitHomesSize: Int, isNewMultiUnit: Boolean, name: String?) {
            if (!multiUnitBottomSheetDragging) { // Disable tapping to expand the bottom sheet when the user is dragging the sheet
                _events.onNext(Event.ExpandMultipleHomeMapCard)
            }
        }

        override fun onCollapseMultiUnitHomeCard() = Unit
        override fun onHideHomeCard() = Unit
        override fun onShowHomeCard() = Unit
    }

    // Kotlin runs property initializers and init blocks in declaration order. Every property this
    // block and its observers touch (_state, _events, isSavedSearchEditable and the rest) must be
    // declared above it, or it would still be null here.
    init {
        // The provider is a lambda, so the page name is recomputed from the current search type
        // and list visibility on every tracking call.
        homeSearchActivityTracker.setPageNameProvider({ getTrackingPageName() })

        observeParametersForFilterCount()

        // The lambda reads _state.value each time it is invoked, so the request manager always
        // sees the current view state rather than the state at construction.
        homeSearchRequestManager.getCurrentViewState = { _state.value }

        collectFavoritesDataEvents()
        observeMapEventManager()

        observeIfDisabledFiltersFlyoutShouldShow()
        observeFavoriteManagerEvents()
        observeSolrAutoCompleteEvents()
        observeSearchRequestResults()
        observeBrokerageSaveSearchRequests()
        observeRentalSaveSearchRequests()
        observeSavedSearchEditable()
        homeSearchActivityTracker.setPageNameProvider({ getTrackingPageName() })

        // Started once per view model, at construction.
        viewedOffMarketHomeUseCase.fetchTopViewedOffMarketHomesIds()

        //init default impression tracker for search box
        homeSearchActivityTracker.trackSearchBoxDefaultImpression()
    }

    private fun observeSavedSearchEditable() {
        // The event is posted only for logged-in users, so logged-out users never receive it.
        // Stream errors are passed to Logger.exception.
        isSavedSearchEditable.subscribeScoped(Logger::exception) { isEditable ->
            if (homeSearchUseCase.isLoggedIn()) {
                _savedSearchEditableEvent.postEvent(Event.UpdateIsSavedSearchEditable(isEditable))
            }
        }
    }
}
