/*
 * View model for the home search screen: it holds the screen's lasting state (phone or tablet
 * layout, FAB icons and visibility, toolbar filter count, location) in LiveStateProcessors and
 * sends one-shot UI commands through a PublishProcessor of Event that the view observes on the
 * main thread. The init block subscribes to search results, map events, autocomplete clicks,
 * favorites updates and saved-search notifications. Each of these inputs ends in either a state
 * post or an event. The marker fields and multipleMapHomeCardState record which map card is open,
 * and back presses, map clicks and marker clicks read them to decide what to hide. Searches run
 * through homeSearchRequestManager using the working parameters read from searchParamsUseCase.
 */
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
import com.garraro.android.domain.search.MapViewPortUseCase
import com.garraro.android.feature.solr.SolrAutoCompleteEventManager.Event.AutoCompleteRecentRowClick
import com.garraro.android.feature.solr.SolrAutoCompleteEventManager.Event.AutoCompleteRowClick
import com.garraro.android.feature.solr.SolrAutoCompleteEventManager.Event.QueryLocationExactMatch
import com.garraro.android.model.UnifiedSearchObjectType
import com.garraro.android.net.OutOfServiceArea
import com.garraro.android.util.extensions.latLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garraro.android.model.RegionInfos
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.RedfinActivityView
import com.garraro.android.view.dialog.OutOfAreaDialogHelper
import io.reactivex.rxjava3.functions.BiFunction
import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.homesearch.UserSearchTypeReducer
import com.garraro.android.model.Region
import com.garraro.android.model.SearchResultSortMethod
import kotlinx.coroutines.launch
import com.garraro.android.map.MapEventManager.MapEvent.CustomSearchXClicked
import com.garraro.android.map.MapEventManager.MapEvent.MultipleHomeMarkerClicked
import com.garraro.android.map.MapEventManager.MapEvent.SingleHomeMarkerClicked
import com.garraro.android.map.MapEventManager.MapEvent.UpdateMarker
import com.garraro.android.map.MapEventManager.MapEvent.UpdateUserSearchTypeForNearby
import com.garraro.android.model.SearchGeoResult
import com.garraro.android.model.SearchRequestType
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel.Event.DeselectMapMarker
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel.Event.HideMultipleHomeMapCard
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel.Event.HideSchoolHomeMapCard
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel.Event.HideSingleHomeMapCard
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel.Event.MoveMarkerIfCoveredByHomeCard
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel.Event.RegionModified
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel.Event.ShowLdpTabletDialog
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel.Event.ShowMultiUnitBottomSheet
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel.Event.ShowMultiUnitTabletDialog
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel.Event.ShowSingleHomeMapCard
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel.Event.UpdateGoogleMapLogoPaddingForHomeCard
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel.Event.UpdateGoogleMapLogoPaddingForNoHomeCard
import java.util.Optional
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.model.SavedSearchStatus
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.persistence.room.entity.SearchParamType
import io.reactivex.rxjava3.kotlin.addTo
import android.os.Handler
import android.os.Looper
import com.garraro.android.R
import com.garraro.android.activity.RentalSavedSearchEditActivity
import com.garraro.android.activity.SavedSearchEditActivity
import com.garraro.android.feature.solr.model.AutoCompleteRow
import com.google.android.gms.maps.model.LatLng
import com.garraro.android.domain.model.GeoPoint

/**
 * The class implements the filter-form listener, search disambiguator, tracked-page and
 * school-card listener interfaces, so those views and helpers call straight into it. statsDUseCase
 * goes only to BaseViewModel, and viewedOffMarketHomeUseCase is used only once, in init, so
 * neither is kept as a field.
 */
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

    // Mirrors the multi-unit bottom sheet. Only onMultipleHomeBottomSheetStateChange writes it,
    // from BottomSheetBehavior callbacks, so it changes when the sheet reports a new state, not
    // when a Hide or Collapse event is sent. Back presses, map clicks and marker clicks read it to
    // pick which card to dismiss.
    enum class MultipleHomeBottomSheetState {
        HIDDEN,
        COLLAPSED,
        EXPANDED
    }

    // A BehaviorProcessor replays the latest progress-dialog state to a view that subscribes late.
    // The save-search callbacks in executeBrokerageSavedSearch and executeRentalSavedSearch feed
    // it.
    private val _progressFlowable = BehaviorProcessor.create<HomeSearchRequestManager.ProgressDialogState>()

    // hide() keeps callers from casting back to the processor and pushing values. The buffer keeps
    // fast progress updates from being dropped before they reach the main thread.
    val progressObservable = _progressFlowable.hide().onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread())

    // Read once at construction. observeSavedSearchEditable subscribes to it and forwards each
    // value to the view.
    private val isSavedSearchEditable = savedSearchUseCase.isSavedSearchEditable()

    // Kept apart from _events, so editability updates reach the view through its LiveEvent channel
    // rather than the Rx events stream.
    private val _savedSearchEditableEvent = LiveEventProcessor<Event>()

    val savedSearchEditableEvent = _savedSearchEditableEvent.asLiveEvent()

    // The starting layout depends only on the device class: tablets open with the map and the
    // list, phones with the map alone. onListToggleClicked and onBackPressed later replace the
    // whole state with these same factory states.
    private val _state: LiveStateProcessor<SearchActivityState> =
        LiveStateProcessor(
            if (displayUtil.isTablet()) {
                SearchActivityState.Tablet.mapAndListState()
            } else {
                SearchActivityState.Phone.mapOnlyState()
            }
        )

    private val _locationState = LiveStateProcessor<LocationState>(LocationState.Loading)

    // The view may read this, but only this class writes it.
    var multipleMapHomeCardState = MultipleHomeBottomSheetState.HIDDEN
        private set

    // Non-null while the single-home card is shown for this marker. singleMapHomeCardDisplayed
    // derives from it, and clicking the same marker again compares against it to toggle the card
    // off.
    private var currentSingleHomeMarker: SingleHomeMarker? = null

    // Set when a multi-unit marker's bottom sheet is requested. It is cleared when the sheet
    // reports HIDDEN, on a map click, on back from the collapsed sheet, or when the cards are
    // cleared.
    private var currentMultipleHomeMarker: MultipleHomeMarker? = null

    // Non-null while a school card is open. It is public because onSchoolMarkerClicked and the
    // SchoolCardView callbacks both toggle it, and every marker-click path clears it before
    // showing a home card.
    var currentSchoolHomeMarker: SchoolMarkerInfo? = null

    // A snapshot taken by showSearchForm. hideSearchForm compares it with the current filter to
    // decide whether closing the form needs a new search.
    private var currentlySelectedSearchTypeBeforeEnteringSearch: SearchTypeFilter? = null

    // True only while the last bottom-sheet state was STATE_DRAGGING. It is recomputed on every
    // state change, so any settled state clears it again.
    private var multiUnitBottomSheetDragging = false

    fun getSearchOrigin(): SearchOrigin {
        return homeSearchUseCase.getSearchOrigin()
    }

    // firstOrError takes only the current working parameters and then completes. If the stream
    // ends without emitting, the caller gets an error instead. The result is delivered on the main
    // thread, so callers may post state or touch the view.
    fun getSearchParameters(): Single<out SearchParameters> {
        return searchParamsUseCase.getWorkingSearchParams().firstOrError().observeOn(AndroidSchedulers.mainThread())
    }

    fun getBrokerageSearchParameters(): BrokerageSearchParameters {
        return homeSearchUseCase.getWorkingBrokerageSearchParameters(applyChanges = false)
    }

    // The three search pages get a name that depends on whether the search is a rental. Any other
    // page, including UNKNOWN, falls back to the shared default provider.
    override fun getTrackingPageName(): String? {
        val riftPage = getRiftPage()
        return when (riftPage) {
            RiftPage.SEARCH_LIST, RiftPage.SEARCH_MAP, RiftPage.SEARCH_TABLET -> riftPage.getName(searchParamsUseCase.searchIsRental)
            else -> SharedActivityTracker.defaultPageNameProvider.invoke()
        }
    }

    // The checks run in order, so the first match wins. If the search is neither brokerage nor
    // rental, the result is UNKNOWN even on a tablet. A tablet always gets SEARCH_TABLET whatever
    // its list state. Example: a phone running a brokerage search with the list visible gets
    // SEARCH_LIST, and the same phone on the map gets SEARCH_MAP.
    fun getRiftPage(): RiftPage {
        val searchIsRental = searchParamsUseCase.searchIsRental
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

    // Derived, not stored, so clearing currentSingleHomeMarker is enough to mark the single card
    // as closed.
    val singleMapHomeCardDisplayed: Boolean
        get() = currentSingleHomeMarker != null

    // The toggle FAB shows the map type the user can switch to. If the last map type was normal,
    // it starts as the satellite FAB, otherwise as the map FAB. onMapLayerClicked flips it and
    // stores the choice through mapTypeUseCase.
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

    // Starts visible. Marker handlers hide the FABs while a bottom card covers them and show them
    // again whenever the cards are dismissed.
    private val _fabVisibilityStates: LiveStateProcessor<FabVisibilityState> = LiveStateProcessor(FabVisibilityState.Visibility(true))

    val fabVisibilityState: LiveState<FabVisibilityState>
        get() = _fabVisibilityStates

    // Stays Loading until observeParametersForFilterCount sees the first working parameters and
    // posts an Active count.
    private val _toolbarState: LiveStateProcessor<ToolbarState> = LiveStateProcessor(ToolbarState.Loading)

    val toolbarState: LiveState<ToolbarState>
        get() = _toolbarState

    // A PublishProcessor keeps no history, so an event emitted while nothing is subscribed is
    // lost. Events are one-shot commands, not state.
    private val _events = PublishProcessor.create<Event>()

    // The buffer holds a burst of events, such as the several Hide or Deselect events one click
    // sends, and observeOn makes the view handle all of them on the main thread in the order they
    // were emitted.
    val events: Flowable<Event> = _events.hide()
        .onBackpressureBuffer()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    // Of the card callbacks, only expand does anything. It becomes an ExpandMultipleHomeMapCard
    // event, and collapse, hide and show are left to the bottom-sheet state callbacks.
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

    init {
        homeSearchActivityTracker.setPageNameProvider({ getTrackingPageName() })

        observeParametersForFilterCount()

        // A lambda instead of a value, so the request manager always reads the state that is
        // current when it asks.
        homeSearchRequestManager.getCurrentViewState = { _state.value }

        // The collectors start in init and live as long as the view model's subscriptions, so the
        // view does not have to start them. The page-name provider is registered before any
        // tracking call that might ask for it.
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

        // Starts fetching the top viewed off-market home ids while the screen is being built.
        // Nothing in this class reads the result.
        viewedOffMarketHomeUseCase.fetchTopViewedOffMarketHomesIds()

        //init default impression tracker for search box
        homeSearchActivityTracker.trackSearchBoxDefaultImpression()
    }

    // The editable flag reaches the view only for logged-in users. A logged-out session gets no
    // update event at all.
    private fun observeSavedSearchEditable() {
        isSavedSearchEditable.subscribeScoped(Logger::exception) { isEditable ->
            if (homeSearchUseCase.isLoggedIn()) {
                _savedSearchEditableEvent.postEvent(Event.UpdateIsSavedSearchEditable(isEditable))
            }
        }
    }

    // On Loaded, a null or empty home list counts as no results. The first home with a business
    // market id, if there is one, sets the last used business market. The last search market is
    // set even when no home has a market id, in which case it is set to null. Example: homes with
    // market ids null then 7 store 7. An OutOfServiceArea error shows no network dialog, every
    // other error does, and other states are ignored.
    private fun observeSearchRequestResults() {
        subscribeScoped(
            homeSearchRequestManager.searchResults, Logger::logException
        ) {
            when (it) {
                is HomeSearchRequestManager.State.Loaded -> {
                    val homes = it.gisSearchMasterResult.homeSearchResult?.homes ?: emptyList()
                    if (homes.isEmpty()) {
                        homeSearchActivityTracker.trackNoResults()
                    }
                    homes.firstNotNullOfOrNull { home -> home.businessMarketId }?.also { businessMarketId ->
                        homeSearchUseCase.setLastUsedBusinessMarketId(businessMarketId)
                    }
                    homeSearchUseCase.setLastUsedSearchMarketId(homes.firstNotNullOfOrNull { home -> home.marketId })
                }

                is HomeSearchRequestManager.State.Error -> {
                    if (it.throwable != OutOfServiceArea) {
                        _events.onNext(Event.ShowNetworkExceptionDialog(it.throwable))
                    }
                }

                else -> {
                    //no-op
                }
            }
        }
    }

    // Runs only when foreground location has neither been denied before nor granted yet. The chain
    // reads the working parameters once, fits the map to MapViewPortUseCase.seattleBounds, then
    // asks for permission. A denied request is filtered out, so no location is fetched and nothing
    // is zoomed. After a grant, the current-location indicator is shown, the location is fetched,
    // and a location with a LatLng is zoomed to. The trailing block emits OpenSearch.
    fun handleAppLaunch() {
        // Ask for location permission and zoom to the current location once it is granted
        if (locationManager.hasDeniedForegroundLocationPermissions.not() && locationManager.hasForegroundPermissions()
                .not()
        ) {
            subscribeScoped(
                searchParamsUseCase.getWorkingSearchParams()
                    .firstOrError()
                    .doOnSuccess { searchParams: SearchParameters -> centerMapOnSeattle(searchParams) }
                    .flatMap { locationPermissionRequester.requestForegroundPermissions() }
                    .filter { grantedAny -> grantedAny }
                    .doOnSuccess {
                        mapEventManager.emitEvent(MapEventManager.MapEvent.ShowCurrentLocationIndicator)
                    }
                    .flatMap {
                        locationManager.getCurrentLocationWithFallbacks(
                            singleUseMaxTimeAllowedMillis = 1,
                            singleUseTimeoutInMillis = 1
                        ).toMaybe()
                    }, {
                    throwable: Throwable -> Logger.logException(throwable)
            }, { location ->

                location.getOrNull?.latLng?.let { latLng ->
                    mapEventManager.emitEvent(MapEventManager.MapEvent.ZoomToLocation(latLng))
                }
            }
            ) { _events.onNext(Event.OpenSearch) }
        }
    }

    // Only brokerage parameters are changed. Rental parameters return at once, so the map is not
    // moved either. The bounds are written into the parameters and saved before the zoom event, so
    // the map and the working search agree on the viewport.
    private fun centerMapOnSeattle(searchParameters: SearchParameters) {
        if (searchParameters !is BrokerageSearchParameters) {
            return
        }

        val latLngBounds = MapViewPortUseCase.seattleBounds
        searchParameters.setUseMapLocation(true, latLngBounds)
        searchParamsUseCase.onUpdateBrokerageSearchParam(searchParameters)
        mapEventManager.emitEvent(
            MapEventManager.MapEvent.ZoomToBounds(
                bounds = latLngBounds
            )
        )
    }

    // A save request from the brokerage saved-search use case closes the filters and then saves.
    // saveSearch picks brokerage or rental from the type of the working parameters, not from which
    // notifier fired.
    private fun observeBrokerageSaveSearchRequests() {
        subscribeScoped(
            savedSearchUseCase.notifySavedSearchObservable, Logger::logException
        ) {
            _events.onNext(Event.HideFilters)
            saveSearch()
        }
    }

    // Same flow as the brokerage observer, started by the rental saved-search notifier.
    private fun observeRentalSaveSearchRequests() {
        subscribeScoped(
            rentalSavedSearchUseCase.notifySavedSearchObservable, Logger::logException
        ) {
            _events.onNext(Event.HideFilters)
            saveSearch()
        }
    }

    // Only three autocomplete event kinds are handled. Any other event from the flowable is
    // ignored because this when has no else branch.
    private fun observeSolrAutoCompleteEvents() {
        subscribeScoped(
            solrAutoCompleteEventManager.solrEventsFlowable, { throwable -> Logger.logException(throwable) }
        ) {
            when (it) {
                is AutoCompleteRowClick -> onAutoCompleteRowClicked(it)
                is AutoCompleteRecentRowClick -> onAutoCompleteRecentRowClicked(it)
                is QueryLocationExactMatch -> onQueryLocationExactMatch(it)
            }
        }
    }

    // An exact location match carries no saved-search query or region ids, so those use their
    // defaults. A row with no name sends an empty query, which reaches the feedback form if the
    // region is inactive.
    private fun onQueryLocationExactMatch(it: QueryLocationExactMatch) =
        onAutoCompleteRowEvent(
            searchType = it.autoCompleteRow.type,
            id = it.autoCompleteRow.id,
            url = it.url,
            isInvalidForMultiRegionSearch = it.isInvalidRegionForMultiRegionSearch,
            isActive = it.isActive,
            query = it.autoCompleteRow.name ?: ""
        )

    // A recently searched row is handed to onAutoCompleteRowClicked through its stored entity, so
    // it follows the same type dispatch as a live suggestion.
    private fun onAutoCompleteRecentRowClicked(it: AutoCompleteRecentRowClick) {
        onAutoCompleteRowClicked(it.recentSearchEntity)
    }

    // Both layout variants keep the rest of their fields and only change
    // isDefaultSearchScreenShown. postValue applies the change asynchronously, so the next read of
    // _state.value may still see the old flag.
    private fun showSearch(show: Boolean) {
        val updatedState: SearchActivityState = when (val oldState = _state.value) {
            is SearchActivityState.Phone -> oldState.copy(
                isDefaultSearchScreenShown = show,
            )

            is SearchActivityState.Tablet -> oldState.copy(
                isDefaultSearchScreenShown = show,
            )
        }
        _state.postValue(updatedState)
    }

    // Forwards every field of the click, including the saved-search query and region ids that only
    // saved-search rows use.
    private fun onAutoCompleteRowClicked(it: AutoCompleteRowClick) {
        onAutoCompleteRowEvent(
            it.type,
            it.id,
            it.url,
            it.savedSearchQueryString,
            it.savedSearchRegionIds,
            it.isInvalidRegionForMultiRegionSearch,
            it.isActive,
            it.rowEntity.name
        )
    }

    // The default search screen is always hidden first, whatever the row type. The integer type is
    // then mapped to a UnifiedSearchObjectType. Region-like types search a region, listing types
    // open a detail page, and agent types open a web view. For saved searches, the current search
    // mode decides the path: while the working search is brokerage, a saved-search row runs the
    // brokerage flow, otherwise the rental flow. Unknown types do nothing.
    private fun onAutoCompleteRowEvent(
        searchType: Int,
        id: String,
        url: String,
        savedSearchQueryString: String? = null,
        savedSearchRegionIds: List<String>? = null,
        isInvalidForMultiRegionSearch: Boolean = false,
        isActive: Boolean = false,
        query: String = ""
    ) {

        showSearch(false)
        when (val type = UnifiedSearchObjectType.getEnum(searchType)) {
            UnifiedSearchObjectType.REGION, UnifiedSearchObjectType.LOCATION, UnifiedSearchObjectType.NERD_ADDRESS, UnifiedSearchObjectType.REAL_ADDRESS -> {
                performRegionSearchFromAutoComplete(
                    id, type, isInvalidForMultiRegionSearch, isActive, query
                )
            }

            UnifiedSearchObjectType.LISTINGS, UnifiedSearchObjectType.LISTING_V2, UnifiedSearchObjectType.LISTINGS_MLS,
            UnifiedSearchObjectType.NF_LISTINGS -> {
                resolveListingAndLoadDetailPage(url)
            }

            UnifiedSearchObjectType.SAVED_SEARCH -> {
                if (searchParamsUseCase.searchIsBrokerage) {
                    performAutoCompleteBrokerageSavedSearch(
                        id,
                        savedSearchQueryString,
                        savedSearchRegionIds
                    )
                } else {
                    performAutoCompleteRentalSavedSearch(id, savedSearchRegionIds)
                }
            }

            UnifiedSearchObjectType.AGENT_V2, UnifiedSearchObjectType.AGENT_TEAM -> {
                openAgentUrlInChromeTab(url)
            }

            else -> { /* no-op */ }
        }
    }

    // Region Operations
    private fun performRegionSearchFromAutoComplete(
        id: String,
        type: UnifiedSearchObjectType,
        isInvalidForMultiRegionSearch: Boolean,
        isActive: Boolean,
        query: String,
    ) {
        // The id must contain an underscore with text on both sides. Example: "2_12345" has the
        // separator at index 1 and gives regionId 12345. Ids without an underscore, or with one at
        // the very start or end, return without a search.
        val separator = id.indexOf('_')
        if (separator <= 0 || separator >= id.lastIndex) return

        val regionId = id.substring(separator + 1).toLong()
        val regionType = UnifiedSearchObjectType.getRegionTypeFromUnifiedSearchObjectType(type)

        // An inactive region shows the out-of-service feedback form with the user's query and the
        // region id and type, and no region lookup or search runs.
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
        // If the object type has no region type, nothing runs at all.
        regionType?.let {
            // The region lookup is zipped with the current parameters, so both must succeed. An
            // error from either side is swallowed by the empty error lambda. If the lookup returns
            // no regions, the success block returns without changing anything.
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

                    // Search timing starts only once a region has come back.
                    // listSearchResultsDisplayed later records the end time.
                    homeSearchActivityTracker.trackSearchStartTime()
                    // Picking a region resets the draw FAB to its start icon, so draw-your-own
                    // search can be entered over the new region.
                    _fabStates.postValue(_fabStates.value.copy(searchFab = FabState.Fab.drawSearchFab))

                    // A region that cannot be combined with others replaces the whole list.
                    // Otherwise it is appended, and tracking fires only when the parameters
                    // already held more than one region. Example: with 2 regions the add is
                    // tracked, with 1 it is not. The event carries the list the view should apply.
                    _events.onNext(
                        if (isInvalidForMultiRegionSearch) {
                            searchParameters.regions = arrayListOf(region)
                            Event.RegionModified.RegionReplaced(listOf(region))
                        } else {
                            if ((searchParameters.regions?.size ?: 0) > 1) {
                                homeSearchActivityTracker.trackAddAnotherRegionFromSearchClick()
                            }

                            searchParameters.addRegion(region)
                            Event.RegionModified.RegionAdded(regionInfos.regions)
                        }
                    )
                })
        }
    }

    // The resolved home is wrapped in a one-home search result, so the listing path reuses
    // handleDisambiguatedHome to choose the phone or tablet detail view. A failed lookup is
    // ignored.
    private fun resolveListingAndLoadDetailPage(url: String) {
        subscribeScoped(
            homeUseCase.resolveListing(url),
            { },
            { home: GISHome ->
                val result = GISHomeSearchResult().apply {
                    homes.clear()
                    homes.add(home)
                }
                handleDisambiguatedHome(result, url)
            }
        )
    }

    // Autocomplete agent rows carry a path, which is expanded to a full URL before the view opens
    // it.
    private fun openAgentUrlInChromeTab(url: String) {
        val fullUrl = redfinUrlUseCase.buildUrlFromPath(url)
        _events.onNext(Event.OpenWebViewFromSearch(fullUrl))
    }

    // Every emission of applied disabled filters becomes a flyout event, and repeated emissions
    // show the flyout again.
    private fun observeIfDisabledFiltersFlyoutShouldShow() {
        subscribeScoped(searchQueryParamUseCase.shouldShowDisabledFilterFlyout()) { appliedDisabledFilters ->
            _events.onNext(Event.ShowDisabledFilterFlyout(appliedDisabledFilters))
        }
    }

    // lifecycle
    override fun onCleared() {
        // The request manager and the tracker's page-name provider are released before the base
        // class clears, so no later tracking call reaches this view model through the provider
        // lambda.
        homeSearchRequestManager.onDestroy()
        homeSearchActivityTracker.clearPageNameProvider()
        super.onCleared()
    }

    // Home
    fun getHome(propertyId: Long): IHome? = homeSearchRequestManager.getHome(propertyId)

    // school card
    override fun onSchoolSearchClicked(school: SchoolMarkerInfo) {
        // The click is tracked before the parameters load. Only brokerage searches run an
        // attendance-zone search, and other parameter types do nothing. Events the request manager
        // produces during that search are forwarded into this view model's event stream.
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

    // The school card's own close button gets the same three events, in the same order, as a back
    // press on a school card, and the FABs become visible again.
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

    // Other open cards are hidden first. A single-home card is closed and its marker cleared, or
    // else a collapsed multi-unit sheet is hidden, while an expanded sheet stays open. The school
    // card then toggles: clicking the open school again closes it, and any other school replaces
    // it. On phones the FABs are hidden exactly while a school card is open.
    fun onSchoolMarkerClicked(schoolMarker: SchoolMarkerInfo) {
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

        // hasPolygon is nullable, and only an explicit true counts as having an attendance zone.
        if (schoolMarker.hasPolygon == true) {
            homeSearchActivityTracker.trackSchoolCardAttendanceButtonImpression(schoolMarker)
        }

        if (!displayUtil.isTablet) {
            _fabVisibilityStates.postValue(FabVisibilityState.Visibility(currentSchoolHomeMarker == null))
        }
    }

    // Filters and Sort
    fun onFiltersButtonClicked() {
        // Map cards are closed before the filters open so no card covers the form. The search type
        // is set before the parameters are read, so the form starts from parameters of that type.
        hideAnyVisibleMapHomeCardAndBringBackBottomControls()
        homeSearchActivityTracker.trackFiltersButtonClick()
        searchParamsUseCase.setSearchTypeWhenOpeningFilters()
        // doAfterTerminate shows the filters after the initial parameters are handed over, and
        // also after a failure, so the button always opens the form.
        subscribeScoped(
            searchParameters.doAfterTerminate {
                _events.onNext(Event.ShowFilters)
            }
        ) { homeSearchRequestManager.setInitialFilterSearchParameters(it) }
    }

    // Any state except hidden, including dragging, clears the map cards, because the no-results
    // sheet and a home card would overlap.
    fun onNoResultsBottomSheetStateChanged(state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_HIDDEN -> { }
            else -> hideAnyVisibleMapHomeCardAndBringBackBottomControls()
        }
    }

    // Map
    fun onMapLayerClicked() {
        // The FAB icon stands for the map type the user will switch to. Example: the satellite FAB
        // is showing, so the click is tracked as true, the stored type becomes not normal, and the
        // FAB changes to the map icon. The next click reverses all three.
        val currentFabState = _fabStates.value
        val newMapFab: FabState.Fab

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

    // A nearby search leaves any saved search, so the current saved search of the active kind is
    // cleared and its editability is recomputed first. Without permission, the callback and the
    // search run only after a grant. A refusal leaves the saved search cleared but starts no
    // search.
    fun onNearbyClicked(onNearbySearchStarted: () -> Unit = {}) {
        homeSearchActivityTracker.trackNearbyClick()
        if (searchParamsUseCase.searchIsRental) {
            rentalSavedSearchUseCase.setCurrentSavedSearchParams(null)
            rentalSavedSearchUseCase.updateIsSavedSearchEditable()
        } else {
            savedSearchUseCase.setCurrentSavedSearchParams(null)
            savedSearchUseCase.updateIsSavedSearchEditable()
        }
        if (!locationManager.hasForegroundPermissions()) {
            subscribeScoped(locationPermissionRequester.requestForegroundPermissions()) { granted ->
                if (granted) {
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
        // The dialog opens with the stored sort method and direction. The nearby and sold flags
        // come only from brokerage parameters and are false for any other type.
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

    // Only stores the choice and tells the view. The search itself is not rerun here.
    fun onSortUpdated(selectedSortMethod: SearchResultSortMethod, reverseSort: Boolean) {
        homeSearchUseCase.lastSearchSortMethod = selectedSortMethod
        homeSearchUseCase.lastSearchSortReversed = reverseSort
        _events.onNext(Event.UpdateSorting)
    }

    private fun searchCurrentLocation() {
        // The draw FAB is reset before the location search, leaving any drawn search. Regions are
        // cleared with the variant that does not start a region search, and the map region is
        // reset, so the location search is the only search that runs.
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

    // Starting a drawn search clears the regions and saves the parameters, while the FAB switches
    // to cancel right away, before that save completes. Cancelling only tracks the click and
    // resets the FAB, and the parameters are left as they are.
    fun onDrawSearchClicked() {
        val fabStates = _fabStates.value
        if (fabStates.drawSearchFab == FabState.Fab.drawSearchFab) {
            homeSearchActivityTracker.trackStartDrawSearchClick()
            getSearchParameters().subscribeScoped(
                onSuccess = { searchParams ->
                    searchParams.regions = arrayListOf<Region>()
                    searchParamsUseCase.onUpdateSearchParams(searchParams)
                },
                onFailure = Logger::exception
            )
            _fabStates.postValue(fabStates.copy(drawSearchFab = FabState.Fab.cancelDrawSearchFab))
        } else {
            homeSearchActivityTracker.trackCancelDrawSearchClick()
            _fabStates.postValue(fabStates.copy(drawSearchFab = FabState.Fab.drawSearchFab))
        }
    }

    // The map area to search falls back from the drawn polygon to the current viewport string. If
    // neither deserializes to bounds, the map location is left unchanged, but the FAB still resets
    // and CancelDyos is still sent.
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

    // Precondition: the search form must be closed, otherwise this throws. On phones, the toggle
    // reports the user's intent with the current viewport before switching, and switching to the
    // list also closes any map card. On tablets, the list pane toggles next to the map and the map
    // logo is told whether the list will show.
    fun onListToggleClicked() {
        val currentState = _state.value
        if (currentState.searchVisible) {
            throw IllegalStateException("List toggle shouldn't be clickable when search is visible")
        }

        var nextState = when (currentState) {
            is SearchActivityState.Phone -> {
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
                _events.onNext(Event.UpdateGoogleLogoForTablet(!currentState.listVisible))
                if (currentState.listVisible) {
                    SearchActivityState.Tablet.mapOnlyState()
                } else {
                    SearchActivityState.Tablet.mapAndListState()
                }
            }
        }

        // On phones the list toggle FAB shows only when the next state is map-only. Tablets always
        // keep it. The FABs are posted before the layout state.
        _fabStates.postValue(
            _fabStates.value.copy(
                listToggleFabVisible = _state.value !is SearchActivityState.Phone || !nextState.listVisible
            )
        )
        _state.postValue(nextState)
    }

    // One step per press, in priority order: a school card, then the multi-unit sheet, then a
    // single-home card, then the search form, then the phone list, and only then Finish. Example:
    // with the sheet expanded, the first press collapses it, the second hides it and deselects its
    // marker, and on a phone map with nothing else open the third finishes the screen.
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
            // Leaving the phone list by back also restores the list toggle FAB, as
            // onListToggleClicked does.
            _fabStates.postValue(_fabStates.value.copy(listToggleFabVisible = true))
            _state.postValue(SearchActivityState.Phone.mapOnlyState())
        } else {
            event = Event.Finish
        }
        // The main event goes out after the deselect and padding events, so the card hides last.
        event?.let {
            _events.onNext(it)
        }
    }

    // ------------------------------------- SearchFormFilterFragmentEventListener --------------------------------------------------------

    override fun onRegionSearch(regions: List<Region>) {
        // Reads the working parameters once and passes them to the handler built for the chosen
        // regions, scoped to this view model.
        getSearchParameters().subscribeScoped(
            onSuccess = regionSearchHandler(regions, this)
        )
    }

    /**
     * If the user flings down the home card manually. We should deselect markers and update
     * fab visibility
     */
    fun onMapHomeCardSwipedDown() {
        currentSingleHomeMarker = null

        _events.onNext(Event.DeselectMapMarker)
        _events.onNext(Event.HideSingleHomeMapCard)
        _events.onNext(Event.UpdateGoogleMapLogoPaddingForNoHomeCard)
        _fabVisibilityStates.postValue(FabVisibilityState.Visibility(true))
    }

    // COLLAPSED and EXPANDED only record the state. On HIDDEN, padding and FABs are restored only
    // if no single-home or school card has taken over the space. The marker is deselected only if
    // a multi-unit marker was still selected. Other states such as settling leave the stored state
    // as it was.
    fun onMultipleHomeBottomSheetStateChange(newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                multipleMapHomeCardState = MultipleHomeBottomSheetState.COLLAPSED
            }

            BottomSheetBehavior.STATE_EXPANDED -> {
                multipleMapHomeCardState = MultipleHomeBottomSheetState.EXPANDED
            }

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

        // Computed after the when, so it is true only for STATE_DRAGGING and any other state
        // clears it.
        multiUnitBottomSheetDragging = newState == BottomSheetBehavior.STATE_DRAGGING
    }

    fun onMultipleHomeBottomSheetBackClicked() {
        // Back inside the sheet only collapses it. The state field updates when the sheet reports
        // COLLAPSED.
        _events.onNext(Event.CollapseMultipleHomeMapCard)
    }

    fun onShowOutOfAreaBanner(isVisible: Boolean) {
        _events.onNext(Event.OutOfAreaBanner(isVisible))
    }

    private fun collectFavoritesDataEvents() {
        // viewModelScope cancels the collection when the view model is cleared, so the relay keeps
        // no reference to it afterwards.
        viewModelScope.launch {
            favoritesDataEventRelay.event.collect(favoritesDataEventCollector(this@HomeSearchActivityViewModel))
        }
    }

    // A single property update redraws only that property's marker.
    private fun observeFavoriteManagerEvents() {
        favoritesManager.favoritesEventProcessor
            .subscribeOn(Schedulers.io())
            .ofType(FavoritesManager.FavoritePropertyUpdatedEvent::class.java)
            .subscribeScoped(onError = Logger::exception) { event ->
                mapEventManager.emitEvent(UpdateMarker(event.propertyId))
            }

        // Only a present, non-empty update refreshes the search. It then emits an empty Optional,
        // which this filter ignores, so the refresh does not start a second round.
        favoritesManager.favoritesUpdatedObservable
            .subscribeOn(Schedulers.io())
            .filter { it.isPresent && it.get().isNotEmpty() }
            .subscribeScoped(onError = Logger::exception) {
                refreshSearch()
                favoritesManager.emitFavoritesUpdatedEvent(Optional.empty())
            }
    }

    // Each marker or map handler sends its side events itself and returns its main event, if any,
    // which is emitted last through the let. So Deselect and padding events reach the view before
    // the Show or Hide event. Draw-search close and nearby viewport changes return null and add no
    // event.
    private fun observeMapEventManager() {
        mapEventManager.mapEventFlowable.subscribeScoped(
            onError = { Logger.exception(it) },
            onComplete = {},
            onNext = { mapEvent ->
                when (mapEvent) {
                    is SingleHomeMarkerClicked -> {
                        onSingleHomeMarkerClickEvent(mapEvent.homeMarker)
                    }

                    is MultipleHomeMarkerClicked -> {
                        onMultipleHomeMarkerClickEvent(mapEvent.homeMarker)
                    }

                    is MapEventManager.MapEvent.MapClick -> {
                        onMapClickedEvent()
                    }

                    is CustomSearchXClicked -> {
                        closeDrawYourOwnSearch()
                        null
                    }

                    is UpdateUserSearchTypeForNearby -> {
                        homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.NearbySearch(mapEvent.viewport))
                        null
                    }

                    else -> {
                        null
                    }
                }?.let(_events::onNext)
            }
        )
    }

    // Clicking the selected marker again closes its card. A marker with no homes does nothing.
    // Tablets open a detail dialog and keep no card state. On phones, the marker is moved out from
    // under the card, one other card is hidden (the multi-unit sheet before a school card), the
    // marker is stored and the FABs are hidden.
    private fun onSingleHomeMarkerClickEvent(marker: SingleHomeMarker): Event? {
        if (currentSingleHomeMarker == marker) {
            // If it is the same map marker then hide the Single Map Card
            currentSingleHomeMarker = null
            _events.onNext(DeselectMapMarker)
            _events.onNext(UpdateGoogleMapLogoPaddingForNoHomeCard)
            _fabVisibilityStates.postValue(FabVisibilityState.Visibility(isVisible = true))
            return HideSingleHomeMapCard
        }

        val home = marker.homes.firstOrNull() ?: return null
        recentlyViewedUseCase.addRecentlyViewedMapMarker(home)

        if (displayUtil.isTablet()) {
            return ShowLdpTabletDialog(home)
        }
        moveMarkerIfCoveredByHomeCard()
        if (multipleMapHomeCardState != MultipleHomeBottomSheetState.HIDDEN) {
            _events.onNext(HideMultipleHomeMapCard)
        } else if (currentSchoolHomeMarker != null) {
            currentSchoolHomeMarker = null
            _events.onNext(HideSchoolHomeMapCard)
        }
        _events.onNext(UpdateGoogleMapLogoPaddingForHomeCard)
        currentSingleHomeMarker = marker

        _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(isVisible = false))
        return ShowSingleHomeMapCard(marker)
    }

    // Mirrors the single-marker flow. The first home, which may be null, is added to recently
    // viewed. Tablets get a dialog with every home of the marker. On phones, a single-home card is
    // hidden before a school card, and the marker is stored only after the sheet event has been
    // chosen.
    private fun onMultipleHomeMarkerClickEvent(marker: MultipleHomeMarker): Event? {
        if (currentMultipleHomeMarker == marker) {
            // If it is the same map marker then hide the Multiple Map Card
            currentMultipleHomeMarker = null
            _events.onNext(DeselectMapMarker)
            _events.onNext(UpdateGoogleMapLogoPaddingForNoHomeCard)
            _fabVisibilityStates.postValue(FabVisibilityState.Visibility(isVisible = true))
            return HideMultipleHomeMapCard
        }

        recentlyViewedUseCase.addRecentlyViewedMapMarker(marker.homes.firstOrNull())

        if (displayUtil.isTablet()) {
            return ShowMultiUnitTabletDialog(marker.homes)
        }
        moveMarkerIfCoveredByHomeCard()
        if (singleMapHomeCardDisplayed) {
            _events.onNext(HideSingleHomeMapCard)
            currentSingleHomeMarker = null
        } else if (currentSchoolHomeMarker != null) {
            currentSchoolHomeMarker = null
            _events.onNext(HideSchoolHomeMapCard)
        }
        _events.onNext(UpdateGoogleMapLogoPaddingForHomeCard)
        _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(isVisible = false))

        currentMultipleHomeMarker = marker
        return ShowMultiUnitBottomSheet(marker)
    }

    // Only phones get this event, since only there does a bottom card cover the map.
    private fun moveMarkerIfCoveredByHomeCard() {
        if (displayUtil.isPhone) {
            _events.onNext(MoveMarkerIfCoveredByHomeCard)
        }
    }

    // A map click always deselects the marker and shows the FABs. At most one hide event is
    // returned, by priority: school card, collapsed multi-unit sheet, single card. All three
    // marker fields are cleared either way, including the multi-unit marker behind an expanded
    // sheet.
    private fun onMapClickedEvent(): Event? {
        _events.onNext(DeselectMapMarker)
        _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(isVisible = true))

        val e = when {
            currentSchoolHomeMarker != null -> HideSchoolHomeMapCard
            multipleMapHomeCardState == MultipleHomeBottomSheetState.COLLAPSED -> HideMultipleHomeMapCard
            singleMapHomeCardDisplayed -> HideSingleHomeMapCard
            else -> null
        }

        currentSchoolHomeMarker = null
        currentSingleHomeMarker = null
        currentMultipleHomeMarker = null

        _events.onNext(UpdateGoogleMapLogoPaddingForNoHomeCard)

        return e
    }

    // On phones, at most one card is hidden, by priority: multi-unit, single, school. Deselect,
    // logo padding and FAB visibility are sent even when no card was open.
    private fun hideAnyVisibleMapHomeCardAndBringBackBottomControls() {
        // There is no way that any of the cards at the bottom of the map will be visible on a tablet
        if (displayUtil.isTablet()) return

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
        _fabVisibilityStates.postValue(FabVisibilityState.Visibility(isVisible = true))
    }

    override fun handleDisambiguatedRegion(r: Region?, searchRequestType: SearchRequestType?, isNewSearch: Boolean) {
        // A new search on a point-type region resets the whole search around that point. Any other
        // case, including a null region, keeps the existing filters, sets the region and resets
        // only the map parameters. The result becomes the working search.
        searchParamsUseCase.workingSearchParams.firstOrError().subscribeScoped {
            val searchParams = if (isNewSearch && r?.regionType?.isPointType == true) {
                SearchParameters.NextBuilder(it)
                    .withResetSearchParams(r, searchRequestType)
                    .build()
            } else {
                SearchParameters.NextBuilder(it, searchRequestType)
                    .withRegion(r)
                    .withResetMapParams()
                    .build()
            }
            searchParamsUseCase.setWorkingSearchParam(searchParams)
        }
    }

    override fun handleDisambiguatedHome(home: GISHomeSearchResult, searchUrl: String?) {
        // An empty result is ignored. Only the first home is shown, as a dialog on tablets and as
        // a detail page on phones. The current parameters are then set again as the working
        // search.
        if (home.homes.isNotEmpty()) {
            val firstHome = home.homes.first()
            _events.onNext(if (displayUtil.isTablet()) ShowLdpTabletDialog(firstHome) else Event.ShowLdpPhone(firstHome))
            searchParameters.subscribeScoped(onError = { throwable ->
                Logger.e("HomeSearchActivityViewModel", "Error looking up disambiguated home: ${throwable.message}", throwable)
            }, onSuccess = {
                searchParamsUseCase.setWorkingSearchParam(it)
            })
        }
    }

    override fun handleLocationNotFound(searchLocation: String?) {
        // Only logged. The screen shows nothing for an unfound location.
        Logger.d("HomeSearchActivityViewModel", "handle location not found: $searchLocation")
    }

    override fun handleGeocoderFallbackResult(result: SearchGeoResult?) {
        Logger.d("HomeSearchActivityViewModel", "handle geocoder fallback result: $result")
    }

    /**
     * This will query for any lp regions provided in the deeplink, replace the regions of the search parameters
     * with them and notify the view by sending a [Event.RegionModified.RegionReplaced] event.
     */
    fun queryRegions(searchText: String?, filterQuery: String?, regionIds: LongArray, regionTypes: IntArray) {
        // The deep-link filters and the region lookup are zipped, so both must succeed. The
        // regions then replace those in the resolved parameters: cleared first and added one at a
        // time. The view gets the new list.
        getFiltersFromDeepLink(searchText, filterQuery)
            .zipWith(
                solrAutoCompleteUseCase
                    .getRegion(regionIds.toList(), regionTypes.toList(), true)
            ) { params, regionInfo -> Pair(params, regionInfo) }
            .subscribeScoped(
                onError = { Logger.exception(it) },
                onSuccess = { (searchParameters, regionInfos) ->
                    searchParameters.clearAllRegions()
                    regionInfos.regions.forEach { searchParameters.addRegion(it) }
                    _events.onNext(RegionModified.RegionReplaced(regionInfos.regions))
                }
            )
    }

    /**
     * This will query for any lp filters provided in the deeplink and update the SearchParams with those values.
     */
    fun queryFilters(searchText: String, filterQuery: String) {
        // Subscribed only for its side effect: on deep-link success, getFiltersFromDeepLink stores
        // the parsed parameters as the working search.
        getFiltersFromDeepLink(searchText, filterQuery).subscribeScoped()
    }

    // Without both texts, the current working parameters are used. Otherwise the deep link is
    // rebuilt by joining them after a slash, for example "a" and "b" give "/ab". Only a successful
    // parse is stored as the working search. A failed parse falls back to the current parameters,
    // so callers still get usable parameters.
    private fun getFiltersFromDeepLink(searchText: String?, filterQuery: String?): Single<out SearchParameters> {
        return when {
            filterQuery == null || searchText == null -> searchParamsUseCase.workingSearchParams.firstOrError()
            else -> shareSearchUseCase
                .processDeepLink("/$searchText$filterQuery")
                .map { it.searchParameters }
                .doAfterSuccess(searchParamsUseCase::setWorkingSearchParam)
                .onErrorResumeNext { searchParamsUseCase.workingSearchParams.firstOrError() }
        }
    }

    // Every region equal to the deleted one is removed, and a null region list becomes an empty
    // list. The saved-search use case matching the parameter type then gets a chance to update its
    // current saved search, and its editability is recomputed. The subscription is added to
    // compositeDisposable so it is released with the view model.
    fun onDeleteRegionClicked(region: Region) {
        getSearchParameters().subscribe { params ->
            params.regions = params.regions
                ?.filter { savedRegion -> savedRegion != region }
                .orEmpty()
                .toMutableList()

            if (params is RentalSearchParameters) {
                rentalSavedSearchUseCase.conditionallySetCurrentSavedSearchParamsOnDeleteRegion(params)
                rentalSavedSearchUseCase.updateIsSavedSearchEditable()
            } else if (params is BrokerageSearchParameters) {
                savedSearchUseCase.conditionallySetCurrentSavedSearchParamsOnDeleteRegion(params)
                savedSearchUseCase.updateIsSavedSearchEditable()
            }

            _events.onNext(
                Event.RegionModified.RegionDeleted(
                    listOf(region)
                )
            )
        }.addTo(compositeDisposable)
    }

    // Marks the search as started. On phones, the map cards are closed before the form opens over
    // them, while tablets only flip the flag.
    fun showSearchForm() {
        homeSearchUseCase.searchInitiated()
        // Remember the search type so hideSearchForm can tell whether it changed.
        currentlySelectedSearchTypeBeforeEnteringSearch = searchParamsUseCase.selectedSearchTypeFilter
        _state.postValue(
            when (val current = _state.value) {
                is SearchActivityState.Phone -> {
                    hideAnyVisibleMapHomeCardAndBringBackBottomControls()
                    current.copy(showingSearchForm = true)
                }
                is SearchActivityState.Tablet -> current.copy(showingSearchForm = true)
            }
        )
    }

    fun hideSearchForm() {
        // The filter is read before the form closes, so a change made inside the form counts.
        val currentlySelectedSearchTypeFilter = searchParamsUseCase.selectedSearchTypeFilter

        // Search again when the search type changed while the form was open.
        if (currentlySelectedSearchTypeBeforeEnteringSearch != null &&
            currentlySelectedSearchTypeBeforeEnteringSearch != currentlySelectedSearchTypeFilter
        ) {
            mapEventManager.emitEvent(MapEventManager.MapEvent.ClearMap)
            subscribeScoped(getSearchParameters()) {
                homeSearchRequestManager.execute(it, SearchRequestType(), origin = SearchOrigin.SearchBar)
            }
        }

        _state.postValue(
            when (val current = _state.value) {
                is SearchActivityState.Phone -> {
                    current.copy(showingSearchForm = false)
                }
                is SearchActivityState.Tablet -> current.copy(showingSearchForm = false)
            }
        )
    }

    override fun onExitSearchForm(
        filtersApplied: Boolean,
        savedSearchStatus: SavedSearchStatus,
        clickedSearchButton: Boolean
    ) {
        // Filters always close. Only applied filters clear the old results, turn off draw-your-own
        // search and run a user-query search from the filters origin.
        _events.onNext(Event.HideFilters)
        if (filtersApplied) {
            _events.onNext(Event.FiltersApplied)
            homeSearchRequestManager.clearResults()
            subscribeScoped(getSearchParameters()) {
                // Turn off draw your own search before searching with the new filters.
                it.setIsDrawYourOwnSearch(false, null, null)
                homeSearchRequestManager.execute(
                    it,
                    SearchRequestType().setUserQuery(true),
                    true,
                    origin = SearchOrigin.Filters
                )
            }
        }
    }

    override fun onPerformSearch(brokerageSearchParameters: BrokerageSearchParameters) {
        // Pushes the form's brokerage parameters to the working search. Running the search is left
        // to whatever observes the working parameters.
        searchParamsUseCase.onUpdateBrokerageSearchParam(brokerageSearchParameters)
    }

    private fun observeParametersForFilterCount() {
        // Every change to the working parameters updates the toolbar badge. Brokerage and rental
        // searches count their applied filters, and any other type shows 0 with the SOLD type.
        subscribeScoped(searchParamsUseCase.workingSearchParams) {
            val (count, subType) = when (it) {
                is BrokerageSearchParameters -> {
                    val params = homeSearchUseCase.getAppliedBrokerageSearchParameters(it)
                    params.size to SearchParamType.BROKERAGE
                }
                is RentalSearchParameters -> {
                    val params = rentalsSearchUseCase.getAppliedRentalsSearchParameters(it)
                    params.size to SearchParamType.RENTAL
                }
                else -> 0 to SearchParamType.SOLD
            }
            _toolbarState.postValue(ToolbarState.Active(count, subType))
        }
    }

    fun saveSearch() {
        // The kind of save follows the type of the working parameters. Other types do nothing, and
        // errors are ignored.
        subscribeScoped(getSearchParameters(), { }) {
            when (it) {
                is BrokerageSearchParameters -> executeBrokerageSavedSearch(it)
                is RentalSearchParameters -> executeRentalSavedSearch(it)
            }
        }
    }

    fun onRentalDeeplink() {
        // The rental filter is set before the parameters are read, so the deep link searches with
        // rental parameters.
        searchParamsUseCase.selectedSearchTypeFilter = SearchTypeFilter.FOR_RENT
        homeSearchRequestManager.clearResults()
        subscribeScoped(getSearchParameters()) {
            homeSearchRequestManager.execute(it, SearchRequestType(), origin = SearchOrigin.Deeplink)
        }
    }

    /** Executes startup tasks, filling out map etc */
    fun executeStartupTasks() {
        // Startup restores at most one kind of search, by priority: a drawn polygon, then regions,
        // then a plain polygon. A drawn search sets the cancel FAB at once, reports the drawn
        // search only if the plain polygon also exists, and wraps the zoom in a Runnable so it
        // runs when the view handles the event. A region search reports the regions and lets the
        // view show them.
        subscribeScoped(
            getSearchParameters(),
        ) {
            val drawYourOwnSearchPolygon = it[SearchQueryParam.drawYourOwnSearchPolygon]
            val polygon = it[SearchQueryParam.gisPolygon]
            val regions = it.regions
            if (drawYourOwnSearchPolygon != null) {
                _fabStates.value = _fabStates.value.copy(fab = FabState.Fab.cancelDrawSearchFab)

                // Hand the drawn polygon to the search request manager.
                polygon?.also { nonNullPolygon ->
                    val intent = UserSearchTypeReducer.Intent.DrawYourOwnSearch(drawYourOwnSearchPolygon, nonNullPolygon)
                    homeSearchRequestManager.onUserSearchIntent(intent)
                }

                val bounds = mapUtility.deserializeStringToBounds(drawYourOwnSearchPolygon)
                _events.plusAssign(
                    Event.Runnable {
                        mapEventManager.emitEvent(
                            MapEventManager.MapEvent.ZoomToBounds(
                                bounds,
                                mapUtility.boundsSearchPadding
                            )
                        )
                    }
                )
            } else if (regions?.isNotEmpty() == true) {
                homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.RegionSearched(regions))

                // Show DYOS entry point on region selection
                _fabStates.postValue(_fabStates.value.copy(fab = FabState.Fab.drawSearchFab))
                _events.plusAssign(Event.ShowRegions(regions))
            } else if (polygon != null) {
                val drawPoints = mapUtility.deserializeStringToBounds(polygon)
                // Fewer than three points do not make an area, so startup does nothing. Example:
                // two points return here, while three points become the smallest bounds that
                // contain all of them.
                if (drawPoints.size < 3) return@subscribeScoped

                val latLngBoundsBuilder = LatLngBounds.builder()
                drawPoints.forEach(latLngBoundsBuilder::include)

                val bounds = latLngBoundsBuilder.build()

                // A polygon search drops the regions, runs as a nearby search over that polygon
                // from the saved-search origin, and then fits the map to it.
                _fabStates.postValue(_fabStates.value.copy(fab = FabState.Fab.drawSearchFab))
                _events.plusAssign(Event.RegionModified.RegionReplaced(emptyList()))
                homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.NearbySearch(polygon))
                homeSearchRequestManager.execute(it, SearchRequestType(), origin = SearchOrigin.SavedSearch)
                mapEventManager.emitEvent(MapEventManager.MapEvent.ZoomToBounds(bounds))
            }
        }
    }

    fun editSavedSearch() {
        // Editing needs a known saved-search id for the current parameter type, and without one
        // nothing happens. Only the brokerage edit is tracked, and rental ids stay strings.
        subscribeScoped(getSearchParameters(), { }) {
            when (it) {
                is BrokerageSearchParameters -> {
                    savedSearchUseCase.savedSearchId?.let { savedSearchId ->
                        _events.onNext(Event.EditSavedSearch(savedSearchId.toLong()))
                        homeSearchActivityTracker.trackEditSavedSearchClick()
                    }
                }
                is RentalSearchParameters -> {
                    rentalSavedSearchUseCase.savedSearchId?.let { savedSearchId ->
                        _events.onNext(Event.EditRentalSavedSearch(savedSearchId))
                    }
                }
            }
        }
    }

    fun savedSearchDelete() {
        // Clears the current saved search of the kind the working search is in, not the kind of
        // the deleted search, and then recomputes editability.
        if (searchParamsUseCase.searchIsRental) {
            rentalSavedSearchUseCase.currentSavedSearchParams = null
            rentalSavedSearchUseCase.updateIsSavedSearchEditable()
        } else {
            savedSearchUseCase.currentSavedSearchParams = null
            savedSearchUseCase.updateIsSavedSearchEditable()
        }
    }

    fun savedSearchEdited(id: Long) {
        // Only runs when a current saved search exists. Search-on-camera-idle is turned off before
        // the saved search runs.
        val searchParameters = savedSearchUseCase.currentSavedSearchParams
        if (searchParameters != null) {
            homeSearchRequestManager.setSearchOnCameraIdle(false)
            processExecuteSavedSearch(id, searchParameters)
        }
    }

    fun rentalSavedSearchEdited(id: String) {
        // The rental version of savedSearchEdited, taking a string id and the rental saved-search
        // use case.
        val searchParameters = rentalSavedSearchUseCase.currentSavedSearchParams
        if (searchParameters != null) {
            homeSearchRequestManager.setSearchOnCameraIdle(false)
            processExecuteRentalSavedSearch(id, searchParameters)
        }
    }

    fun editSavedSearchResult(editResult: SavedSearchEditActivity.Result) {
        // A deleted result wins over an edited one. An edited result with a null query string
        // changes nothing.
        if (editResult.isDeleted) {
            savedSearchDelete()
        } else if (editResult.isEdited) {
            if (editResult.queryString != null) {
                savedSearchEdited(editResult.savedSearchId)
            }
        }
    }

    fun editRentalSavedSearchResult(editResult: RentalSavedSearchEditActivity.Result) {
        // Same rules as the brokerage result. A delete goes through savedSearchDelete, which picks
        // the kind from the current search type.
        if (editResult.isDeleted) {
            savedSearchDelete()
        } else if (editResult.isEdited) {
            if (editResult.queryString != null) {
                rentalSavedSearchEdited(editResult.savedSearchId)
            }
        }
    }

    fun showAppOnboardingSnackbar(
        shouldShowSnackbar: Boolean,
        locationSet: Boolean
    ) {
        // The rental search type takes precedence. Other search types get the success snackbar
        // only when a location was set.
        if (!shouldShowSnackbar) {
            return
        }

        if (searchParamsUseCase.selectedSearchTypeFilter == SearchTypeFilter.FOR_RENT) {
            appOnboardingTracker.trackRentalsToastImpression()
            _events.onNext(Event.Snackbar(R.string.app_onboarding_rentals_intent_success_message, true))
        } else if (locationSet) {
            appOnboardingTracker.trackSearchCompletedToastImpression()
            _events.onNext(Event.Snackbar(R.string.app_onboarding_success_message, true))
        }
    }

    private fun processExecuteRentalSavedSearch(savedSearchId: String, searchParameters: RentalSearchParameters) {
        // The saved search becomes current before its parameters are inserted. The insert runs as
        // its own subscription and is not awaited before the search runs.
        rentalSavedSearchUseCase.savedSearchId = savedSearchId
        rentalSavedSearchUseCase.currentSavedSearchParams = searchParameters
        rentalSavedSearchUseCase.updateIsSavedSearchEditable()
        subscribeScoped(searchParamsUseCase.insertSearchParameters(searchParameters))
        executeSearchParams(searchParameters)
    }

    private fun processExecuteSavedSearch(savedSearchId: Long, searchParameters: BrokerageSearchParameters) {
        // Unlike the rental path, the parameters are pushed through onUpdateBrokerageSearchParam
        // instead of being inserted.
        savedSearchUseCase.savedSearchId = savedSearchId
        savedSearchUseCase.currentSavedSearchParams = searchParameters
        savedSearchUseCase.updateIsSavedSearchEditable()
        searchParamsUseCase.onUpdateBrokerageSearchParam(searchParameters)

        executeSearchParams(searchParameters)
    }

    private fun executeSearchParams(searchParameters: SearchParameters) {
        // A drawn search restores its polygon instead of searching. It switches the FAB to cancel
        // and posts ShowDyos to the main looper. A drawn search without a stored polygon does
        // nothing.
        if (searchParameters.isDrawYourOwnSearch) {
            val polygon = searchParameters[SearchQueryParam.drawYourOwnSearchPolygon]
            if (polygon != null) {
                val bounds = mapUtility.deserializeStringToBounds(polygon)
                val fabState = _fabStates.value.copy(
                    currentFab = FabState.Fab.cancelDrawSearchFab
                )
                _fabStates.postValue(fabState)

                // Emit the draw search bounds on the main thread.
                Handler(Looper.getMainLooper()).post {
                    _events.plusAssign(Event.ShowDyos(bounds))
                }
            }
        } else {
            // A normal saved search runs as a user query, fits the map to its stored area when
            // that deserializes, and tells the view its regions, or an empty list when there are
            // none.
            homeSearchRequestManager.execute(
                searchParameters,
                SearchRequestType().setUserQuery(true),
            )

            val bounds = mapUtility.deserializeCoordinateBounds(searchParameters.poly)
            if (bounds != null) {
                mapEventManager.emitEvent(MapEventManager.MapEvent.ZoomToBounds(bounds))
            }
            _events.onNext(Event.ShowRegions(searchParameters.regions?.toList() ?: emptyList()))
        }
    }

    private fun executeBrokerageSavedSearch(searchParams: BrokerageSearchParameters) {
        // The save uses the last viewport as a string. Progress updates go to the progress
        // processor. On success, the saved parameters become both the current and the pending
        // saved search, and the confirmation opens.
        homeSearchRequestManager.handleSaveSearch(
            searchParams,
            mapUtility.serializeBoundsToString(homeSearchRequestManager.lastViewport),
            { _progressFlowable.onNext(it) },
            {
                savedSearchUseCase.currentSavedSearchParams = it
                savedSearchUseCase.updateIsSavedSearchEditable()
                savedSearchUseCase.pendingSavedBrokerageSearchParameters = it
                _events.onNext(Event.OpenSaveSearchConfirmation(it))
            }
        )
    }

    private fun executeRentalSavedSearch(searchParams: RentalSearchParameters) {
        // The rental version of executeBrokerageSavedSearch, storing its result through the rental
        // saved-search use case.
        homeSearchRequestManager.handleRentalSaveSearch(
            searchParams,
            mapUtility.serializeBoundsToString(homeSearchRequestManager.lastViewport),
            { _progressFlowable.onNext(it) },
            {
                rentalSavedSearchUseCase.currentSavedSearchParams = it
                rentalSavedSearchUseCase.updateIsSavedSearchEditable()
                rentalSavedSearchUseCase.pendingSavedRentalSearchParameters = it
                _events.onNext(Event.OpenSaveSearchConfirmation(it))
            }
        )
    }

    private fun getRegionIdFromSavedSearchRegionString(regionString: String): Long? {
        // Takes the part before the first underscore. Example: "123_4" gives 123, and a
        // non-numeric part gives null, which callers skip.
        return regionString.substring(0, regionString.indexOf("_")).toLongOrNull()
    }

    private fun getRegionTypeFromSavedSearchRegionString(regionString: String): Int? {
        // Takes the part after the first underscore. Example: "123_4" gives 4, and a non-numeric
        // part gives null.
        return regionString.substring(regionString.indexOf("_") + 1).toIntOrNull()
    }

    private fun performAutoCompleteBrokerageSavedSearch(
        id: String,
        savedSearchQueryString: String?,
        savedSearchRegionIds: List<String>?,
    ) {
        // Only runs when the row carries a query string. The parameters are built from that query,
        // and the region strings are split into id and type lists.
        if (savedSearchQueryString != null) {
            val brokerageSearchParameters =
                searchParamsUseCase.createBrokerageSearchParamFromQuery(
                    savedSearchQueryString,
                    null
                )
            val realSavedSearchId = AutoCompleteRow.getRealId(id)
            val regionIds = mutableListOf<Long>()
            val regionTypes = mutableListOf<Int>()
            savedSearchRegionIds?.forEach {
                getRegionIdFromSavedSearchRegionString(it)?.let { regionId ->
                    regionIds.add(regionId)
                }
                getRegionTypeFromSavedSearchRegionString(it)?.let { regionType ->
                    regionTypes.add(regionType)
                }
            }
            // Both the success and the error path execute the saved search with the same
            // parameters object, so a failed region lookup still runs the search, just without
            // that result.
            subscribeScoped(
                solrAutoCompleteUseCase.getRegion(regionIds, regionTypes, false)
                    .flatMap { poly ->
                        brokerageSearchParameters.poly = poly
                        Single.just(brokerageSearchParameters)
                    },
                { processExecuteSavedSearch(realSavedSearchId, brokerageSearchParameters) },
                { parameters -> processExecuteSavedSearch(realSavedSearchId, parameters) },
            )
        }
    }

    private fun performAutoCompleteRentalSavedSearch(
        id: String,
        savedSearchRegionIds: List<String>?,
    ) {
        val realSavedSearchId = AutoCompleteRow.getRealIdString(id)
        val regionIds = mutableListOf<Long>()
        val regionTypes = mutableListOf<Int>()
        savedSearchRegionIds?.forEach {
            getRegionIdFromSavedSearchRegionString(it)?.let { regionId ->
                regionIds.add(regionId)
            }
            getRegionTypeFromSavedSearchRegionString(it)?.let { regionType ->
                regionTypes.add(regionType)
            }
        }
        // The saved search is fetched, converted, stored as current and inserted. Only after the
        // insert completes is it executed, with the stored parameters. Errors are ignored, so a
        // failed fetch runs nothing.
        subscribeScoped(
            rentalSavedSearchUseCase.getRentalSavedSearch(realSavedSearchId)
                .map(rentalSavedSearchUseCase::toRentalSearchParameters)
                .doOnSuccess { rentalSavedSearchUseCase.currentSavedSearchParams = it }
                .flatMapCompletable(searchParamsUseCase::insertSearchParameters),
            {}
        ) {
            rentalSavedSearchUseCase.currentSavedSearchParams?.let {
                processExecuteRentalSavedSearch(realSavedSearchId, it)
            }
        }
    }

    fun performRentalSavedSearch(savedSearchId: String) {
        // Same chain as the autocomplete rental path, with the caller's id. It also switches the
        // search type filter to rentals before executing.
        subscribeScoped(
            rentalSavedSearchUseCase.getRentalSavedSearch(savedSearchId)
                .map(rentalSavedSearchUseCase::toRentalSearchParameters)
                .doOnSuccess { rentalSavedSearchUseCase.currentSavedSearchParams = it }
                .flatMapCompletable(searchParamsUseCase::insertSearchParameters),
            {}
        ) {
            rentalSavedSearchUseCase.currentSavedSearchParams?.let {
                searchParamsUseCase.selectedSearchTypeFilter = SearchTypeFilter.FOR_RENT
                processExecuteRentalSavedSearch(savedSearchId, it)
            }
        }
    }

    // One-shot commands for the view, carried by the events stream. UpdateIsSavedSearchEditable
    // goes through savedSearchEditableEvent instead.
    sealed class Event {
        object OpenSearch : Event()

        object Finish : Event()

        data class EditSavedSearch(
            val id: Long
        ) : Event()

        data class EditRentalSavedSearch(
            val id: String
        ) : Event()

        data class OpenSaveSearchConfirmation(
            val searchParameters: SearchParameters
        ) : Event()

        data class OpenWebViewFromSearch(
            val url: String
        ) : Event()

        object HideFilters : Event()

        object FiltersApplied : Event()

        object MoveMarkerIfCoveredByHomeCard : Event()

        object ExpandMultipleHomeMapCard : Event()

        object CollapseMultipleHomeMapCard : Event()

        object HideMultipleHomeMapCard : Event()

        object HideSchoolHomeMapCard : Event()

        object HideSingleHomeMapCard : Event()

        object DeselectMapMarker : Event()

        object CancelDyos : Event()

        object ShowAppOnboardingBottomSheet : Event()

        /**
         * Tells the view how to change its region chips. ClearRegionsAndDoNotTriggerRegionSearch
         * carries an empty list and is used when the caller runs its own search afterwards.
         */
        sealed class RegionModified: Event() {
            abstract val regions: List<Region>

            data class RegionAdded(override val regions: List<Region>) : RegionModified()
            data class RegionReplaced(override val regions: List<Region>) : RegionModified()
            data class RegionDeleted(override val regions: List<Region>) : RegionModified()
            object ClearRegionsAndDoNotTriggerRegionSearch : RegionModified() {
                override val regions: List<Region> = listOf()
            }
        }

        data class OutOfAreaBanner(
            val isVisible: Boolean
        ) : Event()

        /**
         * Carries work the view runs when it handles the event. Here it is used to delay a map
         * zoom, or another event, until the view is processing the stream.
         */
        data class Runnable(
            val action: () -> Unit
        ) : Event()

        data class ShowNetworkExceptionDialog(val throwable: Throwable) : Event()

        data class ShowDisabledFilterFlyout(val appliedDisabledFilters: List<String>) : Event()

        object ShowFilters : Event()

        data class ShowRegions(val regions: List<Region>) : Event()

        data class ShowDyos(val polygon: List<LatLng>) : Event()

        data class ShowSingleHomeMapCard(val homeMarker: SingleHomeMarker) : Event()

        data class ShowMultiUnitBottomSheet(val homeMarker: MultipleHomeMarker) : Event()

        data class ShowMultiUnitTabletDialog(val homes: List<IHome>) : Event()

        data class ShowLdpPhone(val home: IHome) : Event()

        data class ShowLdpTabletDialog(val home: IHome) : Event()

        data class ShowSchoolHomeMapCard(val schoolMarkerInfo: SchoolMarkerInfo) : Event()

        data class ShowFeedbackForm(
            val outOfAreaQueryType: OutOfAreaDialogHelper.OutOfAreaQueryType,
            val userQuery: String,
            val regionId: String,
            val regionType: String
        ) : Event()

        /**
         * message is a string resource id.
         */
        data class Snackbar(val message: Int, val isSuccess: Boolean) : Event()

        data class ShowSortDialog(
            val sortMethod: SearchResultSortMethod?,
            val activityType: RedfinActivityView?,
            val searchNearby: Boolean,
            val soldSearch: Boolean,
            val reverseSort: Boolean
        ) : Event()

        data class UpdateGoogleLogoForTablet(val listShowing: Boolean) : Event()

        object UpdateSorting : Event()

        object UpdateGoogleMapLogoPaddingForHomeCard : Event()

        object UpdateGoogleMapLogoForSchoolCard : Event()

        object UpdateGoogleMapLogoPaddingForNoHomeCard : Event()

        data class UpdateIsSavedSearchEditable(val isEditable: Boolean) : Event()
    }

    // The impression is tracked at once. The sheet event itself is only emitted when the view runs
    // the Runnable, so it arrives after the view has started handling events.
    fun showAppOnboardingBottomSheet(showBottomSheet: Boolean){
        if(showBottomSheet){
            appOnboardingTracker.trackExistingSavedSearchBottomsheetImpression()
            _events += Event.Runnable {
                _events += Event.ShowAppOnboardingBottomSheet
            }
        }
    }

    fun refreshSearch() {
        // Clears the old results first, then reruns the current working search as a user query.
        // Favorites updates also call this.
        homeSearchRequestManager.clearResults()
        getSearchParameters().subscribeScoped { searchParameters ->
            homeSearchRequestManager.execute(
                searchParameters,
                SearchRequestType().setUserQuery(true)
            )
        }
    }

    fun listSearchResultsDisplayed() {
        // Ends the timer that performRegionSearchFromAutoComplete starts.
        homeSearchActivityTracker.trackSearchEndTime()
    }

    // Lets the class write _events += event. As a member extension, it can be used only inside
    // this class.
    operator fun PublishProcessor<Event>.plusAssign(event: Event) {
        this.onNext(event)
    }

    // Out-of-area results from the disambiguator are ignored.
    override fun handleOutOfArea(
        query: String?,
        id: String?,
        type: Int?,
        showDialog: Boolean,
        isGeocoded: Boolean
    ) {
    }

    // Active carries the number of applied filters and the kind of search they were counted for.
    sealed class ToolbarState {
        object Loading : ToolbarState()
        data class Active(
            val filtersApplied: Int,
            val searchParamType: SearchParamType
        ) : ToolbarState()
    }

    sealed class LocationState {
        object Loading : LocationState()
        data class CurrentLocation(val location: GeoPoint) : LocationState()
    }

    // Has one variant, so the FAB state is only visible or hidden.
    sealed class FabVisibilityState {
        data class Visibility(val isVisible: Boolean) : FabVisibilityState()
    }
}
