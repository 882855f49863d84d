/*
 * Holds the Compose state for a multi-region search bar (typed text, hint, chosen regions,
 * map/list toggle, expanded flag) and turns user actions into search intents for the home search
 * request manager and one-shot events for the screen. Regions live in an insertion-ordered set,
 * and each change to that set copies a fresh list into state and reports a RegionSearched,
 * ClearedRegions or LastRegionDeleted intent. On construction it subscribes to autocomplete, map
 * and search-type streams, then restores regions from the first search-history entry. A keyboard
 * search first passes a debug-option check, then runs an autocomplete query whose result becomes
 * an exact-match event, a not-found dialog or a disambiguation screen.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.R
import com.garraro.android.core.domain.DebugSettingsUseCase
import com.garraro.android.core.domain.search.HomeSearchRequestManager
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.feature.homesearch.UserSearchTypeReducer
import com.garraro.android.core.feature.solr.SolrAutoCompleteEventManager
import com.garraro.android.core.feature.solr.SolrAutoCompleteUseCase
import com.garraro.android.core.feature.solr.model.AutoCompleteData
import com.garraro.android.core.map.MapEventManager
import com.garraro.android.core.map.MapEventManager.MapEvent
import com.garraro.android.core.model.Region
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchUiHandler
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.R.drawable.bp_close
import com.garraro.android.uikit.R.drawable.bp_map
import com.garraro.android.uikit.R.drawable.bp_table_view
import com.garraro.android.uikit.util.DisplayUtil
import javax.inject.Inject

/**
 * Implements the MultiRegionSearchUiHandler callbacks; the other public methods are called
 * directly by the hosting screen.
 */
class MultiRegionSearchViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val solrAutoCompleteUseCase: SolrAutoCompleteUseCase,
    private val solrAutoCompleteEventManager: SolrAutoCompleteEventManager,
    private val tracker: HomeSearchActivityTracker,
    private val debugSettingsUseCase: DebugSettingsUseCase,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val mapEventManager: MapEventManager,
    private val homeSearchRequestManager: HomeSearchRequestManager,
    private val displayUtil: DisplayUtil
) : BaseViewModel(statsDUseCase), MultiRegionSearchUiHandler {

    enum class MapListState {
        Map,
        List
    }

    /**
     * Plain field, not Compose state; collapseSearch and openSearch mirror it into
     * state.isExpanded, and the hint getter reads it, so it must be set before any copy that
     * passes hint = hint.
     */
    private var isExpanded = false
    /**
     * Keeps insertion order and drops duplicates by Region equality, so adding a region that is
     * already present leaves the order unchanged.
     */
    private val regions = LinkedHashSet<Region>()
    /**
     * Tablets start with the hide-list text paired with the close icon, phones with the list text
     * paired with the table icon; regions is still empty here, so the list is empty.
     */
    var state: State by mutableStateOf(
        State(
            "",
            R.string.search_bar_hint,
            regions.toList(),
            if (displayUtil.isTablet()) State.HIDE_LIST_TEXT else State.LIST_TEXT,
            if (displayUtil.isTablet()) bp_close else bp_table_view,
            isExpanded
        )
    )
    /**
     * Compose state so that coreHint recomputes; it is false only while the filter is FOR_RENT.
     */
    private var isBrokerage by mutableStateOf(true)
    private val coreHint by derivedStateOf {
        if (isBrokerage) R.string.search_bar_hint else R.string.search_bar_hint_rentals
    }
    /**
     * Recomputed on every read from isExpanded, regions and coreHint: expanded with two regions
     * gives the add hint, collapsed with two regions gives the empty title, and no regions gives
     * the rent or sale hint either way.
     */
    private val hint: Int
        get() = if (isExpanded) {
            if (regions.isNotEmpty()) {
                R.string.multi_region_search_bar_add_hint
            } else {
                coreHint
            }
        } else {
            if (regions.isNotEmpty()) {
                R.string.empty_title
            } else {
                coreHint
            }
        }
    /**
     * Carries one-shot UI actions such as dialogs and show/hide search, kept apart from the
     * persistent state.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * The history fetch runs last, after the stream subscriptions are in place.
     */
    init {
        observeAutoCompleteEvents()
        observeMapEvents()
        observeSearchParams()
        fetchLastRegionSearchIfExists()
    }

    private fun observeMapEvents() {
        mapEventManager.mapEventFlowable
            .ofType(MapEvent.ClearRegionsInToolbar::class.java)
            .subscribeScoped { onClearAllRegions() }
    }

    /**
     * Takes only the first emission of the history and its first entry; with no entry or null
     * regions nothing happens. RegionSearched is sent once with the history regions, then
     * onRegionAdded merges them into the set and sends it again with the full list. Errors are
     * logged.
     */
    private fun fetchLastRegionSearchIfExists() {
        searchParamsUseCase.getSearchParamHistory()
            .firstOrError()
            .subscribeScoped(Logger::exception) { list ->
                val lastRegionSearch = list.firstOrNull()
                lastRegionSearch?.regions?.let { regionsList ->
                    homeSearchRequestManager.onUserSearchIntent(
                        UserSearchTypeReducer.Intent.RegionSearched(
                            regionsList
                        )
                    )
                    onRegionAdded(*regionsList.toTypedArray())
                }
            }
    }

    /**
     * Sets the hint straight from the filter, ignoring regions and expansion; for example FOR_RENT
     * shows the rentals hint even with regions selected, until a later copy passes hint = hint,
     * which then uses coreHint.
     */
    private fun observeSearchParams() {
        searchParamsUseCase.getSelectedSearchTypeFilterObservable()
            .subscribeScoped(Logger::exception) { searchType ->
                state = when (searchType) {
                        SearchTypeFilter.FOR_RENT ->
                            state.copy(hint = R.string.search_bar_hint_rentals)
                        SearchTypeFilter.FOR_SALE, SearchTypeFilter.SOLD ->
                            state.copy(hint = R.string.search_bar_hint)
                    }
                isBrokerage = searchType != SearchTypeFilter.FOR_RENT
            }
    }

    /**
     * Also collapses on the QueryLocationExactMatch event that onQueryLocationSuccess emits
     * itself.
     */
    private fun observeAutoCompleteEvents() {
        solrAutoCompleteEventManager.solrEventsFlowable
            .subscribeScoped(Logger::exception) { event ->
                when (event) {
                    is SolrAutoCompleteEventManager.Event.AutoCompleteRecentRowClick,
                    is SolrAutoCompleteEventManager.Event.AutoCompleteRowClick,
                    is SolrAutoCompleteEventManager.Event.QueryLocationExactMatch ->
                        collapseSearch()
                    else -> Unit
                }
            }
    }

    /**
     * Clearing must come before setCustomSearch, because onClearAllRegions resets the hint and
     * showCloseCustomSearch, which would undo the custom-search values. When drawing stops, the
     * computed hint is restored and the close button is hidden.
     */
    fun onDrawStateChanged(isDrawing: Boolean) {
        if (isDrawing) {
            onClearAllRegions()
            setCustomSearch()
        } else {
            state = state.copy(
                hint = hint,
                showCloseCustomSearch = false
            )
        }
    }

    /**
     * Leaves regions and state untouched; it only signals the map and reports a clear carrying the
     * current viewport.
     */
    override fun onCustomSearchXButtonClicked() {
        mapEventManager.emitEvent(MapEvent.CustomSearchXClicked)
        homeSearchRequestManager.onUserSearchIntent(
            UserSearchTypeReducer.Intent.ClearedRegions(
                homeSearchRequestManager.getSerializedCurrentViewPort()
            )
        )
    }

    /**
     * This hint overrides the computed one until some later copy passes hint = hint.
     */
    fun setCustomSearch() {
        state = state.copy(
            hint = R.string.search_form_custom_search,
            showCloseCustomSearch = true
        )
    }

    /**
     * Like setCustomSearch, the location hint stays only until the next copy that recomputes the
     * hint.
     */
    fun setCurrentLocation() {
        state = state.copy(hint = R.string.search_form_current_location)
    }

    /**
     * Only the button path is tracked; map events and drawing call onClearAllRegions directly.
     */
    override fun onClearAllRegionsClick() {
        tracker.trackDeleteAllRegionsClick()
        onClearAllRegions()
    }

    /**
     * Reports the clear with the current viewport before emptying the set, then updates state and
     * asks the map to reset its region last.
     */
    fun onClearAllRegions() {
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
     * Removing the last region sends LastRegionDeleted with the viewport instead of an empty
     * RegionSearched; otherwise the remaining list is sent. A region not in the set still triggers
     * tracking, an intent and the RegionRemoved event.
     */
    override fun onRegionRemoved(region: Region) {
        tracker.trackDeleteRegionClick()
        regions.remove(region)
        val regionList = regions.toList()
        if (regionList.isEmpty()) {
            homeSearchRequestManager.onUserSearchIntent(
                UserSearchTypeReducer.Intent.LastRegionDeleted(
                    homeSearchRequestManager.getSerializedCurrentViewPort()
                )
            )
        } else {
            homeSearchRequestManager.onUserSearchIntent(
                UserSearchTypeReducer.Intent.RegionSearched(
                    regionList
                )
            )
        }
        state = state.copy(hint = hint, regions = regions.toList())
        _events.postEvent(Event.RegionRemoved(region))
    }

    /**
     * Duplicates are dropped by the set, but the intent still carries the whole set: with [A, B],
     * adding B and C gives [A, B, C].
     */
    fun onRegionAdded(vararg region: Region) {
        regions.addAll(region)
        state = state.copy(hint = hint, regions = regions.toList())
        homeSearchRequestManager.onUserSearchIntent(
            UserSearchTypeReducer.Intent.RegionSearched(
                regions.toList()
            )
        )
    }

    /**
     * Unlike onRegionAdded, it discards the previous set first, so the intent holds exactly the
     * given regions, minus duplicates.
     */
    fun onRegionReplaced(vararg region: Region) {
        regions.clear()
        regions.addAll(region)
        homeSearchRequestManager.onUserSearchIntent(
            UserSearchTypeReducer.Intent.RegionSearched(
                regions.toList()
            )
        )
        state = state.copy(hint = hint, regions = regions.toList())
    }

    /**
     * The flag is set before collapsing, and tracking reads the text that collapseSearch leaves in
     * place.
     */
    override fun onSearchBackArrowClicked() {
        state = state.copy(isBackPressClicked = true)
        collapseSearch()
        tracker.trackSearchBoxBackArrowClick(
            state.text
        )
    }

    /**
     * isExpanded is cleared before the copy so the hint getter sees the collapsed state.
     */
    fun collapseSearch() {
        isExpanded = false
        state = state.copy(hint = hint, isExpanded = isExpanded)
        _events.postEvent(Event.HideSearch)
    }

    /**
     * The debug check is asynchronous; a matching query only clears the text and runs no location
     * search.
     */
    override fun onImeSearchClicked() {
        state = state.copy(isBackPressClicked = false)
        tracker.trackKeyboardSearchActionClick(
            state.text
        )
        debugSettingsUseCase.searchQueryIsDebugOption(state.text)
            .subscribeScoped { isDebug ->
                if (isDebug) {
                    // Clear the search query if it's a debug option
                    state = state.copy(text = "")
                } else {
                    executeQueryLocationSearch()
                }
            }
    }

    /**
     * Tracks how many regions were selected when the box was tapped.
     */
    override fun onTextBoxClicked() {
        openSearch()
        tracker.trackSearchBarClick(state.regions.size)
    }

    /**
     * isExpanded must be true before the hint is read; the empty onTextChanged clears the text,
     * hides the clear button and resets the autocomplete query.
     */
    fun openSearch() {
        state = state.copy(isBackPressClicked = false)
        isExpanded = true
        onTextChanged("")
        state = state.copy(hint = hint, isExpanded = isExpanded)
        _events.postEvent(Event.ShowSearch)
    }

    /**
     * Whitespace-only text keeps the clear button hidden, but it is still passed to autocomplete.
     */
    override fun onTextChanged(text: String) {
        state = state.copy(text = text, showClearText = text.isNotBlank())
        solrAutoCompleteUseCase.onQueryChanged(text)
    }

    /**
     * Tracking reads the label before it flips: on a tablet showing the show-list text it reports
     * isShow = true, and on a phone showing the map text it reports isMap = true.
     */
    override fun onListMapToggle() {
        if (displayUtil.isTablet()) {
            tracker.trackShowHideListToggleClick(isShow = state.mapListToggleText == State.SHOW_LIST_TEXT)
        } else {
            tracker.trackListMapToggleClick(isMap = state.mapListToggleText == State.MAP_TEXT)
        }

        state = state.copy(
            mapListToggleText = state.toggledText,
            mapListToggleIcon = state.toggledIconResource
        )
        _events.postEvent(Event.ListToggled)
    }

    /**
     * Same path as typing an empty string, so autocomplete is reset too.
     */
    override fun onClearTextClick() {
        onTextChanged("")
    }

    /**
     * The loading query is taken from the use case's current query; doFinally clears it whether
     * the search succeeds, fails or is disposed.
     */
    private fun executeQueryLocationSearch() {
        state = state.copy(loadingDialogQuery = solrAutoCompleteUseCase.query)
        solrAutoCompleteUseCase.executeUserQuery(true)
            .doFinally { state = state.copy(loadingDialogQuery = null) }
            .subscribeScoped(::onQueryLocationError) { result ->
                onQueryLocationSuccess(
                    query = result.query,
                    autoCompleteData = result.autoCompleteData
                )
            }
    }

    /**
     * Exact match wins over sections: it is tracked and emitted, with the match name or the raw
     * query if the name is null. With no sections a not-found dialog is shown whose retry reruns
     * the search on the current query; otherwise the user picks from the disambiguation screen.
     */
    private fun onQueryLocationSuccess(
        query: String,
        autoCompleteData: AutoCompleteData
    ) {
        if (autoCompleteData.exactMatch != null) {
            tracker.trackDisambiguationSearchExactMatchClick(
                autoCompleteData,
                query
            )
            solrAutoCompleteEventManager.emitEvent(
                SolrAutoCompleteEventManager.Event.QueryLocationExactMatch(
                    autoCompleteData.exactMatch,
                    solrAutoCompleteUseCase.getUrl(autoCompleteData.exactMatch),
                    autoCompleteData.exactMatch.isActive,
                    autoCompleteData.exactMatch.isInvalidRegionForMultiRegionSearch,
                    autoCompleteData.exactMatch.name ?: query
                )
            )
        } else if (autoCompleteData.getSections().isEmpty()) {
            tracker.trackNoSearchBoxResultErrorImpression(query)
            _events.postEvent(
                Event.ShowLocationNotFoundDialog(query = query) {
                    executeQueryLocationSearch()
                }
            )
        } else {
            _events.postEvent(Event.ShowDisambiguationScreen(autoCompleteData, query))
        }
    }

    /**
     * Error types without a branch are only logged, and so is the null-query case; every error
     * reaches Logger.exception after any dialog is posted.
     */
    internal fun onQueryLocationError(error: Throwable) {
        when (error) {
            is SolrAutoCompleteUseCase.Exception.EmptyQueryLocationException -> {
                _events.postEvent(
                    Event.ShowAlertDialog(
                        title = R.string.empty_search_dialog_title,
                        message = R.string.empty_search_dialog_body,
                        positiveButton = R.string.ok
                    )
                )
            }
            is SolrAutoCompleteUseCase.Exception.NullQueryLocationException -> {
                // do nothing
            }
            is SolrAutoCompleteUseCase.Exception.GenericQueryError -> {
                _events.postEvent(
                    Event.ShowLocationNotFoundDialog(error.query) {
                        executeQueryLocationSearch()
                    }
                )
            }
        }
        Logger.exception(TAG, "User query error", error)
    }

    /**
     * Compares in order, so [B, A] against a set holding [A, B] returns true, as does [A, A]
     * against [A].
     */
    fun shouldReplaceRegions(vararg region: Region): Boolean {
        return region.toList() != regions.toList()
    }

    /**
     * Always sets the phone labels; on a tablet this also replaces the show/hide texts with
     * map/list.
     */
    fun updateSearchSection(listVisible: Boolean) {
        state = state.copy(
            mapListToggleText = if (listVisible) {
                State.MAP_TEXT
            } else {
                State.LIST_TEXT
            },
            mapListToggleIcon = if (listVisible) {
                State.MAP_ICON
            } else {
                State.LIST_ICON
            }
        )
    }

    /**
     * Immutable; every change goes through copy and reassigns the Compose-backed property so
     * observers see it.
     */
    data class State(
        val text: String,
        val hint: Int,
        val regions: List<Region>,
        val mapListToggleText: Int,
        val mapListToggleIcon: Int,
        val isExpanded: Boolean,
        val loadingDialogQuery: String? = null,
        val showCloseCustomSearch: Boolean = false,
        val isBackPressClicked: Boolean = false,
        val showClearText: Boolean = false
    ) {
        /**
         * Flips within each pair, for example list to map or hide-list to show-list; an unknown
         * value falls back to the list text.
         */
        val toggledText: Int
            get() {
                return when (mapListToggleText) {
                    MAP_TEXT -> LIST_TEXT
                    LIST_TEXT -> MAP_TEXT
                    SHOW_LIST_TEXT -> HIDE_LIST_TEXT
                    HIDE_LIST_TEXT -> SHOW_LIST_TEXT
                    else -> LIST_TEXT
                }
            }

        /**
         * Keyed on the current text, not the current icon, so the icon matches the new label: list
         * text gives the map icon, show-list text gives the close icon.
         */
        val toggledIconResource: Int
            get() {
                return when (mapListToggleText) {
                    MAP_TEXT -> LIST_ICON
                    LIST_TEXT -> MAP_ICON
                    SHOW_LIST_TEXT -> CLOSE_ICON
                    HIDE_LIST_TEXT -> LIST_ICON
                    else -> LIST_ICON
                }
            }

        /**
         * Resource ids compared by value in the toggle branches.
         */
        companion object {
            val LIST_TEXT = R.string.search_bar_list
            val MAP_TEXT = R.string.search_bar_map
            val SHOW_LIST_TEXT = R.string.search_bar_show_list
            val HIDE_LIST_TEXT = R.string.search_bar_hide_list
            val LIST_ICON = bp_table_view
            val MAP_ICON = bp_map
            val CLOSE_ICON = bp_close
        }
    }

    /**
     * One-shot actions posted through the event processor, each read once by the screen.
     */
    sealed class Event {
        object ListToggled : Event()
        object ShowSearch : Event()
        object HideSearch : Event()

        data class ShowDisambiguationScreen(
            val autoCompleteData: AutoCompleteData,
            val searchString: String
        ) : Event()
        data class RegionRemoved(val region: Region) : Event()
        data class ShowAlertDialog(
            val title: Int,
            val message: Int,
            val positiveButton: Int
        ) : Event()

        /**
         * Holds a retry callback that reruns the location search with whatever query the use case
         * holds at that time.
         */
        data class ShowLocationNotFoundDialog(
            val query: String,
            val searchAgainListener: () -> Unit
        ) : Event()
    }

    companion object {
        private const val TAG = "MultiRegionSearchViewModel"
    }
}
