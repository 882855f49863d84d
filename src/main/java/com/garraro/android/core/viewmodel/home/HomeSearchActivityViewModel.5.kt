package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.analytics.TrackedPage
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.RecentlyViewedUseCase
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.ShareSearchUseCase
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.fragment.SearchFilterFormFragment
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.SearchGeoResult
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.map.MultipleHomeMarker
import com.garraro.android.core.model.map.SingleHomeMarker
import com.garraro.android.core.model.search.SearchActivityState
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.util.SearchDisambiguator
import com.garraro.android.core.view.SchoolCardView
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveStateProcessor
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
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * Drives the home search map screen. It tracks which map card is open (single home, multi-unit or
 * school), FAB visibility and map binoculars, and applies region and filter changes to the search
 * params.
 */
class HomeSearchActivityViewModel @Inject constructor(
    private val searchParamsUseCase: SearchParamsUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val recentlyViewedUseCase: RecentlyViewedUseCase,
    private val solrAutoCompleteUseCase: SolrAutoCompleteLegacyUseCase,
    private val shareSearchUseCase: ShareSearchUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val displayUtil: DisplayUtil,
) : BaseViewModel(),
    SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
    SearchDisambiguator,
    TrackedPage,
    SchoolCardView.EventListener {

    private val _state: LiveStateProcessor<SearchActivityState> = stateLoader.loadState(State)
    /**
     * The FAB starts visible.
     */
    private val _fabVisibilityStates: LiveStateProcessor<FabVisibilityState> = stateLoader.loadState(
        FabVisibilityState.Visibility(true),
    )
    private val _events: PublishProcessor<Event> = PublishProcessor.create()
    private var currentSingleHomeMarker: SingleHomeMarker? = null
    private var currentMultipleHomeMarker: MultipleHomeMarker? = null
    private var currentSchoolHomeMarker: SchoolMarkerInfo? = null
    private var mapBinocularsCounterJob: Job? = null
    private var showMapBinoculars = false
    /**
     * Stays HIDDEN until something changes it. Map clicks hide the multi-unit card only in the
     * COLLAPSED state.
     */
    private var multipleMapHomeCardState = MultipleHomeBottomSheetState.HIDDEN
    private var currentlySelectedSearchTypeBeforeEnteringSearch: SearchTypeFilter? = null

    enum class MultipleHomeBottomSheetState { HIDDEN, COLLAPSED, EXPANDED }

    private fun onSingleHomeMarkerClickEvent(singleHomeMarker: SingleHomeMarker): Event? {
        // Any tap on a marker cancels the binocular job
        mapBinocularsCounterJob?.cancel()

        // if the single home map card is currently shown and the user clicks on the home on the map...
        if (currentSingleHomeMarker == singleHomeMarker) {
            // Tapping the marker whose card is already open closes the card instead of reopening
            // it.
            currentSingleHomeMarker = null
            _events.onNext(DeselectMapMarker)
            _events.onNext(UpdateGoogleMapLogoPaddingForNoHomeCard)
            _fabVisibilityStates.postValue(FabVisibilityState.Visibility(true))
            return HideSingleHomeMapCard
        }

        // add user-clicked marker to the recently viewed
        val home = singleHomeMarker.homes.firstOrNull() ?: return null
        recentlyViewedUseCase.addRecentlyViewedMapMarker(home)

        // On tablets a dialog replaces the card. The marker is not recorded as current and the
        // other cards are left as they are.
        if (displayUtil.isTablet()) {
            return ShowLdpTabletDialog(home)
        }
        // phone-only
        moveMarkerIfCoveredByHomeCard()

        // get rid of other cards
        when {
            // Only the first matching branch runs, so at most one other card is hidden here.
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
        // postIfNotDuplicate avoids re-posting a hidden FAB when switching straight from one card
        // to another.
        _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(false))
        return ShowSingleHomeMapCard(singleHomeMarker)
    }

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

        // Tablets get a dialog listing all homes, and the marker is not recorded as current.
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
        // Recorded as current after the hide events, so a second tap on the same marker toggles
        // the card off.
        currentMultipleHomeMarker = multipleHomeMarker
        return ShowMultiUnitBottomSheet(multipleHomeMarker)
    }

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

    private fun onShowHomeMapCard() {
        _events.onNext(DisplayMapBinoculars(false))
    }

    private fun onHideHomeMapCard() {
        // If binoculars are already due they show at once. Otherwise the delayed check decides.
        if (showMapBinoculars) {
            _events.onNext(DisplayMapBinoculars(true))
        } else {
            checksToDisplayMapBinocularsWithDelay()
        }
    }

    // Used for phone to move marker above home card if necessary
    private fun moveMarkerIfCoveredByHomeCard() {
        if (displayUtil.isPhone()) {
            _events.onNext(MoveMarkerIfCoveredByHomeCard)
        }
    }

    // If the map is clicked outside of the info window, hide the home card
    private fun onMapClickedEvent(): Event? =
        _events.onNext(DeselectMapMarker).run {
                _fabVisibilityStates.postIfNotDuplicate(FabVisibilityState.Visibility(true))
            }.run {
                when {
                    currentSchoolHomeMarker != null -> HideSchoolHomeMapCard
                    multipleMapHomeCardState == COLLAPSED -> HideMultipleHomeMapCard
                    singleMapHomeCardDisplayed -> HideSingleHomeMapCard
                    else -> null
                }
            }.also {
                // All three markers are cleared even when no card was open.
                currentSchoolHomeMarker = null
                currentSingleHomeMarker = null
                currentMultipleHomeMarker = null
                _events.onNext(UpdateGoogleMapLogoPaddingForNoHomeCard)
            }

    // If performing a search via the Activity, we want to close the multi/single/school home map card that is
    // currently being displayed if in a phone. This ensures the state is correct when we land back on the map.
    private fun hideAnyVisibleMapHomeCardAndBringBackBottomControls() {
        // Tablets show dialogs rather than map cards, so there is nothing to reset.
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
        // These always run on phones, even when no card was open, so the map returns to its
        // no-card layout.
        _events.onNext(DeselectMapMarker)
        _events.onNext(UpdateGoogleMapLogoPaddingForNoHomeCard)
        _fabVisibilityStates.postValue(FabVisibilityState.Visibility(true))
    }

    /**
     * Only the first emission of the working params is used.
     */
    override fun handleDisambiguatedRegion(
        region: Region?,
        searchRequestType: SearchRequestType?,
        isNewSearch: Boolean
    ) {
        // Get current search params
        subscribeScoped(
            searchParamsUseCase.workingSearchParams.firstOrError(),
            onSuccess = disambiguatedRegionAction(isNewSearch, region, this, searchRequestType)
        )
    }

    override fun handleDisambiguatedHome(home: GISHomeSearchResult, searchUrl: String?) {
        // A result with no homes is ignored.
        if (home.homes.isNotEmpty()) {
            subscribeScoped(
                searchParameters,
                onError = {},
                onSuccess = disambiguatedHomeAction(home, this, searchUrl)
            )
        }
    }

    override fun handleLocationNotFound(searchLocation: String?) {
        Logger.d(TAG, "handle location not found: $searchLocation")
    }

    override fun handleGeocoderFallbackResult(result: SearchGeoResult?) {
        Logger.d(TAG, "handle geocoder fallback result: $result")
    }

    fun queryRegions(
        searchText: String?,
        filterQuery: String?,
        regionIds: LongArray,
        regionTypes: IntArray
    ) {
        // The primitive arrays are converted to lists for the autocomplete call.
        val regionIdsList = regionIds.toList()
        val regionTypesList = regionTypes.toList()

        // zip emits only after both the filters and the region lookup succeed. If either fails,
        // the error is logged and the params keep their regions.
        subscribeScoped(
            Single.zip(
                getFiltersFromDeepLink(searchText, filterQuery),
                solrAutoCompleteUseCase.getRegion(
                    regionIdsList,
                    regionTypesList,
                    true,
                ),
                queryRegionsZipper
            ),
            onError = {
                Logger.exception(
                    tag = TAG,
                    msg = "Region lookup error",
                    t = it
                )
            },
        ) {
            val searchParams = it.first

            val newRegion = it.second
            // Regions from the lookup replace the existing ones rather than merging, which is why
            // the event is RegionReplaced.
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

        // Both parts are needed to build a deep link. If either is null, the working params are
        // used unchanged.
        return if (filterQuery == null || searchText == null) {
            searchParamsUseCase.workingSearchParams.firstOrError()
        } else {
            // The filter query is appended straight after the search text with no separator, so
            // filterQuery must carry its own leading delimiter.
            shareSearchUseCase.processDeepLink(deepLink = "/$searchText$filterQuery")
                .map(getFiltersFromDeepLinkMapper)
                .doAfterSuccess(getFiltersFromDeepLinkOnSuccess(searchParamsUseCase))
                .onErrorResumeNext {
                    // Any failure while processing the deep link falls back to the working params.
                    // This side of a zip therefore never errors.
                    searchParamsUseCase.workingSearchParams.firstOrError()
                }
        }
    }

    fun onDeleteRegionClicked(region: Region) {
        // Every region equal to the deleted one is removed. Null regions become an empty list.
        val disposable = searchParameters.subscribe { searchParams ->
            searchParams.regions = searchParams.regions?.filter { it != region }
                ?.toMutableList()
                .orEmpty()
                .toMutableList()
            // Only rental and brokerage params update their saved search. Other types just emit
            // the deletion event.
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
        // Added to compositeDisposable so the subscription ends with the view model.
        disposable.addTo(compositeDisposable)
    }

    fun showSearchForm() {
        homeSearchUseCase.searchInitiated()
        // The search type is captured before the form opens, so the type chosen before entering
        // search can be looked up later.
        currentlySelectedSearchTypeBeforeEnteringSearch = searchParamsUseCase.getSelectedSearchTypeFilter()
        // Only the phone state closes map cards. Both states enable the saved search button.
        val state = when (val currentValue = this._state.value) {
            is SearchActivityState.Phone -> {
                hideAnyVisibleMapHomeCardAndBringBackBottomControls()
                currentValue.copy(
                    isSavedSearchButtonEnabled = true,
                )
            }
            is SearchActivityState.Tablet -> currentValue.copy(
                isSavedSearchButtonEnabled = true,
            )
        }
        // The new state is posted before the binoculars are hidden.
        _state.postValue(state)
        _events.onNext(
            DisplayMapBinoculars(
                displayMapBinoculars = false,
            )
        )
    }

    companion object {
        private const val TAG = "HomeSearchActivityViewModel"
    }

}
