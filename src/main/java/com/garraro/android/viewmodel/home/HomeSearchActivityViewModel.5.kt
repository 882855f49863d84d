package com.garraro.android.viewmodel.home

import com.garraro.android.analytics.TrackedPage
import com.garraro.android.domain.RecentlyViewedUseCase
import com.garraro.android.domain.ShareSearchUseCase
import com.garraro.android.domain.favorites.FavoritesManager
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.feature.homesearch.UserSearchTypeReducer
import com.garraro.android.feature.solr.SolrAutoCompleteUseCase
import com.garraro.android.fragment.SearchFilterFormFragment
import com.garraro.android.logging.Logger
import com.garraro.android.map.MapEventManager
import com.garraro.android.map.MapEventManager.MapEvent.CustomSearchXClicked
import com.garraro.android.map.MapEventManager.MapEvent.MultipleHomeMarkerClicked
import com.garraro.android.map.MapEventManager.MapEvent.SingleHomeMarkerClicked
import com.garraro.android.map.MapEventManager.MapEvent.UpdateMarker
import com.garraro.android.map.MapEventManager.MapEvent.UpdateUserSearchTypeForNearby
import com.garraro.android.model.Region
import com.garraro.android.model.SearchGeoResult
import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.map.MultipleHomeMarker
import com.garraro.android.model.map.SingleHomeMarker
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.SearchDisambiguator
import com.garraro.android.view.SchoolCardView
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveStateProcessor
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
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Optional
import javax.inject.Inject

class HomeSearchActivityViewModel @Inject constructor(
    private val searchParamsUseCase: SearchParamsUseCase,
    private val displayUtil: DisplayUtil,
    private val recentlyViewedUseCase: RecentlyViewedUseCase,
    private val mapEventManager: MapEventManager,
    private val solrAutoCompleteUseCase: SolrAutoCompleteUseCase,
    private val shareSearchUseCase: ShareSearchUseCase,
    private val homeSearchRequestManager: HomeSearchRequestManager,
    private val favoritesManager: FavoritesManager
) : BaseViewModel(), SearchFilterFormFragment.SearchFormFilterFragmentEventListener, SearchDisambiguator, TrackedPage, SchoolCardView.EventListener {

    private var currentMultipleHomeMarker: MultipleHomeMarker? = null
    private var currentSchoolHomeMarker: SchoolMarkerInfo? = null
    private var currentSingleHomeMarker: SingleHomeMarker? = null
    private var multipleMapHomeCardState = MultipleHomeBottomSheetState.HIDDEN
    private val _fabVisibilityStates = LiveStateProcessor<FabVisibilityState>()
    private val _events: PublishProcessor<Event> = PublishProcessor.create()

    enum class MultipleHomeBottomSheetState {
        HIDDEN,
        COLLAPSED,
        EXPANDED
    }

    private fun observeFavoriteManagerEvents() {
        favoritesManager.favoritesEventProcessor
            .subscribeOn(Schedulers.io())
            .ofType(FavoritesManager.FavoritePropertyUpdatedEvent::class.java)
            .subscribeScoped(onError = Logger::exception) { event ->
                mapEventManager.emitEvent(UpdateMarker(event.propertyId))
            }

        favoritesManager.favoritesUpdatedObservable
            .subscribeOn(Schedulers.io())
            .filter { it.isPresent && it.get().isNotEmpty() }
            .subscribeScoped(onError = Logger::exception) {
                refreshSearch()
                // Pushing an empty value back through this stream marks the update as consumed.
                // The filter above drops empty values, so this reset does not trigger another
                // refresh.
                favoritesManager.emitFavoritesUpdatedEvent(Optional.empty())
            }
    }

    private fun observeMapEventManager() {
        // Each handler may post some events directly and return one final event. The returned
        // event is emitted last, after the directly posted ones. Null means no further event.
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

    private fun onSingleHomeMarkerClickEvent(marker: SingleHomeMarker): Event? {
        // Tapping the marker that is already selected closes its card instead of reopening it.
        if (currentSingleHomeMarker == marker) {
            // If it is the same map marker then hide the Single Map Card
            currentSingleHomeMarker = null
            _events.onNext(DeselectMapMarker)
            _events.onNext(UpdateGoogleMapLogoPaddingForNoHomeCard)
            _fabVisibilityStates.postValue(FabVisibilityState.Visibility(show = true))
            return HideSingleHomeMapCard
        }

        // A marker with no homes is ignored, and no selection state changes.
        val home = marker.homes.firstOrNull() ?: return null
        recentlyViewedUseCase.addRecentlyViewedMapMarker(home)

        // On a tablet the dialog replaces the bottom card, so currentSingleHomeMarker is not
        // recorded. Tapping the same marker again opens the dialog again rather than toggling.
        if (displayUtil.isTablet()) {
            return ShowLdpTabletDialog(home)
        }
        moveMarkerIfCoveredByHomeCard()
        // Only one bottom card is shown at a time, so any multiple-home or school card is closed
        // before the single-home card opens.
        if (multipleMapHomeCardState != MultipleHomeBottomSheetState.HIDDEN) {
            _events.onNext(HideMultipleHomeMapCard)
        } else if (currentSchoolHomeMarker != null) {
            currentSchoolHomeMarker = null
            _events.onNext(HideSchoolHomeMapCard)
        }
        _events.onNext(UpdateGoogleMapLogoPaddingForHomeCard)
        currentSingleHomeMarker = marker

        // Switching straight from one marker to another would post the same hidden state again;
        // postIfNotDuplicate skips that repeat.
        _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(show = false))
        return ShowSingleHomeMapCard(marker)
    }

    private fun onMultipleHomeMarkerClickEvent(marker: MultipleHomeMarker): Event? {
        if (currentMultipleHomeMarker == marker) {
            // If it is the same map marker then hide the Multiple Map Card
            currentMultipleHomeMarker = null
            _events.onNext(DeselectMapMarker)
            _events.onNext(UpdateGoogleMapLogoPaddingForNoHomeCard)
            _fabVisibilityStates.postValue(FabVisibilityState.Visibility(show = true))
            return HideMultipleHomeMapCard
        }

        // This runs before the tablet check, so both the dialog path and the bottom sheet path
        // record the view.
        recentlyViewedUseCase.addRecentlyViewedMapMarker(marker.homes.firstOrNull())

        if (displayUtil.isTablet()) {
            return ShowMultiUnitTabletDialog(marker.homes)
        }
        moveMarkerIfCoveredByHomeCard()
        // This mirrors the single-home case: any other visible card is closed first, and its
        // marker is cleared.
        if (singleMapHomeCardDisplayed) {
            _events.onNext(HideSingleHomeMapCard)
            currentSingleHomeMarker = null
        } else if (currentSchoolHomeMarker != null) {
            currentSchoolHomeMarker = null
            _events.onNext(HideSchoolHomeMapCard)
        }
        _events.onNext(UpdateGoogleMapLogoPaddingForHomeCard)
        _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(show = false))

        currentMultipleHomeMarker = marker
        return ShowMultiUnitBottomSheet(marker)
    }

    private fun moveMarkerIfCoveredByHomeCard() {
        if (displayUtil.isPhone) {
            _events.onNext(MoveMarkerIfCoveredByHomeCard)
        }
    }

    private fun onMapClickedEvent(): Event? {
        _events.onNext(DeselectMapMarker)
        _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(show = true))

        // The hide event is chosen before the markers are cleared below, because the checks read
        // them. A school card takes priority. A multiple-home sheet is hidden here only when it is
        // collapsed.
        val e = when {
            currentSchoolHomeMarker != null -> HideSchoolHomeMapCard
            multipleMapHomeCardState == MultipleHomeBottomSheetState.COLLAPSED -> HideMultipleHomeMapCard
            singleMapHomeCardDisplayed -> HideSingleHomeMapCard
            else -> null
        }

        // All selections are cleared even when no card is hidden. The next tap on any marker
        // therefore opens its card rather than toggling it closed.
        currentSchoolHomeMarker = null
        currentSingleHomeMarker = null
        currentMultipleHomeMarker = null

        _events.onNext(UpdateGoogleMapLogoPaddingForNoHomeCard)

        return e
    }

    private fun hideAnyVisibleMapHomeCardAndBringBackBottomControls() {
        // There is no way that any of the cards at the bottom of the map will be visible on a tablet
        if (displayUtil.isTablet()) return

        // Only the first matching card is hidden and only its marker is cleared, checked in the
        // order multiple, single, school.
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
        _fabVisibilityStates.postValue(FabVisibilityState.Visibility(show = true))
    }

    override fun handleDisambiguatedRegion(r: Region?, searchRequestType: SearchRequestType?, isNewSearch: Boolean) {
        searchParamsUseCase.workingSearchParams.firstOrError().subscribeScoped {
            // A new search on a point-type region rebuilds the parameters from that region.
            // Otherwise the current filters are kept, the region is swapped in, and the map
            // parameters are reset.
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
        // A result with no homes leaves the working parameters unchanged.
        if (home.homes.isNotEmpty()) {
            searchParameters.subscribeScoped(onError = { throwable ->
                Logger.e("HomeSearchActivityViewModel", "Error looking up disambiguated home: ${throwable.message}", throwable)
            }, onSuccess = {
                searchParamsUseCase.setWorkingSearchParam(it)
            })
        }
    }

    override fun handleLocationNotFound(searchLocation: String?) {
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
        // The zip waits for both the filters and the region lookup. If either fails, onError runs
        // and no regions are replaced. A failed deep link falls back to the current working
        // parameters, so it does not fail the zip.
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
        // This subscription exists only for its side effect: getFiltersFromDeepLink stores the
        // parsed parameters as the working search parameters.
        getFiltersFromDeepLink(searchText, filterQuery).subscribeScoped()
    }

    private fun getFiltersFromDeepLink(searchText: String?, filterQuery: String?): Single<out SearchParameters> {
        return when {
            // If either part of the link is missing, the current working parameters are returned
            // unchanged and nothing is stored.
            filterQuery == null || searchText == null -> searchParamsUseCase.workingSearchParams.firstOrError()
            else -> shareSearchUseCase
                .processDeepLink("/$searchText$filterQuery")
                .map { it.searchParameters }
                .doAfterSuccess(searchParamsUseCase::setWorkingSearchParam)
                .onErrorResumeNext { searchParamsUseCase.workingSearchParams.firstOrError() }
        }
    }
}
