/*
 * Builds the autocomplete suggestion list for a search form and handles clicks on it. When the
 * form is shown, it combines three streams: the use case's search results, the top viewed
 * off-market home ids and the recent searches. Each combined emission is flattened into section
 * headers and icon rows, with up to five recent searches added after them. The helper then
 * attaches analytics info, and the list is published to both Compose state and LiveData. Row
 * clicks are tracked, cached as recent searches and sent on through the event manager.
 * Subscriptions live only between onSearchFormShown and onSearchFormHidden.
 */
package com.garraro.android.feature.solr

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garraro.android.core.R
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.analytics.search.AutocompleteLegacyHelper
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.modules.searchData.SolrAutoCompleteProvider
import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRecentEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacySectionEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacySegmentedControllerEntity
import com.garraro.android.feature.solr.recentSearch.RecentSearchLegacyUseCase
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@Deprecated(message = "no longer needed after search rewrite; will be removed by CAPPS-4527")
class SolrAutoCompleteLegacyViewModel @Inject constructor(
    private val bouncer: Bouncer,
    private val solrAutoCompleteUseCase: SolrAutoCompleteLegacyUseCase,
    private val solrAutoCompleteEventManager: SolrAutoCompleteLegacyEventManager,
    private val solrUtility: SolrLegacyUtility,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val autoCompleteHelper: AutocompleteLegacyHelper,
    private val tracker: HomeSearchActivityTracker,
    private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val recentSearchUseCase: RecentSearchLegacyUseCase,
    context: Context,
) : BaseViewModel(), SolrAutoCompleteLegacyUiHandler {

    /**
     * Starts from the use case's current filter and is overwritten only by
     * observeSelectedSearchTypeFilter, which runs only while the form is shown.
     */
    private val selectedSearchTypeFilterState = mutableStateOf(solrAutoCompleteUseCase.selectedSearchTypeFilter)
    /**
     * onSearchTypeSelect never writes this directly. The visible tab changes only when the use
     * case's filter observable emits.
     */
    var selectedSearchTypeFilter: SearchTypeFilter by selectedSearchTypeFilterState
        private set

    /**
     * Before the first load, the state holds just the segmented controller entity with
     * fromSearchBar false. Every load replaces it with fromSearchBar true.
     */
    private val autoCompleteStateHolder =
        mutableStateOf(
            AutoCompleteState(
                entities = listOf(AutoCompleteLegacySegmentedControllerEntity()),
                fromSearchBar = false,
            ),
        )
    var autoCompleteState: AutoCompleteState by autoCompleteStateHolder

    /**
     * The entities of each load (the same list autoCompleteState gets) and the recent searches it
     * was built from, for screens that observe them as LiveData.
     */
    private val _solrAutoCompleteData = MutableLiveData<List<AutoCompleteLegacyEntity>>()
    val solrAutoCompleteData: LiveData<List<AutoCompleteLegacyEntity>> = _solrAutoCompleteData
    private val _recentSearchesList = MutableLiveData<List<AutoCompleteLegacyRowEntity>>()
    val recentSearchesList: LiveData<List<AutoCompleteLegacyRowEntity>> = _recentSearchesList

    /**
     * The header titles are resolved once at construction, and the context itself is not kept. A
     * locale change therefore needs a new instance.
     */
    private val savedSearchTitleText =
        context.getString(R.string.solr_saved_search_section_header_title)
    private val yourHomeTitleText =
        context.getString(R.string.solr_your_home_search_section_header_title)
    private val recentSearchTitleText =
        context.getString(R.string.solr_most_recent_search_section_header_title)

    /**
     * Clearing first keeps a repeated show from stacking a second set of subscriptions on the old
     * ones.
     */
    override fun onSearchFormShown() {
        clearCompositeDisposable()
        observeAutoCompleteResults()
        observeSelectedSearchTypeFilter()
    }

    /**
     * Drops both subscriptions, so query changes made while hidden produce no list updates until
     * the next show.
     */
    override fun onSearchFormHidden() {
        clearCompositeDisposable()
    }

    /**
     * Only forwards the text. The new list arrives later through the observable subscribed in
     * observeAutoCompleteResults.
     */
    fun onTextChanged(text: String) {
        solrAutoCompleteUseCase.onQueryChanged(text)
    }

    /**
     * Passes RECENT_SEARCH, which skips the saved-search branch and only triggers a refetch of the
     * viewed off-market home ids.
     */
    fun onRecentSearchesClicked() {
        onAutoCompleteHeaderMoreClicked(UnifiedSearchObjectType.RECENT_SEARCH)
    }

    /**
     * The tracker gets the old tab as the first argument because the local value has not yet
     * changed at this point.
     */
    override suspend fun onSearchTypeSelect(selected: SearchTypeFilter) {
        if (selected == selectedSearchTypeFilter) return
        tracker.trackSearchModeTabClicked(selectedSearchTypeFilter, selected)
        solrAutoCompleteUseCase.searchTypeSelected(selected)
    }

    private fun observeAutoCompleteResults() {
        // combineLatest emits nothing until all three sources have emitted once, then emits again
        // whenever any one of them changes. An error from any source is logged and ends the
        // combined stream until the form is shown again.
        Observable
            .combineLatest(
                solrAutoCompleteUseCase.getAutoCompleteResults(isMultiRegionSearchAvailable = true),
                viewedOffMarketHomeUseCase.getTopViewedOffMarketHomeIdsObservable(),
                recentSearchUseCase.recentSearchObservable,
            ) { searchResult, offMarketHomeIds, recentSearches ->
                AutoCompleteResults(
                    result = searchResult,
                    viewedOffMarketHomeIds = offMarketHomeIds,
                    recentSearchParameters = recentSearches,
                )
            }.subscribeScoped(
                onError = { Logger.exception(it) },
            ) {
                onAutoCompleteResultsLoaded(it)
            }
    }

    private fun observeSelectedSearchTypeFilter() {
        solrAutoCompleteUseCase.selectedSearchTypeFilterObservable.subscribeScoped {
            selectedSearchTypeFilter = it
        }
    }

    /**
     * The recent entity already carries the row-click event built in getRecentSearches, and it is
     * forwarded inside the recent-row event.
     */
    override fun onRecentEntityClick(entity: AutoCompleteLegacyRecentEntity) {
        tracker.trackAutoCompleteRowClicked(entity.riftInfo, true)
        val event = SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRecentRowClick(
            entity.name,
            true,
            entity.searchBarText,
            entity.recentSearchEntity,
        )
        solrAutoCompleteEventManager.emitEvent(event)
    }

    override fun onRowClick(rowEntity: AutoCompleteLegacyRowEntity) {
        tracker.trackAutoCompleteRowClicked(rowEntity.riftInfo, true)
        // A too-far region is only tracked extra. The click still goes through caching and the
        // event like any other row.
        if (rowEntity.isInvalidRegionForMultiRegionSearch) {
            tracker.trackRegionTooFarClick(rowEntity.market)
        }
        // The cache write is started and not waited for, so the event below is emitted before the
        // write completes.
        recentSearchUseCase.cacheSearch(rowEntity, 5).subscribeScoped()
        val event = SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRowClick(
            rowEntity,
            solrAutoCompleteUseCase,
        )
        solrAutoCompleteEventManager.emitEvent(event)
    }

    fun onAutoCompleteHeaderMoreClicked(type: UnifiedSearchObjectType) {
        if (type == UnifiedSearchObjectType.SAVED_SEARCH) {
            solrAutoCompleteUseCase.showMoreSavedSearches()
        }
        viewedOffMarketHomeUseCase.fetchTopViewedOffMarketHomesIds()
    }

    private fun onAutoCompleteResultsLoaded(
        autoCompleteResults: AutoCompleteResults,
    ) {
        // Both destructurings bind by component position, not by name. Reordering the fields of
        // either result class would silently swap these values.
        val (
            searchResult,
            offMarketHomeIds,
            recentSearches,
        ) = autoCompleteResults
        val (searchBarQuery, autoCompleteResult, shouldDisplayRecentSearches, shouldDisplaySavedSearches) = searchResult

        val lastUsedMarketName = homeSearchUseCase.lastUsedMarketName
        // The same count feeds both the impression tracking and the helper below.
        val itemCount: Int = solrUtility.getItemCount(autoCompleteResult)

        tracker.trackAutoCompleteSuggestedImpression(itemCount)

        val entities = ArrayList<AutoCompleteLegacyEntity>()
        // Fixed entities always come first. fixedLeadingEntityCount lets callers skip past them.
        entities.addAll(SolrAutoCompleteLegacyUseCase.fixedLeadingEntities)

        // Only saved searches can be hidden, and only when the result says not to display them.
        val isHiddenSearchType = { it: UnifiedSearchObjectType ->
            it == UnifiedSearchObjectType.SAVED_SEARCH && !shouldDisplaySavedSearches
        }
        autoCompleteResult.sections.forEach { section ->
            val currentType =
                UnifiedSearchObjectType.getUnifiedSearchObjectTypeFromAutoCompleteSection(section)
            // A section with an unknown or hidden type is dropped together with all its rows.
            if (currentType == null || isHiddenSearchType(currentType)) return@forEach
            // Saved searches and the user's home get local titles; every other section uses the
            // name from the result.
            val titleForCurrentSection = when (currentType) {
                UnifiedSearchObjectType.SAVED_SEARCH -> savedSearchTitleText
                UnifiedSearchObjectType.MY_HOME -> yourHomeTitleText

                else -> section.name
            }

            // The title serves as both key and name, so two sections with the same title share a
            // key.
            entities.add(
                AutoCompleteLegacySectionEntity(
                    key = titleForCurrentSection,
                    name = titleForCurrentSection,
                    type = currentType,
                ).also {
                    // Only a saved-search header can show a More button, and only if extraResults
                    // contains MORE_SAVED_SEARCHES_KEY.
                    it.requiresMoreButton = currentType == UnifiedSearchObjectType.SAVED_SEARCH &&
                            autoCompleteResult.extraResults
                                .containsKey(MORE_SAVED_SEARCHES_KEY)
                },
            )

            // Every row gets the same full search bar query, keyed by the row id.
            section.rows.forEach { row ->
                entities.add(
                    AutoCompleteLegacyRowEntity(
                        key = row.id,
                        autoCompleteRow = row,
                        searchString = searchBarQuery,
                        drawableRes = when (currentType) {
                            // Types not listed fall to else and get a null icon.
                            UnifiedSearchObjectType.PROPERTY,
                            UnifiedSearchObjectType.PLACE,
                            -> com.garraro.android.uikit.R.drawable.bp_map_pin_filled

                            UnifiedSearchObjectType.ZIP,
                            UnifiedSearchObjectType.COUNTY,
                            UnifiedSearchObjectType.NEIGHBORHOOD,
                            UnifiedSearchObjectType.MINOR_CIVIL_DIVISIONS,
                            UnifiedSearchObjectType.CA_MUNICIPALITY,
                            UnifiedSearchObjectType.CA_FORWARD_SORTATION_AREA,
                            UnifiedSearchObjectType.CA_POSTAL_CODE,
                            UnifiedSearchObjectType.CA_PROVINCE,
                            UnifiedSearchObjectType.CA_PROVINCIAL_DIVISION,
                            -> com.garraro.android.uikit.R.drawable.bp_multi_property

                            UnifiedSearchObjectType.SAVED_SEARCH -> com.garraro.android.uikit.R.drawable.bp_bookmark_filled
                            // The school icon comes from the core R, unlike the others, which come
                            // from the uikit R.
                            UnifiedSearchObjectType.SCHOOL,
                            UnifiedSearchObjectType.SCHOOL_DISTRICT,
                            -> R.drawable.bp_schools_filled

                            UnifiedSearchObjectType.MY_HOME -> com.garraro.android.uikit.R.drawable.bp_house_filled
                            UnifiedSearchObjectType.AGENT,
                            UnifiedSearchObjectType.REGION_AGENT,
                            -> com.garraro.android.uikit.R.drawable.bp_profile_filled

                            UnifiedSearchObjectType.APARTMENTS -> com.garraro.android.uikit.R.drawable.bp_condo_filled

                            else -> null
                        },
                    ),
                )
            }
        }
        // Recent searches always go after every suggestion section.
        if (shouldDisplayRecentSearches) {
            entities.addAll(getRecentSearches(recentSearches, searchBarQuery))
        }
        // Runs after the list is complete, so the helper sees the final order, including the fixed
        // leading entities and the recent rows.
        autoCompleteHelper.setAutocompleteInfoToEntities(
            entities = entities,
            itemCount = itemCount,
            lastUsedMarketName = lastUsedMarketName,
            businessId = homeSearchUseCase.lastUsedBusinessMarketId,
            searchString = searchBarQuery,
            viewedHomesIds = offMarketHomeIds,
        )

        // The Compose state gets the same list instance that the LiveData receives. postValue
        // delivers it to observers on the main thread later.
        autoCompleteState = AutoCompleteState(entities, true)
        _solrAutoCompleteData.postValue(entities)
        // Posts the full recent list as received, not the filtered five shown in the suggestions.
        _recentSearchesList.postValue(recentSearches)
    }

    private fun getRecentSearches(
        recentSearchParameters: List<AutoCompleteLegacyRowEntity>,
        searchBarQuery: String,
    ): List<AutoCompleteLegacyEntity> {
        return mutableListOf<AutoCompleteLegacyEntity>().apply {
            // Drops blank names and any name equal to the query, ignoring case, then keeps the
            // first five. For example, with query "oak" and names "Oak", "", "Elm", "Pine", the
            // rows become "Elm" and "Pine".
            val rowEntity = recentSearchParameters
                .filter { it.name.isNotBlank() && !it.name.equals(searchBarQuery, true) }
                .take(5)
            // With no rows left, no header is added, so an empty recent section never appears.
            if (rowEntity.isNotEmpty()) {
                add(
                    AutoCompleteLegacySectionEntity(
                        recentSearchTitleText,
                        recentSearchTitleText,
                        UnifiedSearchObjectType.RECENT_SEARCH,
                    ),
                )
            }
            addAll(
                rowEntity.map {
                    AutoCompleteLegacyRecentEntity(
                        key = "recent-${it.id}",
                        name = it.name,
                        subName = it.subName,
                        searchBarText = it.riftInfo?.searchString ?: "",
                        recentSearchEntity = SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRowClick(
                            it,
                            solrAutoCompleteUseCase,
                        ),
                    )
                },
            )
        }
    }

    /**
     * Holds the displayed entities plus a flag that is false only in the initial state.
     */
    data class AutoCompleteState(
        val entities: List<AutoCompleteLegacyEntity> = emptyList(),
        val fromSearchBar: Boolean = false,
    )

    /**
     * Bundles one emission of the three combined streams for onAutoCompleteResultsLoaded.
     */
    internal data class AutoCompleteResults(
        val result: SolrAutoCompleteProvider.SolrAutoCompleteResult,
        val viewedOffMarketHomeIds: List<Long>,
        val recentSearchParameters: List<AutoCompleteLegacyRowEntity>,
    )

    companion object {
        const val MORE_SAVED_SEARCHES_KEY = "moreSavedSearches"
        /**
         * Read once when the companion initializes, so it reflects the size of
         * fixedLeadingEntities at that moment.
         */
        val fixedLeadingEntityCount = SolrAutoCompleteLegacyUseCase.fixedLeadingEntities.size
    }
}
