/*
 * Builds the list of autocomplete suggestions behind the home search form and handles the user's
 * picks from it. While the form is shown, it combines the latest Solr results, the top viewed
 * off-market home ids and the recent searches. Each combined emission is mapped, in order, to the
 * fixed leading entities, then a header and rows for each section, then recent searches. That list
 * is published as the Compose state autoCompleteState. Row clicks are tracked and sent on as
 * events through the event manager. The selected search-type tab is written to the use case and
 * read back from its observable.
 */
package com.garraro.android.core.feature.solr

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.R
import com.garraro.android.core.analytics.search.AutocompleteHelper
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.feature.solr.model.AutoCompleteEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteRecentEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteRowEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteSectionEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteSegmentedControllerEntity
import com.garraro.android.core.feature.solr.recentSearch.RecentSearchUseCase
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.R as UiKitR
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import javax.inject.Inject

class SolrAutoCompleteViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val solrAutoCompleteUseCase: SolrAutoCompleteUseCase,
    private val solrAutoCompleteEventManager: SolrAutoCompleteEventManager,
    private val solrUtility: SolrUtility,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val autoCompleteHelper: AutocompleteHelper,
    private val tracker: HomeSearchActivityTracker,
    private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val recentSearchUseCase: RecentSearchUseCase,
    context: Context
) : BaseViewModel(statsDUseCase), SolrAutoCompleteUiHandler {

    // Strings
    private val savedSearchTitleText: String
    private val yourHomeTitleText: String
    private val recentSearchTitleText: String
    /**
     * Resolves the section titles once from the Context, so the result mapping later needs no
     * Context.
     */
    init {
        savedSearchTitleText =
            context.getString(R.string.solr_saved_search_section_header_title)
        yourHomeTitleText =
            context.getString(R.string.solr_your_home_search_section_header_title)
        recentSearchTitleText =
            context.getString(R.string.solr_most_recent_search_section_header_title)
    }

    /**
     * This is set only from the use case's observable in observeSelectedSearchTypeFilter, never
     * directly by onSearchTypeSelect.
     */
    var selectedSearchTypeFilter by mutableStateOf(solrAutoCompleteUseCase.selectedSearchTypeFilter)
        private set

    /**
     * Until the first results arrive, this holds one segmented controller entity with
     * fromSearchBar false.
     */
    var autoCompleteState by mutableStateOf(AutoCompleteState(listOf(AutoCompleteSegmentedControllerEntity())))

    /**
     * The clear call comes before the new subscriptions; reversing the order would drop the
     * subscriptions just made.
     */
    fun onSearchFormShown() {
        clearCompositeDisposable()
        observeAutoCompleteResults()
        observeSelectedSearchTypeFilter()
    }

    fun onSearchFormHidden() {
        clearCompositeDisposable()
    }

    /**
     * Reselecting the current tab does nothing. Otherwise it tracks the old and new values, and
     * local state changes only when the use case emits.
     */
    override fun onSearchTypeSelect(selected: SearchTypeFilter) {
        if (selected != selectedSearchTypeFilter) {
            tracker.trackSearchModeTabClicked(selectedSearchTypeFilter, selected)
            solrAutoCompleteUseCase.searchTypeSelected(selected)
        }
    }

    private fun observeAutoCompleteResults() {
        // combineLatest emits nothing until all three sources have emitted once. After that it
        // emits on any source's emission, pairing it with the others' latest values.
        val autoCompleteResults: Observable<AutoCompleteResults> = Observable.combineLatest(
            solrAutoCompleteUseCase.getAutoCompleteResults(true),
            viewedOffMarketHomeUseCase.getTopViewedOffMarketHomeIdsObservable(),
            recentSearchUseCase.getRecentSearchObservable(),
            Function3 { result, ids, recents -> AutoCompleteResults(result, ids, recents) }
        )

        // An error is logged and ends the combined stream, so results stop updating until
        // onSearchFormShown subscribes again.
        autoCompleteResults.subscribeScoped(
            onError = Logger::exception,
            onNext = { onAutoCompleteResultsLoaded(it) }
        )
    }

    private fun observeSelectedSearchTypeFilter() {
        solrAutoCompleteUseCase.selectedSearchTypeFilterObservable.subscribeScoped(
            onNext = { selectedSearchTypeFilter = it }
        )
    }

    /**
     * Unlike onRowClick, this does not cache the search again; it only tracks and emits the
     * recent-row event.
     */
    override fun onRecentEntityClick(entity: AutoCompleteRecentEntity) {
        tracker.trackAutoCompleteRowClicked(entity.riftInfo, true)

        val event =
            SolrAutoCompleteEventManager.Event.AutoCompleteRecentRowClick(
                entity.name,
                true,
                entity.searchBarText,
                entity.recentSearchEntity
            )
        solrAutoCompleteEventManager.emitEvent(event)
    }

    override fun onRowClick(rowEntity: AutoCompleteRowEntity) {
        tracker.trackAutoCompleteRowClicked(rowEntity.riftInfo, true)
        if (rowEntity.isInvalidRegionForMultiRegionSearch) {
            tracker.trackRegionTooFarClick(rowEntity.market)
        }
        // The cache call is subscribed in the view model's scope, and the click event is emitted
        // without waiting for it to finish.
        recentSearchUseCase.cacheSearch(rowEntity, 5).subscribeScoped()
        val event = SolrAutoCompleteEventManager.Event.AutoCompleteRowClick(
            rowEntity,
            solrAutoCompleteUseCase
        )
        solrAutoCompleteEventManager.emitEvent(event)
    }

    /**
     * Only SAVED_SEARCH asks the use case for more results, but the off-market ids are fetched
     * again whatever the type.
     */
    fun onAutoCompleteHeaderMoreClicked(type: UnifiedSearchObjectType) {
        if (type == UnifiedSearchObjectType.SAVED_SEARCH) {
            solrAutoCompleteUseCase.showMoreSavedSearches()
        }
        viewedOffMarketHomeUseCase.fetchTopViewedOffMarketHomesIds()
    }

    /**
     * Maps to the UI layer version of an Autocomplete Data model and publishes it as the AutoCompleteState
     */
    private fun onAutoCompleteResultsLoaded(autoCompleteResults: AutoCompleteResults) {
        val autoCompleteData = autoCompleteResults.result.autoCompleteData
        val query = autoCompleteResults.result.query
        val showRecentSearches = autoCompleteResults.result.shouldShowRecentSearch
        val showSavedSearches = autoCompleteResults.result.shouldShowSavedSearches

        val market = homeSearchUseCase.lastUsedMarketName
        val itemCount = solrUtility.getItemCount(autoCompleteData)
        tracker.trackAutoCompleteSuggestedImpression(itemCount)
        val entities: MutableList<AutoCompleteEntity> = mutableListOf()
        // The fixed leading entities always come first; fixedLeadingEntityCount gives their number
        // so that list positions can be offset.
        entities.addAll(SolrAutoCompleteUseCase.fixedLeadingEntities)

        fun shouldHideSavedSearches(type: UnifiedSearchObjectType) =
            type == UnifiedSearchObjectType.SAVED_SEARCH && !showSavedSearches

        autoCompleteData.getSections().forEach { section ->
            val type =
                UnifiedSearchObjectType.getUnifiedSearchObjectTypeFromAutoCompleteSection(section)

            // A section whose type cannot be mapped is skipped along with all its rows. Saved
            // searches are skipped when the result says not to show them.
            if (type == null || shouldHideSavedSearches(type)) return@forEach

            // Your-home and saved-search sections use the localized titles; the others keep the
            // server's section name. The title also serves as the key, so two sections with the
            // same name share a key.
            val sectionTitle = when (type) {
                UnifiedSearchObjectType.MY_HOME -> yourHomeTitleText
                UnifiedSearchObjectType.SAVED_SEARCH -> savedSearchTitleText
                else -> section.name
            }

            entities.add(AutoCompleteSectionEntity(
                key = sectionTitle,
                name = sectionTitle,
                type = type
            ).apply {
                // Only a saved-search header gets a more button, and only when extraResults holds
                // MORE_SAVED_SEARCHES_KEY.
                requiresMoreButton = type == UnifiedSearchObjectType.SAVED_SEARCH &&
                    autoCompleteData.extraResults.containsKey(MORE_SAVED_SEARCHES_KEY)
            })

            section.getRows().forEach { row ->
                val icon = when (type) {
                    UnifiedSearchObjectType.MY_HOME -> UiKitR.drawable.bp_house_filled
                    UnifiedSearchObjectType.SAVED_SEARCH -> UiKitR.drawable.bp_bookmark_filled
                    UnifiedSearchObjectType.AGENT,
                    UnifiedSearchObjectType.REGION_AGENT -> UiKitR.drawable.bp_profile_filled
                    UnifiedSearchObjectType.PROPERTY,
                    UnifiedSearchObjectType.PLACE -> UiKitR.drawable.bp_map_pin_filled
                    UnifiedSearchObjectType.ZIP,
                    UnifiedSearchObjectType.COUNTY,
                    UnifiedSearchObjectType.NEIGHBORHOOD,
                    UnifiedSearchObjectType.MINOR_CIVIL_DIVISIONS,
                    UnifiedSearchObjectType.CA_MUNICIPALITY,
                    UnifiedSearchObjectType.CA_FORWARD_SORTATION_AREA,
                    UnifiedSearchObjectType.CA_POSTAL_CODE,
                    UnifiedSearchObjectType.CA_PROVINCE,
                    UnifiedSearchObjectType.CA_PROVINCIAL_DIVISION -> UiKitR.drawable.bp_multi_property
                    UnifiedSearchObjectType.SCHOOL,
                    UnifiedSearchObjectType.SCHOOL_DISTRICT -> R.drawable.bp_schools_filled
                    UnifiedSearchObjectType.APARTMENTS -> UiKitR.drawable.bp_condo_filled
                    else -> null
                }
                entities.add(
                    AutoCompleteRowEntity(
                        key = row.id,
                        autoCompleteRow = row,
                        searchString = query,
                        drawableRes = icon
                    )
                )
            }
        }
        // Recent searches are appended after all Solr sections, so they always come last.
        if (showRecentSearches) {
            // Load recent searches after solr results
            entities.addAll(getRecentSearches(autoCompleteResults.recentSearchParameters, query))
        }

        // This runs on the finished list, recent entries included. itemCount, however, was counted
        // from the Solr data alone.
        autoCompleteHelper.setAutocompleteInfoToEntities(
            entities,
            itemCount,
            market,
            homeSearchUseCase.lastUsedBusinessMarketId,
            autoCompleteResults.result.query,
            autoCompleteResults.viewedOffMarketHomeIds
        )

        // Replacing the whole state object is what triggers recomposition. fromSearchBar is true
        // for every list built here.
        autoCompleteState = AutoCompleteState(entities, true)
    }

    private fun getRecentSearches(
        recentSearchRows: List<AutoCompleteRowEntity>,
        query: String
    ): List<AutoCompleteEntity> {
        val recentEntities = mutableListOf<AutoCompleteEntity>()
        // For example, with query "Seattle" and names "", "seattle" and "Austin", the first two
        // are dropped, leaving just "Austin". Dropping the current query's name keeps the search
        // already in the bar from being suggested again.
        val nonBlankRecentSearches = recentSearchRows.filterNot {
            // Filter out empty and currently searched items
            it.name.isBlank() || it.name.equals(query, ignoreCase = true)
        }.take(
            // Take a max of 5 elements
            5
        )
        // The recent-search header is added only when at least one entry survives the filter, so
        // an empty result adds nothing.
        if (nonBlankRecentSearches.isNotEmpty()) {
            recentEntities.add(AutoCompleteSectionEntity(
                key = recentSearchTitleText,
                name = recentSearchTitleText,
                type = UnifiedSearchObjectType.RECENT_SEARCH
            ))
        }
        recentEntities.addAll(nonBlankRecentSearches.map {
            // Keys are prefixed with "recent-" so they differ from a Solr row with the same id.
            // The search bar text falls back to an empty string when riftInfo or its search string
            // is null.
            AutoCompleteRecentEntity(
                "recent-${it.id}",
                it.name,
                it.subName,
                it.riftInfo?.searchString ?: "",
                SolrAutoCompleteEventManager.Event.AutoCompleteRowClick(it, solrAutoCompleteUseCase)
            )
        })
        return recentEntities
    }

    /**
     * Wrapper class to hold the different results from the various use cases
     */
    private data class AutoCompleteResults(
        val result: SolrAutoCompleteUseCase.SolrResult,
        val viewedOffMarketHomeIds: List<Long>,
        val recentSearchParameters: List<AutoCompleteRowEntity>,
    )

    /**
     * Holds the list the UI renders and whether it came from a search-bar result.
     */
    data class AutoCompleteState(
        val entities: List<AutoCompleteEntity> = listOf(),
        val fromSearchBar: Boolean = false
    )

    companion object {
        const val MORE_SAVED_SEARCHES_KEY = "moreSavedSearches"
        /**
         * This is read once when the companion object is initialized, from the use case's fixed
         * leading entities.
         */
        val fixedLeadingEntityCount: Int = SolrAutoCompleteUseCase.fixedLeadingEntities.size
    }
}
