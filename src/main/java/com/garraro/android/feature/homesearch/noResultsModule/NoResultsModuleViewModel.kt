/*
 * Drives the module shown when a home search returns no homes or only a few. At construction it
 * subscribes to the use case for the next-step link lists and filter pills, and to search results,
 * which set the header texts and the bottom sheet state. The host must call setState with the
 * phone or tablet layout; until it does, displayState is null, so no links are shown and list
 * impressions are not tracked. User actions on links and pills are tracked, then either posted as
 * one-shot SearchEvents or passed on to the use case.
 */
package com.garraro.android.feature.homesearch.noResultsModule

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garraro.android.R
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.NoResultsModuleUseCase
import com.garraro.android.domain.search.SearchOrigin
import com.garraro.android.domain.search.brokerage.gisavm.GisAvmExecuteSearchUseCase
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.feature.homesearch.noResultsModule.model.FilterPill
import com.garraro.android.feature.homesearch.noResultsModule.model.FilterPillType
import com.garraro.android.feature.homesearch.noResultsModule.model.NextStepLink
import com.garraro.android.feature.homesearch.noResultsModule.model.NextStepLinkType
import com.garraro.android.feature.search.model.SearchActivityState
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.util.StringResolver
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor

import javax.inject.Inject

class NoResultsModuleViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val stringResolver: StringResolver,
    private val noResultsModuleUseCase: NoResultsModuleUseCase,
    private val tracker: HomeSearchActivityTracker,
    private val gisAvmExecuteSearchUseCase: GisAvmExecuteSearchUseCase,
) : BaseViewModel(statsDUseCase) {
    var resultsHeaderText by mutableStateOf("")
        private set

    /**
     * Holds one of two header strings. filterPillClicked and resetAllFilters compare against both
     * to pick a tracker call, so it stays empty and nothing is tracked until the first Loaded
     * result.
     */
    var noResultsModuleHeaderText by mutableStateOf("")
        private set

    /**
     * Compose state read by the UI. updateDisplayedNextStepsLinks copies it from the list or map
     * cache.
     */
    var nextStepsLinks by mutableStateOf<List<NextStepLink>>(emptyList())
        private set
    /**
     * Caches both lists from the use case, so a layout change in setState can pick again without
     * subscribing again.
     */
    private var listNextStepLinks: List<NextStepLink> = emptyList()
    private var mapNextStepLinks: List<NextStepLink> = emptyList()

    var filterPills by mutableStateOf(emptyList<FilterPill>())
        private set

    /**
     * Set from outside. When it is non-null and the AVM use case says a request should run at this
     * zoom, search results hide the sheet and are otherwise ignored.
     */
    var zoomLevel: Float? = null

    /**
     * Stays null until setState. While it is null, updateDisplayedNextStepsLinks does nothing and
     * trackFewResultsImpression never tracks.
     */
    private var displayState: SearchActivityState? = null

    private val _searchEvent = LiveEventProcessor<SearchEvent>()
    val searchEvent = _searchEvent.asLiveEvent()

    /**
     * The sheet starts hidden until a Loaded result or setState posts a new value.
     */
    private val bottomSheetStateDefault = BottomSheetState.UpdateState(BottomSheetBehavior.STATE_HIDDEN)
    private val _bottomSheetState = LiveStateProcessor<BottomSheetState>(bottomSheetStateDefault)
    val bottomSheetState: LiveState<BottomSheetState>

    /**
     * Delegated to the use case's property, so every read and write here goes straight through to
     * it. It acts as a one-shot flag: one empty result expands the sheet, and a later non-empty
     * result re-arms it.
     */
    var canShowExpandedBottomSheet by noResultsModuleUseCase::canShowExpandedBottomSheet

    init {
        // Assigned here because the val is declared with no initializer. Both subscriptions start
        // when the view model is built.
        bottomSheetState = _bottomSheetState.asLiveState()
        observeUseCase()
        observeSearchResults()
    }

    fun nextStepLinkClicked(nextStepLinkType: NextStepLinkType) {
        // Maps each link type to its action. Any other type is ignored.
        when (nextStepLinkType) {
            NextStepLinkType.OPEN_SEARCH -> {
                searchInDifferentArea()
            }

            NextStepLinkType.EXPAND_SEARCH -> {
                expandSearch()
            }

            NextStepLinkType.SAVE_SEARCH -> {
                saveSearchClick()
            }

            NextStepLinkType.RESET_FILTERS -> {
                resetAllFilters()
            }

            NextStepLinkType.CLEAR_MAP_BOUNDARY -> {
                clearMapBoundary()
            }

            else -> {
            } // do nothing
        }
    }

    // tracker handles the analytics,
    // and resetFilterType handles the actual reset
    fun filterPillClicked(filterPillType: FilterPillType) {
        // For example, after 0 homes the header is the no-results text and the no-results pill
        // event is tracked. After 3 homes it is the see-more text and the few-results event is
        // tracked. Before any load, neither matches.
        if (noResultsModuleHeaderText == stringResolver.getString(R.string.no_results_module_header)) {
            tracker.trackNoResultsFilterPillClick(filterPillType.sqp.friendlyName)
        } else if (noResultsModuleHeaderText == stringResolver.getString(R.string.see_more_homes_module_header)) {
            tracker.trackFewResultsFilterPillClick(filterPillType.sqp.friendlyName)
        }
        // The reset runs whether or not a tracking branch matched.
        subscribeScoped(
            observable = noResultsModuleUseCase.resetFilterType(filterPillType),
            onError = Logger::exception,
        )
    }

    fun trackNoResultsImpression() {
        tracker.trackNoResultsModuleImpression()
    }

    fun trackFewResultsImpression() {
        // A null displayState compares as false here, so nothing is tracked.
        if (displayState?.listVisible == true) {
            tracker.trackFewResultsModuleImpression()
        }
    }

    // Private

    private fun saveSearchClick() {
        tracker.trackSaveSearchLinkClick()
        _searchEvent.postEvent(SearchEvent.SaveSearch)
    }

    private fun setNumResults(numResult: Int) {
        resultsHeaderText = stringResolver.getPluralsString(
            R.plurals.no_results_search_list_header,
            numResult,
            numResult
        )

        // 0 gives the no-results header. Any other count, for example 3, gives the see-more
        // header.
        noResultsModuleHeaderText = if (numResult == 0) {
            stringResolver.getString(R.string.no_results_module_header)
        } else {
            stringResolver.getString(R.string.see_more_homes_module_header)
        }
    }

    private fun observeUseCase() {
        subscribeScoped(
            observable = noResultsModuleUseCase.init(),
            onError = Logger::exception,
            onNext = { next ->
                listNextStepLinks = next.listLinks
                mapNextStepLinks = next.mapLinks
                filterPills = next.filters
                updateDisplayedNextStepsLinks()
            }
        )
    }

    private fun observeSearchResults() {
        subscribeScoped(
            observable = noResultsModuleUseCase.observeSearchResults(),
            onError = Logger::exception,
            onNext = { next ->
                if (zoomLevel?.let { gisAvmExecuteSearchUseCase.shouldExecuteAvmRequest(it) } == true) {
                    _bottomSheetState.postValue(BottomSheetState.UpdateState(BottomSheetBehavior.STATE_HIDDEN))
                    return@subscribeScoped
                }
                if (next is HomeSearchRequestManager.State.Loaded) {
                    // A null search result or null homes list counts as 0 for the headers. For
                    // null homes, isEmpty() == true is false, so it takes the else branch: the
                    // sheet is hidden and the flag re-armed.
                    val homes = next.gisSearchMasterResult.homeSearchResult?.homes
                    setNumResults(homes?.size ?: 0)
                    if (homes?.isEmpty() == true) {
                        // The first empty result after re-arming always expands the sheet and
                        // clears the flag.
                        if (canShowExpandedBottomSheet) {
                            _bottomSheetState.postValue(BottomSheetState.UpdateState(BottomSheetBehavior.STATE_EXPANDED))
                            canShowExpandedBottomSheet = false
                            return@subscribeScoped
                        }
                        // Later empty results expand the sheet only when the search came from this
                        // module. Otherwise they collapse it.
                        when (noResultsModuleUseCase.searchOrigin) {
                            SearchOrigin.NoResultsModule -> {
                                _bottomSheetState.postValue(BottomSheetState.UpdateState(BottomSheetBehavior.STATE_EXPANDED))
                            }
                            else -> {
                                _bottomSheetState.postValue(BottomSheetState.UpdateState(BottomSheetBehavior.STATE_COLLAPSED))
                            }
                        }
                    } else {
                        _bottomSheetState.postValue(BottomSheetState.UpdateState(BottomSheetBehavior.STATE_HIDDEN))
                        canShowExpandedBottomSheet = true
                    }
                }
            }
        )
    }

    private fun searchInDifferentArea() {
        tracker.trackSearchInDifferentAreaLinkClick()
        _searchEvent.postEvent(SearchEvent.OpenSearch)
    }

    private fun expandSearch() {
        tracker.trackZoomOutLinkClick()
        // The zoom-out click is tracked before the use case's expand call is subscribed.
        subscribeScoped(
            observable = noResultsModuleUseCase.expandSearch(),
            onError = Logger::exception
        )
    }

    private fun resetAllFilters() {
        if (noResultsModuleHeaderText == stringResolver.getString(R.string.no_results_module_header)) {
            tracker.trackNoResultsResetFilterLinkClick()
        } else if (noResultsModuleHeaderText == stringResolver.getString(R.string.see_more_homes_module_header)) {
            tracker.trackFewResultsResetFilterLinkClick()
        }

        // Called directly, with no subscription, unlike the other use case actions here.
        noResultsModuleUseCase.resetAllFilters()
    }

    private fun clearMapBoundary() {
        tracker.trackRemoveOutlineLinkClick()
        // ClearRegions is posted before the use case clears the boundary.
        _searchEvent.postEvent(SearchEvent.ClearRegions)

        subscribeScoped(
            observable = noResultsModuleUseCase.clearMapBoundary(),
            onError = Logger::exception
        )
    }

    fun onBottomSheetStateChange(newState: Int) {
        // setState disables the sheet for tablets, so their sheet changes move no FAB.
        if (displayState is SearchActivityState.Tablet) {
            return
        }
        when (newState) {
            // States not listed, such as dragging or settling, post no FAB event.
            BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                _fabEvent.postEvent(FabEvent.Collapse)
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                _fabEvent.postEvent(FabEvent.IncreaseHeight)
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                _fabEvent.postEvent(FabEvent.Normal)
            }
        }
    }

    private fun updateDisplayedNextStepsLinks() {
        displayState?.let {
            when (it) {
                is SearchActivityState.Phone -> {
                    // On a phone with both map and list visible, or neither, the links shown
                    // before are kept.
                    if (it.mapVisible && !it.listVisible) {
                        nextStepsLinks = mapNextStepLinks
                    } else if (it.listVisible && !it.mapVisible) {
                        nextStepsLinks = listNextStepLinks
                    }
                }

                is SearchActivityState.Tablet -> {
                    nextStepsLinks = listNextStepLinks
                }
            }
        }
    }

    fun setState(state: SearchActivityState) {
        displayState = state
        updateDisplayedNextStepsLinks()
        // Posted after the links are updated. It replaces the current LiveState value, including
        // any UpdateState.
        val bottomSheetState: BottomSheetState = when (state) {
            is SearchActivityState.Tablet -> {
                BottomSheetState.DisableBottomSheet
            }

            is SearchActivityState.Phone -> {
                BottomSheetState.EnableBottomSheet
            }
        }
        _bottomSheetState.postValue(bottomSheetState)
    }

    /**
     * Initialized after the init block has run, so only calls made after construction, such as
     * onBottomSheetStateChange, post to it.
     */
    private val _fabEvent = LiveEventProcessor<FabEvent>()
    val fabEvent: LiveEvent<FabEvent> = _fabEvent.asLiveEvent()

    sealed class SearchEvent {
        object SaveSearch : SearchEvent()
        object OpenSearch : SearchEvent()
        object ClearRegions : SearchEvent()
    }

    // Used to position FAB
    sealed class FabEvent {
        object IncreaseHeight : FabEvent()
        object Normal : FabEvent()
        object Collapse : FabEvent()
    }

    sealed class BottomSheetState {
        data class UpdateState(val state: Int) : BottomSheetState()
        object DisableBottomSheet : BottomSheetState()
        object EnableBottomSheet : BottomSheetState()
    }

    /**
     * Bundles the two link lists and the filter pills. observeUseCase reads the same three fields
     * from each emission of the use case's init stream.
     */
    data class NoResultsModuleFilterLinks(
        val listLinks: List<NextStepLink>,
        val mapLinks: List<NextStepLink>,
        val filters: List<FilterPill>
    )
}
