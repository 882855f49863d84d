/*
 * Drives the home search module shown when a search returns no homes or only a few, turning
 * use-case data and search results into Compose state, a bottom sheet LiveState and one-shot
 * LiveEvents. On creation it subscribes to the use case for next-step links and filter pills, then
 * to search results to set the header texts and pick the bottom sheet position. The host must call
 * setState with the phone or tablet layout before any links are shown, because links are chosen
 * from displayState. The host should also set zoomLevel, or the gis-avm check is skipped.
 */
package com.garraro.android.core.feature.homesearch.noResultsModule

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garraro.android.core.R
import com.garraro.android.core.domain.search.LegacySearchBridge
import com.garraro.android.core.domain.search.NoResultsModuleUseCase
import com.garraro.android.core.domain.search.SearchOrigin
import com.garraro.android.core.domain.search.brokerage.gisavm.GisAvmExecuteSearchUseCase
import com.garraro.android.core.feature.homesearch.NoResultsModuleTracker
import com.garraro.android.core.feature.homesearch.noResultsModule.model.FilterPill
import com.garraro.android.core.feature.homesearch.noResultsModule.model.FilterPillType
import com.garraro.android.core.feature.homesearch.noResultsModule.model.NextStepLink
import com.garraro.android.core.feature.homesearch.noResultsModule.model.NextStepLinkType
import com.garraro.android.core.model.search.SearchActivityState
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.logging.Logger
import javax.inject.Inject

class NoResultsModuleViewModel @Inject constructor(
    private val stringResolver: StringResolver,
    private val noResultsModuleUseCase: NoResultsModuleUseCase,
    private val tracker: NoResultsModuleTracker,
    private val gisAvmExecuteSearchUseCase: GisAvmExecuteSearchUseCase,
) : BaseViewModel() {

    /**
     * The flag lives in the use case rather than here. observeSearchResults clears it after
     * auto-expanding once and sets it again when results are no longer empty.
     */
    var canShowExpandedBottomSheet: Boolean
        get() = noResultsModuleUseCase.canShowExpandedBottomSheet
        set(value) {
            noResultsModuleUseCase.canShowExpandedBottomSheet = value
        }

    /**
     * Stays null until setState is called. While null, no links are published and
     * onBottomSheetStateChange does not return early.
     */
    private var displayState: SearchActivityState? = null

    /**
     * Both lists are cached so that a later setState can switch between them without subscribing
     * again.
     */
    private var listNextStepLinks = emptyList<NextStepLink>()
    private var mapNextStepLinks = emptyList<NextStepLink>()

    /**
     * While null, observeSearchResults skips the gis-avm check and handles results normally.
     */
    var zoomLevel: Float? = null

    var resultsHeaderText by mutableStateOf("")
        private set

    var noResultsModuleHeaderText by mutableStateOf("")
        private set

    var nextStepsLinks by mutableStateOf(emptyList<NextStepLink>())
        private set

    var filterPills by mutableStateOf(emptyList<FilterPill>())
        private set

    private val _searchEvent = LiveEventProcessor<SearchEvent>()
    val searchEvent: LiveEvent<SearchEvent> = _searchEvent.asLiveEvent()

    /**
     * The sheet starts hidden until the first search result or setState posts a value.
     */
    private val bottomSheetStateDefault = BottomSheetState.UpdateState(BottomSheetBehavior.STATE_HIDDEN)
    private val _bottomSheetState = LiveStateProcessor<BottomSheetState>(bottomSheetStateDefault)
    val bottomSheetState: LiveState<BottomSheetState> = _bottomSheetState.asLiveState()

    private val _fabEvent = LiveEventProcessor<FabEvent>()
    val fabEvent: LiveEvent<FabEvent> = _fabEvent.asLiveEvent()

    init {
        observeUseCase()
        observeSearchResults()
    }

    fun nextStepLinkClicked(nextStepLinkType: NextStepLinkType) {
        when (nextStepLinkType) {
            NextStepLinkType.OPEN_SEARCH -> searchInDifferentArea()
            NextStepLinkType.EXPAND_SEARCH -> expandSearch()
            NextStepLinkType.SAVE_SEARCH -> saveSearchClick()
            NextStepLinkType.RESET_FILTERS -> resetAllFilters()
            NextStepLinkType.CLEAR_MAP_BOUNDARY -> clearMapBoundary()
        }
    }

    fun filterPillClicked(filterPillType: FilterPillType) {
        // The tracking event is picked by comparing the current header with the two resolved
        // strings. Before the first Loaded result the header is empty, so nothing is tracked, but
        // the filter reset still runs.
        if (noResultsModuleHeaderText == stringResolver.getString(R.string.no_results_module_header)) {
            tracker.trackNoResultsFilterPillClick(filterPillType.sqp.friendlyName)
        } else if (noResultsModuleHeaderText == stringResolver.getString(R.string.see_more_homes_module_header)) {
            tracker.trackFewResultsFilterPillClick(filterPillType.sqp.friendlyName)
        }
        noResultsModuleUseCase.resetFilterType(filterPillType).subscribeScoped(Logger::exception)
    }

    fun trackNoResultsImpression() {
        tracker.trackNoResultsModuleImpression()
    }

    fun trackFewResultsImpression() {
        // This only tracks when the phone list is visible. A null displayState counts as not
        // visible.
        if (displayState?.listVisible == true) {
            tracker.trackFewResultsModuleImpression()
        }
    }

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
        // For example, 0 homes gives the no-results header and 3 homes gives the see-more-homes
        // header. The results line uses the plural form with the count as its argument.
        val headerStringRes = if (numResult == 0) {
            R.string.no_results_module_header
        } else {
            R.string.see_more_homes_module_header
        }

        noResultsModuleHeaderText = stringResolver.getString(headerStringRes)
    }

    private fun observeUseCase() {
        noResultsModuleUseCase.init().subscribeScoped(Logger::exception) {
            this.listNextStepLinks = it.listLinks
            this.mapNextStepLinks = it.mapLinks
            this.filterPills = it.filters
            updateDisplayedNextStepsLinks()
        }
    }

    private fun observeSearchResults() {
        noResultsModuleUseCase.observeSearchResults().subscribeScoped(Logger::exception) { searchState ->
            val zoom = zoomLevel
            // If gis-avm will make a request, keep the bottom sheet hidden
            if (zoom != null && gisAvmExecuteSearchUseCase.shouldExecuteAvmRequest(zoom)) {
                // Returning here also skips setNumResults, so both header texts keep their
                // previous values.
                _bottomSheetState.postValue(
                    BottomSheetState.UpdateState(BottomSheetBehavior.STATE_HIDDEN)
                )
                return@subscribeScoped
            }
            // Only Loaded results update the module. Any other result state leaves everything as
            // it was.
            if (searchState !is LegacySearchBridge.SearchResultState.Loaded) return@subscribeScoped
            val homes = searchState.gisSearchMasterResult.homeSearchResult?.homes
            // If homes is null the header reads as zero results, but the check below fails. The
            // sheet is then hidden and the expand flag is set again.
            setNumResults(homes?.size ?: 0)
            if (homes != null && homes.isEmpty()) {
                // The first empty result after a non-empty one expands the sheet and uses up the
                // flag. Later empty results expand it only when the search came from this module,
                // and collapse it otherwise.
                if (canShowExpandedBottomSheet) {
                    _bottomSheetState.postValue(BottomSheetState.UpdateState(BottomSheetBehavior.STATE_EXPANDED))
                    canShowExpandedBottomSheet = false
                } else {
                    when (noResultsModuleUseCase.searchOrigin) {
                        SearchOrigin.NoResultsModule -> _bottomSheetState.postValue(
                            BottomSheetState.UpdateState(BottomSheetBehavior.STATE_EXPANDED)
                        )
                        else -> _bottomSheetState.postValue(
                            BottomSheetState.UpdateState(BottomSheetBehavior.STATE_COLLAPSED)
                        )
                    }
                }
            } else {
                _bottomSheetState.postValue(
                    BottomSheetState.UpdateState(BottomSheetBehavior.STATE_HIDDEN)
                )
                // Setting the flag again lets the next run of empty results auto-expand the sheet
                // once more.
                canShowExpandedBottomSheet = true
            }
        }
    }

    private fun searchInDifferentArea() {
        tracker.trackSearchInDifferentAreaLinkClick()
        _searchEvent.postEvent(SearchEvent.OpenSearch)
    }

    private fun expandSearch() {
        tracker.trackZoomOutLinkClick()
        noResultsModuleUseCase.expandSearch().subscribeScoped(Logger::exception)
    }

    private fun resetAllFilters() {
        // Track according to which module header is currently shown
        if (noResultsModuleHeaderText == stringResolver.getString(R.string.no_results_module_header)) {
            tracker.trackNoResultsResetFilterLinkClick()
        } else if (noResultsModuleHeaderText == stringResolver.getString(R.string.see_more_homes_module_header)) {
            tracker.trackFewResultsResetFilterLinkClick()
        }

        noResultsModuleUseCase.resetAllFilters()
    }

    private fun clearMapBoundary() {
        tracker.trackRemoveOutlineLinkClick()
        // ClearRegions is posted to the host before the use case clears the boundary.
        _searchEvent.postEvent(SearchEvent.ClearRegions)
        noResultsModuleUseCase.clearMapBoundary().subscribeScoped(Logger::exception)
    }

    fun onBottomSheetStateChange(newState: Int) {
        // Tablets don't use the bottom sheet.
        if (displayState is SearchActivityState.Tablet) return
        // Each resting sheet state is mapped to a FAB event. Expanded or half expanded collapses
        // the FAB, collapsed raises it, and hidden restores it to normal.
        when (newState) {
            // Expanded and half expanded are treated the same.
            BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                _fabEvent.postEvent(FabEvent.Collapse)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                _fabEvent.postEvent(FabEvent.IncreaseHeight)
            }
            BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> {
                // Nothing to do while the bottom sheet is moving.
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                _fabEvent.postEvent(FabEvent.Normal)
            }
        }
    }

    private fun updateDisplayedNextStepsLinks() {
        when (val state = displayState) {
            is SearchActivityState.Phone -> {
                // When both map and list are visible, or neither is, the links already displayed
                // are kept.
                if (state.mapVisible && !state.listVisible) {
                    nextStepsLinks = mapNextStepLinks
                } else if (state.listVisible && !state.mapVisible) {
                    nextStepsLinks = listNextStepLinks
                }
            }
            is SearchActivityState.Tablet -> {
                nextStepsLinks = listNextStepLinks
            }
            else -> { /* Null state, ignore */ }
        }
    }

    fun setState(state: SearchActivityState) {
        // displayState must be assigned before updateDisplayedNextStepsLinks runs, because that
        // method reads it.
        displayState = state
        updateDisplayedNextStepsLinks()
        when (state) {
            is SearchActivityState.Tablet -> {
                _bottomSheetState.postValue(BottomSheetState.DisableBottomSheet)
            }
            is SearchActivityState.Phone -> {
                _bottomSheetState.postValue(BottomSheetState.EnableBottomSheet)
            }
        }
    }

    /**
     * These fields match what observeUseCase reads from the use case's init stream: list links,
     * map links and filter pills.
     */
    data class NoResultsModuleFilterLinks(
        val listLinks: List<NextStepLink>,
        val mapLinks: List<NextStepLink>,
        val filters: List<FilterPill>
    )

    /**
     * UpdateState carries a BottomSheetBehavior STATE_ constant. Enable and Disable are posted by
     * setState for phone and tablet layouts.
     */
    sealed class BottomSheetState {
        data class UpdateState(val state: Int) : BottomSheetState()
        object EnableBottomSheet : BottomSheetState()
        object DisableBottomSheet : BottomSheetState()
    }

    /**
     * These are one-shot requests for the host: open the search screen, clear drawn regions, or
     * save the search.
     */
    sealed class SearchEvent {
        object OpenSearch : SearchEvent()
        object ClearRegions : SearchEvent()
        object SaveSearch : SearchEvent()
    }

    /**
     * These tell the host how to adjust the floating action button as the bottom sheet settles.
     */
    sealed class FabEvent {
        object Normal : FabEvent()
        object IncreaseHeight : FabEvent()
        object Collapse : FabEvent()
    }
}
