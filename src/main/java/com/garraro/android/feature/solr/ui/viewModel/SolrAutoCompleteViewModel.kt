/*
 * Builds the entity list for the location autocomplete search form and handles taps on it. Once
 * onSearchFormShown is called, it combines three streams (autocomplete results, top viewed
 * off-market home ids and recent searches), and each emission rebuilds the whole list. A rebuild
 * adds the leading entities, then the result sections with their icons, then an optional
 * recent-search section, and passes everything through AutocompleteHelper before publishing it as
 * Compose state. Clicks reset the tracker's event limiter, are tracked in coroutines and are
 * forwarded as events through SolrAutoCompleteEventManager. Each rebuild is wrapped in a child
 * span of the location autocomplete trace, and hiding the form cancels that trace.
 */
package com.garraro.android.feature.solr.ui.viewModel

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.LocationAutoCompleteSpan
import com.garraro.android.core.analytics.performance.availability.LocationAutoCompleteTags
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.model.UnifiedSearchObjectType.APARTMENTS
import com.garraro.android.core.model.UnifiedSearchObjectType.CA_FORWARD_SORTATION_AREA
import com.garraro.android.core.model.UnifiedSearchObjectType.CA_MUNICIPALITY
import com.garraro.android.core.model.UnifiedSearchObjectType.CA_POSTAL_CODE
import com.garraro.android.core.model.UnifiedSearchObjectType.CA_PROVINCE
import com.garraro.android.core.model.UnifiedSearchObjectType.CA_PROVINCIAL_DIVISION
import com.garraro.android.core.model.UnifiedSearchObjectType.COUNTY
import com.garraro.android.core.model.UnifiedSearchObjectType.MINOR_CIVIL_DIVISIONS
import com.garraro.android.core.model.UnifiedSearchObjectType.NEIGHBORHOOD
import com.garraro.android.core.model.UnifiedSearchObjectType.PROPERTY
import com.garraro.android.core.model.UnifiedSearchObjectType.SAVED_SEARCH
import com.garraro.android.core.model.UnifiedSearchObjectType.SCHOOL_DISTRICT
import com.garraro.android.core.model.UnifiedSearchObjectType.ZIP
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.logic.searchType.GetSearchTypeUseCase
import com.garraro.android.feature.search.data.repo.typeFilter
import com.garraro.android.feature.solr.data.logic.AutocompleteHelper
import com.garraro.android.feature.solr.data.logic.RecentSearchUseCase
import com.garraro.android.feature.solr.data.logic.SolrAutoCompleteUseCase
import com.garraro.android.feature.solr.data.logic.SolrUtility
import com.garraro.android.feature.solr.data.logic.unifiedSearchObjectTypeFromAutoCompleteSection
import com.garraro.android.feature.solr.data.manager.SolrAutoCompleteEventManager
import com.garraro.android.feature.solr.data.model.AutoCompleteEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteRecentEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteRowEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteSearchAssistantEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteSectionEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteSegmentedControllerEntity
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.R as UikitR
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

class SolrAutoCompleteViewModel @Inject constructor(
    private val solrAutoCompleteUseCase: SolrAutoCompleteUseCase,
    private val solrAutoCompleteEventManager: SolrAutoCompleteEventManager,
    private val solrUtility: SolrUtility,
    private val getSearchMarketInfo: GetSearchMarketInfo,
    private val autoCompleteHelper: AutocompleteHelper,
    private val tracker: SearchActivityTracker,
    private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val recentSearchUseCase: RecentSearchUseCase,
    private val getSearchTypeUseCase: GetSearchTypeUseCase,
    private val bouncer: Bouncer,
    private val ddTracer: DDTracer,
    context: Context
) : BaseViewModel(), SolrAutoCompleteUiHandler {

    companion object {
        const val MORE_SAVED_SEARCHES_KEY = "moreSavedSearches"
        /**
         * Size of SolrAutoCompleteUseCase.fixedLeadingEntities. onAutoCompleteResultsLoaded can
         * drop search-assistant entries from its copy, so the built list may start with fewer
         * leading entities than this.
         */
        val fixedLeadingEntityCount = SolrAutoCompleteUseCase.fixedLeadingEntities.size
    }

    /**
     * Starts with fromSearchBar false; every list built from loaded results sets it to true.
     */
    data class AutoCompleteState(
        val entities: List<AutoCompleteEntity> = listOf(),
        val fromSearchBar: Boolean = false
    )

    /**
     * Holds the latest value from each of the three combined streams, so one rebuild sees a
     * consistent set.
     */
    private data class AutoCompleteResults(
        val result: SolrAutoCompleteUseCase.SolrResult,
        val viewedOffMarketHomeIds: List<Long>,
        val recentSearchParameters: List<AutoCompleteRowEntity>
    )

    /**
     * Upstream is collected only while something subscribes. Reading value with no collector gives
     * the last value seen, or Brokerage if none has arrived.
     */
    private val _searchType = getSearchTypeUseCase().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        initialValue = SearchType.Brokerage
    )
    val selectedSearchType: StateFlow<SearchType>
        get() = _searchType

    /**
     * Header texts are resolved once at construction, so the Context is not kept as a field.
     */
    private val savedSearchTitleText: String =
        context.getString(R.string.solr_saved_search_section_header_title)
    private val yourHomeTitleText: String =
        context.getString(R.string.solr_your_home_search_section_header_title)
    private val recentSearchTitleText: String =
        context.getString(R.string.solr_most_recent_search_section_header_title)

    /**
     * Before any results arrive, the form shows only the segmented controller entity.
     */
    var autoCompleteState by mutableStateOf(
        AutoCompleteState(
            listOf(AutoCompleteSegmentedControllerEntity()),
            false
        )
    )

    /**
     * Holds the single running collection started by onSearchFormShown, so a later call can cancel
     * it.
     */
    private var observeResultsJob: Job? = null

    /**
     * Cancels any earlier collection before starting a new one, so repeated shows never leave two
     * collectors rebuilding the state.
     */
    override fun onSearchFormShown() {
        clearCompositeDisposable()
        observeResultsJob?.cancel()
        observeResultsJob = viewModelScope.launch {
            observeAutoCompleteResults()
        }
    }

    /**
     * This clears Rx subscriptions and cancels the trace, but leaves observeResultsJob alone; that
     * job is replaced on the next onSearchFormShown.
     */
    override fun onSearchFormHidden() {
        clearCompositeDisposable()
        ddTracer.sharedTracer().cancel(AvailabilityTrace.LocationAutoComplete)
    }

    /**
     * The event is emitted right away, while the limiter reset and tracking run in a launched
     * coroutine. The event can therefore reach listeners before tracking runs.
     */
    override fun onNearbyClick() {
        viewModelScope.launch {
            onSearchAccepted()
            tracker.trackNearbyClick()
        }
        solrAutoCompleteEventManager.emitEvent(SolrAutoCompleteEventManager.Event.AutoCompleteNearbyClick)
    }

    override fun onAISearchClick() {
        solrAutoCompleteEventManager.emitEvent(SolrAutoCompleteEventManager.Event.AutoCompleteAiSearchClick)
    }

    /**
     * Choosing the type that is already active returns early, with no tracking and no call to the
     * use case. Otherwise the tab change is tracked from the current filter to the new one before
     * it is applied.
     */
    override suspend fun onSearchTypeSelect(selected: SearchTypeFilter) {
        val typeFilter = selectedSearchType.value.typeFilter
        if (selected == typeFilter) {
            return
        }
        tracker.trackSearchModeTabClicked(typeFilter, selected)
        solrAutoCompleteUseCase.searchTypeSelected(selected)
    }

    /**
     * combine emits only after all three sources have emitted once, then again whenever any of
     * them changes. A null id list makes the !! throw; the exception is logged and collection
     * stops until the form is shown again.
     */
    private suspend fun observeAutoCompleteResults() {
        try {
            combine(
                solrAutoCompleteUseCase.getAutoCompleteResults(true),
                viewedOffMarketHomeUseCase.getTopViewedOffMarketHomeIdsObservable().asFlow(),
                recentSearchUseCase.recentSearchObservable.asFlow()
            ) { result, viewedOffMarketHomeIds, recentSearchParameters ->
                AutoCompleteResults(result, viewedOffMarketHomeIds!!, recentSearchParameters)
            }
                .collect { onAutoCompleteResultsLoaded(it) }
        } catch (e: CancellationException) {
            // Cancelled by the next onSearchFormShown; not an error to report.
            throw e
        } catch (e: Exception) {
            // Any other failure is logged, and the list stays at its last published state.
            Logger.exception(e)
        }
    }

    /**
     * The event carries the recent entity's name, a true flag, its search bar text and its stored
     * recent search entity.
     */
    override fun onRecentEntityClick(entity: AutoCompleteRecentEntity) {
        viewModelScope.launch {
            onSearchAccepted()
            tracker.trackAutoCompleteRowClicked(entity.riftInfo, true)
        }
        solrAutoCompleteEventManager.emitEvent(
            SolrAutoCompleteEventManager.Event.AutoCompleteRecentRowClick(
                entity.name,
                true,
                entity.searchBarText,
                entity.recentSearchEntity
            )
        )
    }

    /**
     * A row outside the allowed multi-region area also records a region-too-far click for its
     * market. Beyond tracking, the row is cached as a recent search and a row click event is
     * emitted with the use case attached.
     */
    override fun onRowClick(rowEntity: AutoCompleteRowEntity) {
        viewModelScope.launch {
            onSearchAccepted()
            tracker.trackAutoCompleteRowClicked(rowEntity.riftInfo, true)
            if (rowEntity.isInvalidRegionForMultiRegionSearch) {
                tracker.trackRegionTooFarClick(rowEntity.market)
            }
        }
        // The cache call's subscription is handled by BaseViewModel's subscribeScoped, and
        // clearCompositeDisposable also clears it.
        recentSearchUseCase.cacheSearch(rowEntity, 5).subscribeScoped()
        solrAutoCompleteEventManager.emitEvent(
            SolrAutoCompleteEventManager.Event.AutoCompleteRowClick(
                rowEntity,
                solrAutoCompleteUseCase
            )
        )
    }

    /**
     * Called before each click is tracked, so every accepted search starts with a fresh event
     * limiter.
     */
    private fun onSearchAccepted() {
        tracker.resetEventLimiter()
    }

    /**
     * Rebuilds the whole list from scratch on every emission rather than patching the previous
     * one.
     */
    private fun onAutoCompleteResultsLoaded(autoCompleteResults: AutoCompleteResults) {
        // Positional destructuring of the first four SolrResult components. The component named
        // result is the query string and is used as such below.
        val (result, data, isRecentSearchEnabled, isSavedSearchEnabled) = autoCompleteResults.result
        val query = result
        val userLocationName = getSearchMarketInfo.lastUsedMarketName
        // The item count is used three times: as the span's result-count tag, in the impression
        // event and as an argument to AutocompleteHelper.
        val refreshSummary = solrUtility.getItemCount(data)
        // A LOAD_IN_LIST child span opens here and is finished only after the new state is
        // assigned, so it covers the list build.
        val trace = AvailabilityTrace.WithChild(
            AvailabilityTrace.LocationAutoComplete,
            LocationAutoCompleteSpan.LOAD_IN_LIST
        )
        val sharedTracer = ddTracer.sharedTracer()
        sharedTracer.addChildSpan(
            trace,
            mapOf(LocationAutoCompleteTags.RESULT_COUNT.tagName to refreshSummary.toString())
        )
        viewModelScope.launch { tracker.trackAutoCompleteSuggestedImpression(refreshSummary) }
        val entities = mutableListOf<AutoCompleteEntity>()
        // A mutable copy, so removing the search assistant entry does not touch the shared fixed
        // list.
        entities.addAll(SolrAutoCompleteUseCase.fixedLeadingEntities)
        if (bouncer.isOff(Feature.ANDROID_SEARCH_ASSISTANT_MVP)) {
            entities.removeIf { it is AutoCompleteSearchAssistantEntity }
        }

        // Only saved-search sections are hidden, and only when saved search is disabled. Every
        // other type passes.
        val shouldHideResultSection: (UnifiedSearchObjectType) -> Boolean = { searchType ->
            (searchType == SAVED_SEARCH && !isSavedSearchEnabled)
        }

        // A section whose type maps to null is skipped together with all its rows.
        data.getSections().forEach { section ->
            val searchType = section.unifiedSearchObjectTypeFromAutoCompleteSection
            if (searchType != null && !shouldHideResultSection(searchType)) {
                // MY_HOME and saved-search sections get the local header strings. Every other
                // section keeps its server-provided name.
                val title = when (searchType) {
                    UnifiedSearchObjectType.MY_HOME -> yourHomeTitleText
                    SAVED_SEARCH -> savedSearchTitleText
                    else -> section.name
                }
                val sectionEntity = AutoCompleteSectionEntity(title, title, searchType).apply {
                    // The More button appears only on the saved-search section, and only when
                    // extraResults contains MORE_SAVED_SEARCHES_KEY.
                    requiresMoreButton =
                        searchType == SAVED_SEARCH &&
                        data.extraResults.containsKey(MORE_SAVED_SEARCHES_KEY)
                }

                entities.add(sectionEntity)
                section.getRows().forEach { rowEntity ->
                    val rowDrawableResId = when (searchType) {
                        UnifiedSearchObjectType.MY_HOME -> UikitR.drawable.bp_house_filled
                        SAVED_SEARCH -> UikitR.drawable.bp_bookmark_filled
                        UnifiedSearchObjectType.AGENT, UnifiedSearchObjectType.REGION_AGENT -> UikitR.drawable.bp_profile_filled
                        PROPERTY, UnifiedSearchObjectType.PLACE -> UikitR.drawable.bp_map_pin_filled
                        ZIP, COUNTY, NEIGHBORHOOD, MINOR_CIVIL_DIVISIONS, CA_MUNICIPALITY, CA_FORWARD_SORTATION_AREA, CA_POSTAL_CODE, CA_PROVINCE, CA_PROVINCIAL_DIVISION -> UikitR.drawable.bp_multi_property
                        UnifiedSearchObjectType.SCHOOL, SCHOOL_DISTRICT -> R.drawable.bp_schools_filled
                        APARTMENTS -> UikitR.drawable.bp_condo_filled
                        else -> null
                    }
                    // Each row is rewrapped with its original id and the current query, so every
                    // row knows the query that produced it.
                    entities.add(AutoCompleteRowEntity(rowEntity.id, rowEntity, query, rowDrawableResId))
                }
            }
        }

        // Recent search
        if (isRecentSearchEnabled) {
            // Recent searches always come after all result sections.
            entities.addAll(getRecentSearches(autoCompleteResults.recentSearchParameters,query))
        }

        //set autocomplete info to all autocomplete entities
        autoCompleteHelper.setAutocompleteInfoToEntities(
            entities,
            refreshSummary,
            userLocationName,
            getSearchMarketInfo.lastUsedBusinessMarketId,
            query,
            autoCompleteResults.viewedOffMarketHomeIds
        )

        // Assigning a new state object lets Compose redraw with the rebuilt list.
        autoCompleteState = AutoCompleteState(entities, true)

        sharedTracer.finishAndCheckFinal(trace)
    }

    /**
     * Example: query "Seattle" and recents ["seattle", " ", "Austin", "Boston"] give "Austin" and
     * "Boston". The case-insensitive match drops "seattle" and the blank check drops " ". At most
     * five entries are kept, in their original order.
     */
    private fun getRecentSearches(recentSearchParameters: List<AutoCompleteRowEntity>, query: String): List<AutoCompleteEntity> {
        val entities = mutableListOf<AutoCompleteEntity>()
        val autoCompleteRecentEntities = mutableListOf<AutoCompleteRecentEntity>()
        // Drop blank entries and the current query, keeping at most five,
        // so the section header is not shown when there are no items.
        val filteredParametersWithoutCurrentQuery = recentSearchParameters.filter {
            it.name.isNotBlank() && !it.name.equals(query, ignoreCase = true)
        }.take(5)

        // Add header only if there is items to show.
        if (filteredParametersWithoutCurrentQuery.isNotEmpty()) {
            entities.add(
                AutoCompleteSectionEntity(
                    recentSearchTitleText, recentSearchTitleText, UnifiedSearchObjectType.RECENT_SEARCH
                )
            )
        }

        filteredParametersWithoutCurrentQuery.forEach {
            // The "recent-" prefix keeps these ids apart from result rows built on the same id. A
            // missing riftInfo gives an empty search string, and the click event is built ahead of
            // time from the source row.
            autoCompleteRecentEntities.add(
                AutoCompleteRecentEntity(
                    "recent-${it.id}", it.name, it.subName, it.riftInfo?.searchString ?: "",
                    SolrAutoCompleteEventManager.Event.AutoCompleteRowClick(it, solrAutoCompleteUseCase)
                )
            )
        }
        // The list comes back as the header, if any, followed by the recent rows.
        entities.addAll(autoCompleteRecentEntities)
        return entities
    }
}
