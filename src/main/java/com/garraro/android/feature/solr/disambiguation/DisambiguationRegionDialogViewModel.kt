/*
 * Shows a dialog's autocomplete choices, built from a search string and autocomplete data stored
 * in saved state. The sections are flattened into a list of header and row entities held in
 * Compose state, and an impression is tracked on creation when data is present. Closing the dialog
 * posts a Dismiss event. Clicking a row tracks the click, posts Dismiss, then sends the row to the
 * shared autocomplete event manager with a URL from the use case. Dismissal goes out on this view
 * model's events, while the chosen row goes out on the manager's events.
 */
package com.garraro.android.feature.solr.disambiguation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle

import com.garraro.android.core.analytics.search.AutocompleteLegacyHelper
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyEventManager
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyUseCase
import com.garraro.android.feature.solr.SolrLegacyUtility
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData
import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacySectionEntity

import javax.inject.Inject

class DisambiguationRegionDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,

    private val solrAutoCompleteEventManager: SolrAutoCompleteLegacyEventManager,
    private val solrAutoCompleteUseCase: SolrAutoCompleteLegacyUseCase,
    private val solrUtility: SolrLegacyUtility,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val autoCompleteHelper: AutocompleteLegacyHelper,
    private val tracker: HomeSearchActivityTracker
) : BaseViewModel() {
    sealed class Event {
        object Dismiss : Event()
    }

    /**
     * A missing key gives an empty string, which every row entity receives as its searchString.
     */
    private val searchString: String = savedStateHandle["DISAMBIGUATION_SEARCH_STRING_KEY"] ?: ""

    /**
     * May be null, in which case the state starts as an empty list and no impression is tracked.
     */
    private val autoCompleteData: AutoCompleteLegacyData? = savedStateHandle["DISAMBIGUATION_DATA_KEY"]

    /**
     * Must stay below searchString because property initializers run top to bottom, and
     * createEntities reads searchString while building rows.
     */
    private val stateHolder = mutableStateOf(
        createEntities(autoCompleteData)
    )

    /**
     * Uses the same getItemCount value that createEntities passes to the helper, so the tracked
     * count matches the count attached to the entities.
     */
    init {
        if (autoCompleteData != null) {
            tracker.trackDisambiguationSearchImpression(
                solrUtility.getItemCount(autoCompleteData),
                solrAutoCompleteUseCase.query
            )
        }
    }

    private fun setState(data: List<AutoCompleteLegacyEntity>) {
        stateHolder.value = data
    }

    fun getState(): List<AutoCompleteLegacyEntity> = stateHolder.value

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event>
        get() = _events

    fun onCloseClicked() {
        _events.postEvent(Event.Dismiss)
    }

    /**
     * The click is tracked and Dismiss is posted before the row goes to the manager; both the
     * tracker's flag and fromSearchBar are fixed to false on this path.
     */
    fun onAutoCompleteRowClicked(rowEntity: AutoCompleteLegacyRowEntity) {
        tracker.trackAutoCompleteRowClicked(rowEntity.riftInfo, false)
        _events.postEvent(Event.Dismiss)
        solrAutoCompleteEventManager.emitEvent(
            SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRowClick(
                type = rowEntity.type,
                url = solrAutoCompleteUseCase.getUrl(rowEntity),
                id = rowEntity.id,
                fromSearchBar = false,
                rowSearchQuery = rowEntity.name,
                isActive = rowEntity.isActive,
                isInvalidRegionForMultiRegionSearch = rowEntity.isInvalidRegionForMultiRegionSearch,
                rowEntity = rowEntity
            )
        )
    }

    /**
     * Builds a section header followed by its rows for every section whose type is known,
     * then attaches the autocomplete info to the resulting entities.
     */
    private fun createEntities(autoCompleteData: AutoCompleteLegacyData?): List<AutoCompleteLegacyEntity> {
        // Null data returns at once, so the helper is never called and the dialog shows nothing.
        if (autoCompleteData == null) {
            return emptyList()
        }

        val itemCount = solrUtility.getItemCount(autoCompleteData)
        val entities = mutableListOf<AutoCompleteLegacyEntity>()
        autoCompleteData.sections.forEach { section ->
            val group = UnifiedSearchObjectType.getUnifiedSearchObjectTypeFromAutoCompleteSection(section)
            // A section whose type cannot be resolved is dropped along with all its rows; for
            // example, section A (known, 2 rows) and section B (unknown, 3 rows) give [header A,
            // row, row].
            if (group != null) {
                entities.add(
                    AutoCompleteLegacySectionEntity(
                        key = section.name,
                        name = section.name,
                        type = group
                    )
                )
                // Rows keep their section's order and follow its header directly, keyed by row id,
                // while headers are keyed by section name.
                section.rows.forEach { row ->
                    entities.add(
                        AutoCompleteLegacyRowEntity(
                            key = row.id,
                            autoCompleteRow = row,
                            searchString = searchString
                        )
                    )
                }
            }
        }
        // The helper gets the finished list before it is returned, so whatever it sets on the
        // entities is part of the initial state.
        autoCompleteHelper.setAutocompleteInfoToEntities(
            entities,
            itemCount,
            homeSearchUseCase.lastUsedMarketName,
            homeSearchUseCase.lastUsedBusinessMarketId,
            null
        )
        return entities
    }
}
