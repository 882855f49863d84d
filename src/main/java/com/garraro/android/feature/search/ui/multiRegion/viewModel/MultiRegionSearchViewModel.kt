/*
 * Runs the multi-region search bar: a typed query, a list of chosen regions and a map/list toggle,
 * all held in one State flow that the UI observes. The starting toggle label comes from a saved
 * preference, the device type and a TalkBack bouncer. Once the display state holder first reports
 * Ready, init corrects the toggle or the screen type to match. Region changes update local state
 * and are passed to setActiveSearchRegions, while the current query flows back in to keep the
 * region list in sync. Typed searches go through the Solr autocomplete use case and end in an
 * exact-match event or a location-not-found dialog.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.domain.DebugSettingsUseCase
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.view.dialog.OutOfAreaDialogHelper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.homeCard.logic.SetPresentedHomeCard
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.ui.activity.SearchEventEmitter
import com.garraro.android.feature.search.ui.map.logic.SetActiveSearchRegions
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesEventEmitter
import com.garraro.android.feature.search.ui.multiRegion.logic.ShowFeedbackForm
import com.garraro.android.feature.search.ui.multiRegion.model.MultiRegionDialog
import com.garraro.android.feature.search.ui.multiRegion.resources.MultiRegionSearchResources
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayIntentExecutor
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayStateHolder
import com.garraro.android.feature.solr.data.logic.SolrAutoCompleteUseCase
import com.garraro.android.feature.solr.data.manager.SolrAutoCompleteEventManager
import com.garraro.android.feature.solr.data.model.AutoCompleteData
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Property initializers below read constructor dependencies and each other in declaration order,
 * so moving one above what it reads breaks construction.
 */
class MultiRegionSearchViewModel @Inject constructor(
    private val redfinDispatchers: RedfinDispatchers,
    private val resources: MultiRegionSearchResources,
    private val solrAutoCompleteUseCase: SolrAutoCompleteUseCase,
    private val solrAutoCompleteEventManager: SolrAutoCompleteEventManager,
    private val tracker: SearchActivityTracker,
    private val debugSettingsUseCase: DebugSettingsUseCase,
    private val setPresentedHomeCard: SetPresentedHomeCard,
    private val displayUtil: DisplayUtil,
    private val bouncer: Bouncer,
    private val displayExecutor: SearchDisplayIntentExecutor,
    private val displayStateHolder: SearchDisplayStateHolder,
    private val mapPropertiesEventEmitter: MapPropertiesEventEmitter,
    private val setActiveSearchRegions: SetActiveSearchRegions,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val searchEventEmitter: SearchEventEmitter,
    private val application: Application,
    private val showFeedbackForm: ShowFeedbackForm,
) : BaseViewModel(), MultiRegionSearchUiHandler {
    /**
     * Although lazy, this is opened during construction, because showListOnStart reads it.
     */
    private val prefs: SharedPreferences by lazy {
        application.getSharedPreferences("search_view_preferences", Context.MODE_PRIVATE)
    }
    /**
     * With no saved choice, tablets start with the list and phones with the map; onListMapToggle
     * writes the value read here.
     */
    private val showListOnStart: Boolean = prefs.getBoolean(PREF_SHOW_LIST_VIEW, displayUtil.isTablet())
    private val talkBackBouncerIsOn: Boolean = bouncer.isOn(Feature.ANDROID_TALKBACK_LIST_AS_DEFAULT)
    /**
     * Example: a phone with no saved choice (false), the bouncer on and TalkBack on gives true, so
     * the list is shown first; tablets never take the TalkBack path.
     */
    private val showListOnStartBehindABouncer: Boolean = (showListOnStart || (talkBackBouncerIsOn && isTalkBackEnabled() && !displayUtil.isTablet()))
    /**
     * On phones the label names the view the toggle switches to (list shown → MAP_TEXT); on
     * tablets it offers to hide or show the list beside the map.
     */
    private val initialToggleText: Int = when {
        displayUtil.isTablet() && showListOnStartBehindABouncer -> State.HIDE_LIST_TEXT
        displayUtil.isTablet() && !showListOnStartBehindABouncer -> State.SHOW_LIST_TEXT
        !displayUtil.isTablet() && showListOnStartBehindABouncer -> State.MAP_TEXT
        else -> State.LIST_TEXT
    }
    /**
     * Same four cases as initialToggleText, so each label is paired with its matching icon.
     */
    private val initialToggleIcon: Int = when {
        displayUtil.isTablet() && showListOnStartBehindABouncer -> State.CLOSE_ICON
        displayUtil.isTablet() && !showListOnStartBehindABouncer -> State.LIST_ICON
        !displayUtil.isTablet() && showListOnStartBehindABouncer -> State.MAP_ICON
        else -> State.LIST_ICON
    }

    /**
     * Every write goes through update, whose atomic compare-and-set keeps concurrent coroutine
     * writes from dropping each other's fields.
     */
    internal val _state: MutableStateFlow<State> = MutableStateFlow(
        State(
            text = "",
            hint = com.garraro.android.core.R.string.search_bar_hint,
            regions = listOf(),
            mapListToggleText = initialToggleText,
            mapListToggleIcon = initialToggleIcon
        )
    )
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Compose snapshot state, so coreHint is recalculated when this changes.
     */
    private var isBrokerage by mutableStateOf(true)

    /**
     * A hint already stored in _state only picks up a change of isBrokerage on the next
     * computeHint call, such as a collapse, an open or a region change.
     */
    private val coreHint by derivedStateOf {
        if (isBrokerage) {
            com.garraro.android.core.R.string.search_bar_hint
        } else {
            com.garraro.android.core.R.string.search_bar_hint_rentals
        }
    }

    private val displayState
        get() = displayStateHolder.state

    init {
        viewModelScope.launch {
            // Suspends until the first Ready display state; later Ready states do not pass through
            // this block again.
            val ready = displayState
                .mapNotNull { it as? SearchDisplayState.Ready }
                .first()
            val showList = showListOnStartBehindABouncer
            if (ready.alwaysShowMapOnLoad) {
                // When the map is always shown on load, the toggle has to
                // offer the list instead of the initially chosen state.
                // Tablets keep the list as the display shows it, so their toggle offers to hide
                // a shown list or show a hidden one.
                _state.update {
                    // Example: a tablet whose Ready state has showList true gets HIDE_LIST_TEXT
                    // with CLOSE_ICON; any phone gets LIST_TEXT with LIST_ICON.
                    when {
                        !displayUtil.isTablet() -> it.copy(mapListToggleText = State.LIST_TEXT, mapListToggleIcon = State.LIST_ICON)
                        ready.showList -> it.copy(mapListToggleText = State.HIDE_LIST_TEXT, mapListToggleIcon = State.CLOSE_ICON)
                        else -> it.copy(mapListToggleText = State.SHOW_LIST_TEXT, mapListToggleIcon = State.LIST_ICON)
                    }
                }
            }

            // Example: a phone with showList true but a Ready state showing no list sends
            // SetScreenType(showMap = false, showList = true); tablets always request the map.
            if (showList != ready.showList && !ready.alwaysShowMapOnLoad) {
                executeAndReduceDisplayState(
                    SearchDisplayIntentExecutor.Intent.SetScreenType(
                        showMap = displayUtil.isTablet() || !showList,
                        showList = showList
                    )
                )
            }
        }

        // These start as soon as init runs, alongside the coroutine still waiting for Ready, not
        // after it.
        observeAutoCompleteEvents()
        observeSearchParams()
        observeMapEvents()
        observeSearchEvents()
    }

    internal fun setBrokerage(isBrokerage: Boolean) {
        this.isBrokerage = isBrokerage
    }

    /**
     * Once any region is chosen the hint invites adding another; an empty list falls back to the
     * brokerage or rentals hint.
     */
    internal fun computeHint(regions: List<Region>) = if (regions.isNotEmpty()) {
        com.garraro.android.core.R.string.multi_region_search_bar_add_hint
    } else {
        coreHint
    }

    // Keeps the regions in the state in sync with the current search query
    private fun observeSearchParams() {
        viewModelScope.launch {
            // Null queries are skipped; each query replaces the whole region list and recomputes
            // the hint from it.
            getCurrentQueryUseCase()
                .filterNotNull()
                .collect { query ->
                    val regions = getNewRegionList(query.params.regions.orEmpty())
                    _state.update { it.copy(regions = regions, hint = computeHint(regions)) }
                }
        }
    }

    // Removes duplicate regions while keeping their order
    internal fun getNewRegionList(regionList: List<Region>): List<Region> {
        // Uses Region equality, so [A, B, A] becomes [A, B].
        return LinkedHashSet<Region>().apply {
            addAll(regionList)
        }.toList()
    }

    // Collapses the search bar once an autocomplete result has been picked
    private fun observeAutoCompleteEvents() {
        // Stream errors go to Logger.exception; the when covers every listed event type, including
        // the exact-match event this class emits itself.
        solrAutoCompleteEventManager.solrEventsFlowable.subscribeScoped(Logger::exception) { event ->
            when (event) {
                is SolrAutoCompleteEventManager.Event.AutoCompleteRecentRowClick,
                is SolrAutoCompleteEventManager.Event.AutoCompleteRowClick,
                is SolrAutoCompleteEventManager.Event.QueryLocationExactMatch,
                -> {
                    collapseSearch()
                }

                // A nearby click leaves the bar as it is.
                SolrAutoCompleteEventManager.Event.AutoCompleteNearbyClick -> Unit

                is SolrAutoCompleteEventManager.Event.AutoCompleteAiSearchClick -> {
                    // Only this branch resets isBackPressClicked; the other row clicks collapse
                    // with the flag unchanged.
                    _state.update { it.copy(isBackPressClicked = false) }
                    collapseSearch()
                }
            }
        }
    }

    private fun observeMapEvents() {
        viewModelScope.launch {
            // Each map event is handed to a collector built around this view model, which may call
            // back into it.
            mapPropertiesEventEmitter.event.collect(MultiRegionSearchMapEventCollector(this@MultiRegionSearchViewModel))
        }
    }

    private fun observeSearchEvents() {
        viewModelScope.launch {
            searchEventEmitter.event.collect { event ->
                if (event is SearchEventEmitter.Event.SetScreenType) {
                    // Other event types are ignored, and setScreenType acts only when switching
                    // from list to map.
                    setScreenType(event.showMap, event.showList)
                }
            }
        }
    }

    /**
     * Tracking runs in its own coroutine, so clearing the regions does not wait for it.
     */
    override fun onClearAllRegionsClick() {
        viewModelScope.launch {
            tracker.trackDeleteAllRegionsClick()
        }
        setRegions(emptyList())
    }

    private fun onSearchChanged() {
        tracker.resetEventLimiter()
    }

    // region of all state interactions that might update the query
    private fun setRegions(newRegionList: List<Region>) {
        // Resets the tracker's event limiter and then passes the new list on; the local state
        // update below does not wait for this coroutine to finish.
        viewModelScope.launch {
            onSearchChanged()
            setActiveSearchRegions(newRegionList)
        }
        _state.update {
            val regions = getNewRegionList(newRegionList)
            it.copy(
                regions = regions,
                hint = computeHint(regions)
            )
        }
    }

    override fun onRegionRemoved(region: Region) {
        viewModelScope.launch {
            tracker.trackDeleteRegionClick()
        }
        // Minus removes only the first element equal to region, though the list has no duplicates
        // after getNewRegionList.
        setRegions(_state.value.regions.toList() - region)
    }

    fun onRegionAdded(vararg region: Region) {
        // Example: regions [A] plus (A, B) gives [A, A, B], which setRegions reduces to [A, B].
        setRegions(_state.value.regions.toList() + region)
    }

    fun onRegionReplaced(vararg region: Region) {
        // Drops every current region in favour of the given ones.
        setRegions(region.toList())
    }
    // endregion

    // region of functions that directly mutate the search uisheet's state
    override fun onSearchBackArrowClicked() {
        // The flag is set before collapsing; collapseSearch keeps the text, so the tracked text is
        // what the user typed.
        _state.update { it.copy(isBackPressClicked = true) }
        collapseSearch()
        viewModelScope.launch {
            tracker.trackSearchBoxBackArrowClick(_state.value.text)
        }
    }

    internal fun collapseSearch() {
        // Closing also dismisses any dialog, and recomputes the hint in case isBrokerage changed
        // while the bar was open.
        _state.update { it.copy(isExpanded = false, dialog = null, hint = computeHint(it.regions)) }
    }

    override fun onCustomSearchXButtonClicked() {
        // no-op
    }

    override fun onImeSearchClicked() {
        viewModelScope.launch {
            tracker.trackKeyboardSearchActionClick(_state.value.text)
        }
        _state.update { it.copy(isBackPressClicked = false) }
        // A text that matches a debug option is cleared and goes no further; otherwise non-blank
        // text starts a location search and blank text collapses the bar.
        debugSettingsUseCase.searchQueryIsDebugOption(_state.value.text).subscribeScoped(onSuccess = { settingsQuery ->
            when {
                settingsQuery -> _state.update { it.copy(text = "") }
                // The text is read when the callback runs, not when the search key was pressed.
                _state.value.text.isNotBlank() -> executeQueryLocationSearch()
                else -> collapseSearch()
            }
        })
    }

    override fun onTextBoxClicked() {
        viewModelScope.launch {
            // firstOrNull waits for the current query or the first one emitted; a null query or
            // null params count as not a Draw Your Own search.
            val latestParams = getCurrentQueryUseCase().firstOrNull()?.params
            val isDrawOwnSearch = latestParams?.isDrawYourOwnSearch() ?: false

            // Clear the active search regions unless a Draw Your Own search is running
            // or regions are already selected.
            if (!isDrawOwnSearch && _state.value.regions.isEmpty()) {
                setActiveSearchRegions(emptyList(), true)
            }

            // The region count is tracked before the search opens.
            tracker.trackSearchBarClick(_state.value.regions.size)
            openSearch()
        }
    }

    /**
     * Order matters: the back-press flag is cleared, the text and the autocomplete query are reset
     * to empty, then the bar expands with no dialog.
     */
    private fun openSearch() {
        _state.update { it.copy(isBackPressClicked = false) }
        onTextChanged("")
        _state.update { it.copy(isExpanded = true, dialog = null, hint = computeHint(it.regions)) }
    }

    override fun onTextChanged(text: String) {
        // Whitespace-only text such as "  " hides the clear button but is still sent to
        // autocomplete.
        _state.update { it.copy(text = text, showClearText = text.isNotBlank()) }
        solrAutoCompleteUseCase.onQueryChanged(text)
    }

    /**
     * The executor reads the display state as it is when the coroutine runs; a null mutation
     * leaves the holder unchanged.
     */
    private fun executeAndReduceDisplayState(intent: SearchDisplayIntentExecutor.Intent) {
        viewModelScope.launch {
            displayExecutor.execute(currentState = displayState.value, intent = intent)?.let { mutation ->
                displayStateHolder.reduce(mutation)
            }
        }
    }

    /**
     * Only a map-only request while the toggle shows MAP_TEXT does anything, by running the
     * toggle; every other combination is ignored.
     */
    internal fun setScreenType(
        showMap: Boolean,
        showList: Boolean,
    ) {
        val isMapButtonHidden = _state.value.mapListToggleText == State.MAP_TEXT
        if (showMap && !showList && isMapButtonHidden) {
            onListMapToggle()
        }
    }

    /**
     * Phone example: with MAP_TEXT shown, isMapButtonHidden is true, giving showList false and
     * showMap true. With LIST_TEXT it is the reverse. On tablets the map stays shown and the list
     * is hidden only when the label is HIDE_LIST_TEXT.
     */
    override fun onListMapToggle() {
        val isMapButtonHidden = _state.value.mapListToggleText == State.MAP_TEXT
        var showList = !isMapButtonHidden
        var showMap = true
        if (displayUtil.isTablet()) {
            showList = _state.value.mapListToggleText != State.HIDE_LIST_TEXT
            tracker.trackShowHideListToggleClick(showList)
            showMap = true
        } else {
            tracker.trackListMapToggleClick(isMapButtonHidden)
            tracker.resetEventLimiter()
            showMap = isMapButtonHidden
        }
        // Saved under the key showListOnStart reads when the next instance is constructed.
        prefs.edit {
            putBoolean(PREF_SHOW_LIST_VIEW, showList)
        }

        _state.update {
            // The label and icon are derived from the state inside update, so they flip together
            // from the same current value.
            it.copy(mapListToggleText = it.toggledText, mapListToggleIcon = it.toggledIconResource)
        }

        viewModelScope.launch {
            setPresentedHomeCard(emptyList())
            // Clears the presented home cards and suppresses search-this-area while the list is
            // shown.
            searchEventEmitter.emit(SearchEventEmitter.Event.SetSearchThisAreaIsSuppressed(isSuppressed = showList))
        }
        executeAndReduceDisplayState(SearchDisplayIntentExecutor.Intent.SetScreenType(showMap, showList))
    }

    override fun onClearTextClick() {
        onTextChanged("")
    }
    // end region

    private fun executeQueryLocationSearch() {
        // Errors go to onQueryLocationError; a result carries the query together with its
        // autocomplete data.
        solrAutoCompleteUseCase.executeUserQuery(isMultiRegionSearchAvailable = true).subscribeScoped(
            onError = ::onQueryLocationError,
            onSuccess = { result ->
                onQueryLocationSuccess(result.query, result.autoCompleteData)
            }
        )
    }

    /**
     * An exact match is emitted as an event, which observeAutoCompleteEvents then handles by
     * collapsing. With no match and no sections the not-found dialog is shown; with no match but
     * some sections nothing happens here and the bar stays open.
     */
    private fun onQueryLocationSuccess(query: String, autoCompleteData: AutoCompleteData) {
        val region = autoCompleteData.exactMatch
        if (region != null) {
            solrAutoCompleteEventManager.emitEvent(
                SolrAutoCompleteEventManager.Event.QueryLocationExactMatch(
                    region,
                    solrAutoCompleteUseCase.getUrl(region),
                    region.isActive,
                    region.isInvalidRegionForMultiRegionSearch,
                    region.name ?: query
                )
            )
        } else if (autoCompleteData.getSections().isEmpty()) {
            setLocationNotFoundState(query)
        }
    }

    internal fun onLocationNotFoundDismiss() {
        _state.update { it.copy(dialog = null) }
        tracker.trackLocationNotFoundDismiss()
    }
    private fun onLocationNotFoundSendFeedback(query: String) {
        _state.update { it.copy(dialog = null) }
        // The feedback form is opened on the io dispatcher after the dialog is cleared.
        viewModelScope.launch(redfinDispatchers.io) {
            showFeedbackForm(OutOfAreaDialogHelper.OutOfAreaQueryType.LocationNotFound, query, null, null)
        }
        tracker.trackLocationNotFoundSendFeedback()
    }

    private fun setLocationNotFoundState(query: String) {
        // Runs on io; MutableStateFlow.update may be called from any thread. Tapping outside the
        // dialog has the same effect as its dismiss button.
        viewModelScope.launch(redfinDispatchers.io) {
            _state.update {
                it.copy(
                    dialog = MultiRegionDialog.LocationNotFound(
                        title = resources.locationNotFound.title,
                        message = resources.locationNotFound.getMessage(query),
                        dismissText = resources.locationNotFound.close,
                        confirmText = resources.locationNotFound.sendFeedback,
                        onDismissClick = ::onLocationNotFoundDismiss,
                        onConfirmClick = { onLocationNotFoundSendFeedback(query) },
                        onOutsideTapped = ::onLocationNotFoundDismiss,
                    )
                )
            }
        }
    }

    internal fun onQueryLocationError(error: Throwable) {
        // Despite its name, log is true only for NullQueryLocationException, which is the one case
        // that is not logged.
        val log = error is SolrAutoCompleteUseCase.Exception.NullQueryLocationException
        if (!log) Logger.exception(TAG, "User query error", error)
    }

    private fun isTalkBackEnabled(): Boolean {
        // Reports whether touch exploration is on, the signal the TalkBack list-first path uses.
        val accessibilityManager = application.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return accessibilityManager.isTouchExplorationEnabled
    }

    /**
     * One immutable snapshot of the search bar; callers change it with copy inside _state.update.
     */
    data class State(
        val text: String,
        val hint: Int,
        val regions: List<Region>,
        val mapListToggleText: Int, // Must be an R.string
        val mapListToggleIcon: Int, // Must be a drawable resource
        val isExpanded: Boolean = false,
        val showCloseCustomSearch: Boolean = false,
        val isBackPressClicked: Boolean = false,
        val showClearText: Boolean = false,
        val dialog: MultiRegionDialog? = null,
    ) {
        // Text and icon resources of the map/list toggle
        companion object {
            val LIST_TEXT = com.garraro.android.core.R.string.search_bar_list
            val MAP_TEXT = com.garraro.android.core.R.string.search_bar_map
            val SHOW_LIST_TEXT = com.garraro.android.core.R.string.search_bar_show_list
            val HIDE_LIST_TEXT = com.garraro.android.core.R.string.search_bar_hide_list
            val LIST_ICON = com.garraro.android.uikit.R.drawable.bp_table_view
            val MAP_ICON = com.garraro.android.uikit.R.drawable.bp_map
            val CLOSE_ICON = com.garraro.android.uikit.R.drawable.bp_close
        }

        /**
         * Pairs SHOW_LIST and HIDE_LIST with each other and LIST with MAP; any other value, in
         * practice MAP_TEXT, maps to LIST_TEXT.
         */
        val toggledText: Int
            get() = when (mapListToggleText) {
                SHOW_LIST_TEXT -> HIDE_LIST_TEXT
                HIDE_LIST_TEXT -> SHOW_LIST_TEXT
                LIST_TEXT -> MAP_TEXT
                else -> LIST_TEXT
            }
        /**
         * Keyed on the current label, so it returns the icon for the label toggledText produces,
         * e.g. SHOW_LIST_TEXT becomes HIDE_LIST_TEXT with CLOSE_ICON.
         */
        val toggledIconResource: Int
            get() = when (mapListToggleText) {
                SHOW_LIST_TEXT -> CLOSE_ICON
                HIDE_LIST_TEXT -> LIST_ICON
                LIST_TEXT -> MAP_ICON
                else -> LIST_ICON
            }
    }

    companion object {
        private const val TAG = "MultiRegionSearchViewModel"
        /**
         * Stored in the search_view_preferences file opened by prefs.
         */
        private const val PREF_SHOW_LIST_VIEW = "pref_search_show_list_view"
    }
}
