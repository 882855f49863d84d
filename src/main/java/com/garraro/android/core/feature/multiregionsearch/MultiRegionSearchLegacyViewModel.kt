/*
 * Backs a search bar that holds a set of chosen regions, a text query and a map/list toggle. It
 * publishes one immutable State snapshot for the UI and one-shot Events through a
 * LiveEventProcessor. Region changes go into the mutable regions set first, are then reported as
 * user search intents to the request manager, and are finally copied into state. The hint is
 * recomputed from isExpanded, the region set and the brokerage flag whenever a handler copies
 * state, so those fields must be updated before the copy. Subscriptions started in init tie it to
 * autocomplete events, map events, the selected search type filter and the saved search history.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.R as CoreR
import com.garraro.android.core.domain.DebugSettingsUseCase
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.feature.homesearch.UserSearchTypeReducer
import com.garraro.android.core.model.Region
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager.MapEvent
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyEventManager
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyUseCase
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.R as UiR
import com.garraro.android.uikit.util.DisplayUtil
import javax.inject.Inject

@Deprecated(message = "no longer needed after search rewrite; will be removed by CAPPS-4527")
class MultiRegionSearchLegacyViewModel @Inject constructor(
    private val solrAutoCompleteUseCase: SolrAutoCompleteLegacyUseCase,
    private val solrAutoCompleteEventManager: SolrAutoCompleteLegacyEventManager,
    private val tracker: HomeSearchActivityTracker,
    private val debugSettingsUseCase: DebugSettingsUseCase,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val mapEventManager: MapLegacyEventManager,
    private val homeSearchRequestManager: HomeSearchLegacyRequestManager,
    private val displayUtil: DisplayUtil
) : BaseViewModel(), MultiRegionSearchLegacyUiHandler {
    /**
     * Plain field, not Compose state: the UI only sees it once a handler copies it into state.
     */
    private var isExpanded = false
    /**
     * A set, so adding a region that is already present changes nothing. mutableSetOf keeps
     * insertion order, and that order is what each regions.toList() copy and shouldReplaceRegions
     * see.
     */
    private val regions = mutableSetOf<Region>()
    /**
     * Compose state, so coreHint below recomputes when it changes. observeSearchParams sets it to
     * false only for FOR_RENT.
     */
    private var isBrokerage by mutableStateOf(true)
    private val coreHint by derivedStateOf {
        if (isBrokerage) {
            CoreR.string.search_bar_hint
        } else {
            CoreR.string.search_bar_hint_rentals
        }
    }
    /**
     * Picks the hint from expansion and region count. Expanded with regions gives the add-region
     * hint, collapsed with regions gives empty_title, and no regions gives coreHint in either
     * mode. For example, two regions while collapsed gives empty_title.
     */
    private val hint
        @StringRes
        get() = if (isExpanded) {
            if (regions.isNotEmpty()) {
                CoreR.string.multi_region_search_bar_add_hint
            } else {
                coreHint
            }
        } else {
            if (regions.isNotEmpty()) {
                CoreR.string.empty_title
            } else {
                coreHint
            }
        }

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Built while regions is still empty and isExpanded is false, and before any filter arrives,
     * so the hint starts as the for-sale hint. Tablets start with HIDE_LIST_TEXT and the close
     * icon; phones start with LIST_TEXT and the table-view icon.
     */
    var state by mutableStateOf(
        State(
            "",
            CoreR.string.search_bar_hint,
            regions.toList(),
            if (displayUtil.isTablet()) State.HIDE_LIST_TEXT else State.LIST_TEXT,
            if (displayUtil.isTablet()) UiR.drawable.bp_close else UiR.drawable.bp_table_view,
            isExpanded
        )
    )

    /**
     * The subscriptions are set up before the history fetch, whose regions then pass through
     * onRegionAdded like a user addition.
     */
    init {
        observeAutoCompleteEvents()
        observeMapEvents()
        observeSearchParams()
        fetchLastRegionSearchIfExists()
    }

    /**
     * Clears regions without the click tracking done by onClearAllRegionsClick.
     */
    private fun observeMapEvents() {
        mapEventManager.mapEventFlowable
            .ofType(MapEvent.ClearRegionsInToolbar::class.java)
            .subscribeScoped {
                onClearAllRegions()
            }
    }

    /**
     * Takes only the first emission of the history and uses the regions of its first entry. If
     * there is no entry, or its regions are null, nothing is restored.
     */
    private fun fetchLastRegionSearchIfExists() {
        searchParamsUseCase
            .getSearchParamHistory()
            .firstOrError()
            .subscribeScoped(onError = Logger::exception) {
                val regions = it.firstOrNull()?.regions

                if (regions != null) {
                    // onRegionAdded sends a second RegionSearched intent, carrying the whole set
                    // after merging.
                    homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.RegionSearched(regions))
                    onRegionAdded(*regions.toTypedArray())
                }
            }
    }

    private fun observeSearchParams() {
        // Sets the hint straight to the core hint for the filter, bypassing the expanded/region
        // rules until the next handler recomputes hint. isBrokerage is updated afterwards so later
        // recomputations agree with the filter.
        searchParamsUseCase.getSelectedSearchTypeFilterObservable().subscribeScoped(onError = Logger::exception) {
            state = when (it) {
                SearchTypeFilter.FOR_SALE,
                SearchTypeFilter.SOLD -> state.copy(hint = CoreR.string.search_bar_hint)
                SearchTypeFilter.FOR_RENT -> state.copy(hint = CoreR.string.search_bar_hint_rentals)
            }
            isBrokerage = SearchTypeFilter.FOR_RENT != it
        }
    }

    private fun observeAutoCompleteEvents() {
        // Only the three matched event kinds collapse the search; every other event is ignored.
        solrAutoCompleteEventManager
            .solrEventsFlowable
            .subscribeScoped(onError = Logger::exception) { event ->
                when (event) {
                    is SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRecentRowClick,
                    is SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRowClick,
                    is SolrAutoCompleteLegacyEventManager.Event.QueryLocationExactMatch -> {
                        collapseSearch()
                    }
                }
            }
    }

    /**
     * Starting a drawing clears regions, which sends ClearedRegions and ResetMapRegion, and then
     * shows the custom-search hint with its close button. Ending a drawing restores the computed
     * hint and hides the button.
     */
    fun onDrawStateChanged(isDrawing: Boolean) {
        if (isDrawing) {
            onClearAllRegions()
            setCustomSearch()
        } else {
            state = state.copy(hint = hint, showCloseCustomSearch = false)
        }
    }

    /**
     * Emits CustomSearchXClicked and reports cleared regions with the current viewport; state is
     * not changed here.
     */
    override fun onCustomSearchXButtonClicked() {
        mapEventManager.emitEvent(MapEvent.CustomSearchXClicked)
        homeSearchRequestManager.onUserSearchIntent(
            UserSearchTypeReducer.Intent.ClearedRegions(
                homeSearchRequestManager.getSerializedCurrentViewPort()
            )
        )
    }

    fun setCustomSearch() {
        state = state.copy(
            hint = CoreR.string.search_form_custom_search,
            showCloseCustomSearch = true
        )
    }

    fun setCurrentLocation() {
        state = state.copy(
            hint = CoreR.string.search_form_current_location
        )
    }

    /**
     * The only clear path that records tracking; map events and drawing call onClearAllRegions
     * directly.
     */
    override fun onClearAllRegionsClick() {
        tracker.trackDeleteAllRegionsClick()
        onClearAllRegions()
    }

    fun onClearAllRegions() {
        // The intent carries the serialized viewport rather than a region list, and it is sent
        // before the set is cleared.
        homeSearchRequestManager.onUserSearchIntent(
            UserSearchTypeReducer.Intent.ClearedRegions(
                homeSearchRequestManager.getSerializedCurrentViewPort()
            )
        )
        regions.clear()
        state = state.copy(
            hint = hint,
            regions = regions.toList(),
            showCloseCustomSearch = false
        )
        mapEventManager.emitEvent(MapEvent.ResetMapRegion)
    }

    /**
     * Tracks first, then removes the region and reports the result. If the set is now empty,
     * LastRegionDeleted goes out with the viewport; otherwise RegionSearched goes out with the
     * remaining regions. Removing a region that is not in the set still sends an intent and posts
     * RegionRemoved.
     */
    override fun onRegionRemoved(region: Region) {
        tracker.trackDeleteRegionClick()
        regions.remove(region)
        regions.takeIf { it.isEmpty() }?.let {
            homeSearchRequestManager.onUserSearchIntent(
                UserSearchTypeReducer.Intent.LastRegionDeleted(
                    homeSearchRequestManager.getSerializedCurrentViewPort()
                )
            )
        } ?: homeSearchRequestManager.onUserSearchIntent(
            UserSearchTypeReducer.Intent.RegionSearched(regions.toList())
        )
        state = state.copy(hint = hint, regions = regions.toList())
        _events.postEvent(Event.RegionRemoved(region))
    }

    /**
     * Accepts any number of regions. The intent carries the whole merged set, not just the new
     * ones.
     */
    fun onRegionAdded(vararg region: Region) {
        regions.addAll(region)
        state = state.copy(hint = hint, regions = regions.toList())
        homeSearchRequestManager.onUserSearchIntent(
            UserSearchTypeReducer.Intent.RegionSearched(regions.toList())
        )
    }

    /**
     * Clearing before adding makes the set equal exactly the given regions, minus duplicates.
     * Unlike onRegionAdded, the intent is sent before state is updated.
     */
    fun onRegionReplaced(vararg region: Region) {
        regions.clear()
        regions.addAll(region)
        homeSearchRequestManager.onUserSearchIntent(
            UserSearchTypeReducer.Intent.RegionSearched(regions.toList())
        )
        state = state.copy(hint = hint, regions = regions.toList())
    }

    override fun onSearchBackArrowClicked() {
        // The flag is set before collapseSearch, so the collapsed state still carries
        // isBackPressClicked = true.
        state = state.copy(isBackPressClicked = true)
        collapseSearch()
        tracker.trackSearchBoxBackArrowClick(state.text)
    }

    fun collapseSearch() {
        // Must be false before hint is read, so the collapsed branch is used. With regions
        // present, the hint becomes empty_title.
        isExpanded = false
        state = state.copy(hint = hint, isExpanded = isExpanded)
        _events.postEvent(Event.HideSearch)
    }

    override fun onImeSearchClicked() {
        state = state.copy(isBackPressClicked = false)
        tracker.trackKeyboardSearchActionClick(state.text)
        // The debug check finishes asynchronously. A query that matches a debug option only clears
        // the text; any other query runs the location search.
        debugSettingsUseCase.searchQueryIsDebugOption(state.text).subscribeScoped { isDebugOption ->
            if (isDebugOption) {
                state = state.copy(text = "")
            } else {
                executeQueryLocationSearch()
            }
        }
    }

    override fun onTextBoxClicked() {
        openSearch()
        tracker.trackSearchBarClick(state.regions.size)
    }

    /**
     * Resets the back-press flag, marks the bar expanded and clears the text, which also sends an
     * empty query to autocomplete. The hint is recomputed only after isExpanded is true, so
     * existing regions yield the add-region hint.
     */
    fun openSearch() {
        state = state.copy(isBackPressClicked = false)
        isExpanded = true
        onTextChanged("")
        state = state.copy(hint = hint, isExpanded = isExpanded)
        _events.postEvent(Event.ShowSearch)
    }

    override fun onTextChanged(text: String) {
        // The clear button appears only for text that is not blank, so whitespace alone keeps it
        // hidden.
        state = state.copy(
            text = text,
            showClearText = text.isNotBlank()
        )
        solrAutoCompleteUseCase.onQueryChanged(text)
    }

    override fun onListMapToggle() {
        // The tracked boolean is read from the text before toggling.
        if (displayUtil.isTablet()) {
            tracker.trackShowHideListToggleClick(state.mapListToggleText == State.SHOW_LIST_TEXT)
        } else {
            tracker.trackListMapToggleClick(state.mapListToggleText == State.MAP_TEXT)
        }
        // Both arguments are read from the old state. A tablet goes from SHOW_LIST to HIDE_LIST
        // with the close icon, and back to SHOW_LIST with the list icon. A phone goes from LIST to
        // MAP with the map icon, and back to LIST with the list icon.
        state = state.copy(
            mapListToggleText = state.toggledText,
            mapListToggleIcon = state.getToggledIconResource()
        )
        _events.postEvent(Event.ListToggled)
    }

    override fun onClearTextClick() {
        onTextChanged("")
    }

    private fun executeQueryLocationSearch() {
        // Shows a loading dialog for the current query. doFinally sets it back to null once the
        // call succeeds, fails or is disposed.
        state = state.copy(loadingDialogQuery = solrAutoCompleteUseCase.query)
        solrAutoCompleteUseCase.executeUserQuery(true)
            .doFinally { state = state.copy(loadingDialogQuery = null) }
            .subscribeScoped(::onQueryLocationError) { result ->
                onQueryLocationSuccess(result.query, result.autoCompleteData)
            }
    }

    private fun onQueryLocationSuccess(
        query: String,
        autoCompleteData: AutoCompleteLegacyData
    ) {
        // An exact match takes precedence and is emitted as an event whose name falls back to the
        // typed query. If no exact match and no sections come back, a not-found dialog is posted.
        // Otherwise the user picks from the disambiguation screen.
        if (autoCompleteData.exactMatch != null) {
            tracker.trackDisambiguationSearchExactMatchClick(autoCompleteData, query)
            solrAutoCompleteEventManager.emitEvent(
                SolrAutoCompleteLegacyEventManager.Event.QueryLocationExactMatch(
                    autoCompleteData.exactMatch,
                    solrAutoCompleteUseCase.getUrl(autoCompleteData.exactMatch),
                    autoCompleteData.exactMatch.isActive,
                    autoCompleteData.exactMatch.isInvalidRegionForMultiRegionSearch,
                    autoCompleteData.exactMatch.name ?: query
                )
            )
        } else if (autoCompleteData.sections.isEmpty()) {
            tracker.trackNoSearchBoxResultErrorImpression(query)
            _events.postEvent(
                Event.ShowLocationNotFoundDialog(query) { executeQueryLocationSearch() }
            )
        } else {
            _events.postEvent(Event.ShowDisambiguationScreen(autoCompleteData, query))
        }
    }

    @VisibleForTesting
    internal fun onQueryLocationError(error: Throwable) {
        // An empty query shows an alert, a generic error shows the not-found dialog with the
        // error's query, and a null query or any other error shows nothing. Every error reaches
        // Logger.exception.
        if (error is SolrAutoCompleteLegacyUseCase.Exception.EmptyQueryLocationException) {
            _events.postEvent(
                Event.ShowAlertDialog(
                    CoreR.string.empty_search_dialog_title,
                    CoreR.string.empty_search_dialog_body,
                    CoreR.string.ok
                )
            )
        } else if (error is SolrAutoCompleteLegacyUseCase.Exception.NullQueryLocationException) {
            // A null query shows no dialog; it is only logged below
        } else if (error is SolrAutoCompleteLegacyUseCase.Exception.GenericQueryError) {
            _events.postEvent(
                Event.ShowLocationNotFoundDialog(error.query) { executeQueryLocationSearch() }
            )
        }
        Logger.exception(TAG, "User query error", error)
    }

    /**
     * The comparison depends on order: the same regions in a different order count as different.
     * For example, arguments (A, B) against a set holding B then A return true.
     */
    fun shouldReplaceRegions(vararg region: Region) =
        !(region.toList() == regions.toList())

    /**
     * Always uses the phone-style LIST/MAP text and icons, including on tablets.
     */
    fun updateSearchSection(listVisible: Boolean) {
        state = state.copy(
            mapListToggleText = if (listVisible) State.MAP_TEXT else State.LIST_TEXT,
            mapListToggleIcon = if (listVisible) State.MAP_ICON else State.LIST_ICON
        )
    }

    /**
     * One-shot messages for the UI, posted through _events.
     */
    sealed class Event {
        data class ShowDisambiguationScreen(
            val autoCompleteData: AutoCompleteLegacyData,
            val searchString: String
        ) : Event()

        object ShowSearch : Event()
        object HideSearch : Event()
        object ListToggled : Event()
        data class ShowAlertDialog(
            @StringRes val title: Int,
            @StringRes val message: Int,
            @StringRes val positiveButton: Int
        ) : Event()
        data class RegionRemoved(val region: Region) : Event()
        data class ShowLocationNotFoundDialog(
            val query: String,
            val searchAgainListener: () -> Unit
        ) : Event()
    }

    /**
     * Immutable UI snapshot. Every change replaces it through copy, so Compose observes each new
     * value.
     */
    data class State(
        val text: String,
        @StringRes val hint: Int,
        val regions: List<Region>,
        @StringRes val mapListToggleText: Int,
        @DrawableRes val mapListToggleIcon: Int,
        val isExpanded: Boolean,
        val loadingDialogQuery: String? = null,
        val showCloseCustomSearch: Boolean = false,
        val isBackPressClicked: Boolean = false,
        val showClearText: Boolean = false
    ) {
        companion object {
            @StringRes
            val LIST_TEXT = CoreR.string.search_bar_list

            @StringRes
            val MAP_TEXT = CoreR.string.search_bar_map

            @StringRes
            val SHOW_LIST_TEXT = CoreR.string.search_bar_show_list

            @StringRes
            val HIDE_LIST_TEXT = CoreR.string.search_bar_hide_list

            @DrawableRes
            val LIST_ICON = UiR.drawable.bp_table_view

            @DrawableRes
            val MAP_ICON = UiR.drawable.bp_map

            @DrawableRes
            val CLOSE_ICON = UiR.drawable.bp_close
        }

        /**
         * Cycles between the two tablet labels and the two phone labels. Any value outside the
         * first three cases, including MAP_TEXT, maps to LIST_TEXT.
         */
        @get:StringRes
        val toggledText: Int
            get() = when {
                mapListToggleText == SHOW_LIST_TEXT -> HIDE_LIST_TEXT
                mapListToggleText == HIDE_LIST_TEXT -> SHOW_LIST_TEXT
                mapListToggleText == LIST_TEXT -> MAP_TEXT
                else -> LIST_TEXT
            }

        @DrawableRes
        fun getToggledIconResource(): Int = when {
            mapListToggleText == SHOW_LIST_TEXT -> CLOSE_ICON
            mapListToggleText == HIDE_LIST_TEXT -> LIST_ICON
            mapListToggleText == LIST_TEXT -> MAP_ICON
            else -> LIST_ICON
        }
    }

    enum class MapListState {
        Map,
        List
    }

    private companion object {
        /**
         * Tag passed to Logger.exception when a user query fails.
         */
        private const val TAG = "MultiRegionSearchViewModel"
    }
}
