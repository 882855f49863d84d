package com.garraro.android.core.viewmodel.home

import androidx.appcompat.app.AppCompatActivity
import com.garraro.android.core.analytics.TrackedPage
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.MapViewPortLegacyUseCase
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.fragment.SearchFilterFormFragment
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.model.UnifiedSearchObjectType.*
import com.garraro.android.core.model.search.SearchActivityState
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.net.OutOfServiceArea
import com.garraro.android.core.util.SearchDisambiguator
import com.garraro.android.core.util.extensions.latLng
import com.garraro.android.core.util.permissions.LocationPermissionRequester
import com.garraro.android.core.view.MapHomeCardDisplayView
import com.garraro.android.core.view.SchoolCardView
import com.garraro.android.core.view.dialog.OutOfAreaDialogHelper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyEventManager
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyUseCase
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.processors.PublishProcessor
import kotlin.Pair

class HomeSearchActivityViewModel(
    private val locationManager: RedfinLocationManager,
    private val locationPermissionRequester: LocationPermissionRequester,
    private val homeSearchRequestManager: HomeSearchLegacyRequestManager,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val mapEventManager: MapLegacyEventManager,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val appNotificationsUseCase: AppNotificationsUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val solrAutoCompleteUseCase: SolrAutoCompleteLegacyUseCase,
    private val solrAutoCompleteEventManager: SolrAutoCompleteLegacyEventManager,
    private val homeSearchActivityTracker: HomeSearchActivityTracker,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase
) : BaseViewModel(), SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
    SearchDisambiguator, TrackedPage, SchoolCardView.EventListener {

  /**
   * Each new working params value starts its own lookup. flatMap merges them, so results arrive in
   * completion order.
   */
  private val isSavedSearchEditable: Observable<Boolean> = searchParamsUseCase.workingSearchParams
      .flatMap { params ->
        if (params is BrokerageSearchParameters) {
          savedSearchUseCase.isSavedSearchEditable(params)
        } else {
          // Any params that are not brokerage go to the rental use case.
          rentalSavedSearchUseCase.isSavedSearchEditable(params)
        }
      }

  private val _savedSearchEditableEvent = LiveEventProcessor<Event>()

  private val _state = LiveStateProcessor<SearchActivityState>(SearchActivityState.empty())

  private val _events = PublishProcessor.create<Event>()
  /**
   * hide() stops callers from casting back to the processor and pushing their own events.
   */
  val events = _events.hide()

  val multipleHomeCardListener = object : MapHomeCardDisplayView.EventListener {
    override fun onListBadgeFlagsCreated(
        listingId: String?,
        viewModel: HomeCardListViewModel
    ) {
      // Do nothing
    }

    override fun onHomeCardListItemLongClick(gisHomeListing: GISHomeListing, viewModel: HomeCardListViewModel) {}

    override fun destroy(homeCardView: HomeCardListView) {}

    override fun onHomeManagerListener(id: String) {}

    override fun observeHomeCardLifecycle(
        owner: AppCompatActivity,
        observable: Flowable<out HomeCardState>
    ) {
    }
  }

  private fun observeSavedSearchEditable() {
    subscribeScoped(upstream = isSavedSearchEditable,
        onError = { throwable -> Logger.exception(throwable) }, onNext = { isEditable ->
      if (homeSearchUseCase.isLoggedIn()) {
        _savedSearchEditableEvent.postEvent(Event.UpdateIsSavedSearchEditable(isEditable))
      }
    })
  }

  private fun observeSearchRequestResults() {
    subscribeScoped(upstream = homeSearchRequestManager.searchResults,
        onError = { throwable -> Logger.exception(throwable) }, onNext = { searchResults ->
      when (searchResults) {
        is HomeSearchLegacyRequestManager.State.Loaded -> {
          // A missing search result counts as empty and is tracked as no results.
          val homes = searchResults.gisSearchMasterResult.homeSearchResult?.homes ?: emptyList()
          if (homes.isEmpty()) {
            homeSearchActivityTracker.trackNoResults()
          }
          // The business market id changes only when some home carries one. Otherwise the last
          // value is kept.
          homes.firstNotNullOfOrNull { it.businessMarketId }?.let {
            this.homeSearchUseCase.setLastUsedBusinessMarketId(it)
          }
          // Unlike the line above, this is set even when no home has a market id, so it can become
          // null.
          this.homeSearchUseCase.setLastUsedSearchMarketId(homes.firstNotNullOfOrNull { it.marketId })
        }
        is HomeSearchLegacyRequestManager.State.Error -> {
          // OutOfServiceArea errors get no network dialog; every other error shows one.
          if (searchResults.throwable != OutOfServiceArea) {
            _events.onNext(Event.ShowNetworkExceptionDialog(searchResults.throwable))
          }
        }
      }
    })
  }

  fun handleAppLaunch() {
    // Permission is asked for only when it was not denied before and is not already granted.
    if (!locationManager.hasDeniedForegroundLocationPermissions) {
      if (!locationManager.hasForegroundPermissions()) {
        subscribeScoped(
            upstream = searchParamsUseCase.workingSearchParams.firstOrError().doOnSuccess {
              centerMapOnSeattle(it)
            }.flatMap { locationPermissionRequester.requestForegroundPermissions() }
                .filter { it }.doOnSuccess {
                  mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ShowCurrentLocationIndicator)
                }.flatMap {
                  locationManager.getCurrentLocationWithFallbacks(1, 1).toMaybe()
                }, onError = {
                  Logger.exception(it)
                }, onNext = { location ->
                  location.getOrNull?.latLng?.let {
                    mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ZoomToLocation(it))
                  }
                }, onComplete = {
                  _events.onNext(Event.OpenSearch)
                })
      }
    }
  }

  private fun centerMapOnSeattle(searchParameters: SearchParameters) {
    // For non-brokerage params, neither the params nor the map change.
    if (searchParameters !is BrokerageSearchParameters) return

    val seattle = MapViewPortLegacyUseCase.getSeattleBounds()

    searchParameters.apply {
      setUseMapLocation(true, seattle)
    }.also {
      // The params are pushed before the map zoom, so both use the same bounds.
      searchParamsUseCase.onUpdateBrokerageSearchParam(it)
    }
    mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ZoomToBounds(seattle))
  }

  private fun observeBrokerageSaveSearchRequests() {
    subscribeScoped(savedSearchUseCase.notifySavedSearchObservable, { Logger.exception(it) }) {
      // Filters are hidden before saving. Brokerage and rental requests share this path.
      _events.onNext(Event.HideFilters)
      saveSearch()
    }
  }

  private fun observeRentalSaveSearchRequests() {
    subscribeScoped(rentalSavedSearchUseCase.notifySavedSearchObservable, { Logger.exception(it) }) {
      _events.onNext(Event.HideFilters)
      saveSearch()
    }
  }

  private fun observeSolrAutoCompleteEvents() {
    subscribeScoped(upstream = solrAutoCompleteEventManager.solrEventsFlowable,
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

  private fun onQueryLocationExactMatch(event: SolrAutoCompleteLegacyEventManager.Event.QueryLocationExactMatch) {
    onAutoCompleteRowEvent(event.autoCompleteRow.type, event.autoCompleteRow.id, event.url,
        isInvalidForMultiRegionSearch = event.isInvalidRegionForMultiRegionSearch,
        isActive = event.isActive, query = event.autoCompleteRow.name ?: "")
  }

  private fun onAutoCompleteRecentRowClicked(event: SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRecentRowClick) {
    onAutoCompleteRowClicked(event.recentSearchEntity)
  }

  private fun showSearch(showSearch: Boolean) {
    // copy keeps every other field of the current state and changes only isShowingSearch.
    val state = when (val currentState = _state.value) {
      is SearchActivityState.Phone -> currentState.copy(isShowingSearch = showSearch)
      is SearchActivityState.Tablet -> currentState.copy(isShowingSearch = showSearch)
    }

    _state.postValue(state)
  }

  private fun onAutoCompleteRowClicked(event: SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRowClick) {
    onAutoCompleteRowEvent(event.type, event.id, event.url, event.savedSearchQueryString,
        event.savedSearchRegionIds, event.isInvalidRegionForMultiRegionSearch, event.isActive,
        event.rowEntity.name)
  }

  private fun onAutoCompleteRowEvent(
      searchType: Int, id: String, url: String, savedSearchQueryString: String? = null,
      savedSearchRegionIds: List<String>? = null, isInvalidForMultiRegionSearch: Boolean = false,
      isActive: Boolean = false, query: String = ""
  ) {
    // These two steps run for every row type, including the ones ignored below.
    showSearch(false)
    appNotificationsUseCase.incrementHomeSearchesNotificationCount()
    when (UnifiedSearchObjectType.getEnum(searchType)) {
      // A null type here means an unrecognised code, which is ignored along with these types.
      RAW_GPS_LOCATION, CONDO_FLOOR, null -> {
      }
      STATE, MARKET_DIVISION, COUNTY, NEIGHBORHOOD, ZIP, CITY, SCHOOL, SCHOOL_DISTRICT, UNIVERSITY, GIS_CITY, MARKET_GROUP, UNKNOWN -> {
        performRegionSearchFromAutoComplete(
            id = id,
            type = UnifiedSearchObjectType.getEnum(searchType)!!,
            isInvalidForMultiRegionSearch = isInvalidForMultiRegionSearch,
            isActive = isActive,
            query = query
        )
      }
      ADDRESS, MLS, UID -> {
        resolveListingAndLoadDetailPage(url = url)
      }
      SAVED_SEARCH -> {
        if (searchParamsUseCase.searchIsBrokerage) {
          performAutoCompleteBrokerageSavedSearch(
              id, savedSearchQueryString, savedSearchRegionIds
          )
        } else {
          // The rental path takes no query string, so savedSearchQueryString is dropped.
          performAutoCompleteRentalSavedSearch(id, savedSearchRegionIds)
        }
      }
      ONSITE_AGENT, ONSITE_TEAM -> {
        openAgentUrlInChromeTab(url = url)
      }
    }
  }

  private fun performRegionSearchFromAutoComplete(
      id: String, type: UnifiedSearchObjectType, isInvalidForMultiRegionSearch: Boolean,
      isActive: Boolean, query: String
  ) {

    // This is read before the async lookup, so the value passed on includes the lookup time.
    val started = System.currentTimeMillis()

    // The numeric region id follows the first underscore of the row id
    val dividerIndex = id.indexOf('_')
    // The id needs at least one character before the first underscore and at least one after it,
    // so "region_1234" gives 1234, while "_1234", "region_" and ids with no underscore are skipped
    // with no event at all. toLong throws NumberFormatException if the rest is not all digits, as
    // in "a_b_c".
    if (dividerIndex > 0 && dividerIndex < id.length - 1) {
      val regionId = id.substring(dividerIndex + 1).toLong()
      val regionTypeId = UnifiedSearchObjectType.getRegionTypeFromUnifiedSearchObjectType(type)

      // Inactive regions stop here with the feedback form and never reach the lookup, even when
      // the region type is known.
      if (!isActive) {
        this._events.onNext(
            Event.ShowFeedbackForm(
                queryType = OutOfAreaDialogHelper.OutOfAreaQueryType.LocationOutOfService,
                searchQuery = query,
                regionId = regionId.toString(),
                regionType = (regionTypeId?.id).toString()
            )
        )
        return
      }
      // If no region type maps from the row type, nothing is searched. The search panel is still
      // hidden and the notification count is still raised.
      regionTypeId?.let {
        val regionInfo =
          solrAutoCompleteUseCase.getRegion(listOf(regionId), listOf(it.id), false)
            .zipWith(searchParameters) { entityInfo, params ->
              Pair(entityInfo, params)
            }

          subscribeScoped(
              upstream = regionInfo,
              onError = { error ->
                Logger.exception(
                    TAG,
                    "Region lookup error",
                    error
                )
              },
              onNext = { (entity, params) ->
                this.performRegionSearchFromAutoCompleteResult(
                    isInvalidForMultiRegionSearch,
                    started,
                    entity to params
                )
              }
          )
      }

    }
  }

  companion object {
    private const val TAG = "HomeSearchActivityViewModel"
  }

}
